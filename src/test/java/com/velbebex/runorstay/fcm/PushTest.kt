/*
 * Shows that pushes become notifications whose tap opens the right screen. A chat push carries a
 * message in a conversation that the app has not stored yet, and a like push carries a post id.
 * Both the pushes and the taps go through host.
 */
package com.velbebex.runorstay.fcm

import android.widget.TextView
import com.velbebex.runorstay.Accounts
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.activity.ChatNewActivity
import com.velbebex.runorstay.chat.activity.model.ChatRoomDatabase
import com.velbebex.runorstay.host.Host
import com.velbebex.runorstay.host.HostRunner
import com.velbebex.runorstay.ui.post.PostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Push notifications: each becomes a notification whose tap opens its screen with the push's item. */
@RunWith(HostRunner::class)
class PushTest {
    private val host = Host()

    @After
    fun closeActivities() = host.closeAll()


    @Test
    fun aChatPushAndALikePushOpenTheChatAndThePost() {
        val (emailA, tokenA) = Accounts.completed()
        val (_, tokenB) = Accounts.completed()
        val description = "mine${System.nanoTime()}"
        val post = Accounts.post(tokenA, "I", description)
        val b = Accounts.id(tokenB)
        val chat = Accounts.conversation(tokenB, Accounts.id(tokenA))
        // B sends a picture through the attachment endpoint. The response body becomes the push's
        // object field.
        val message = Accounts.multipart("POST", "/api/chat/attachment/", tokenB, mapOf("conversation" to chat), mapOf("image" to Accounts.PICTURE))
        Accounts.signInToHome(host, emailA)
        host.push(mapOf("type" to "chat", "user_id" to b, "title" to "Bea", "message" to "A photo", "object" to message))
        host.waitFor(1.0)
        // the app did not hold the conversation: the push had it fetched
        assertTrue(ChatRoomDatabase.getDatabase(RunStayApp.appInstance).conversationDao().isConversationById(chat.toLong()))
        host.notification("A photo")
        assertTrue(host.top() is ChatNewActivity)
        // The chat opens with the sender's id in the "user_id" extra.
        assertEquals(b.toInt(), host.top()!!.intent.getIntExtra("user_id", 0))
        host.push(mapOf("type" to "like", "user_id" to b, "post_id" to "$post", "title" to "Bea", "message" to "liked your post"))
        host.notification("liked your post")
        host.waitFor(1.0)
        assertTrue(host.top() is PostActivity)
        // The post screen shows A's post, matched by its unique description.
        assertEquals(description, (host.find("post_detail") as TextView).text.toString())
    }
}
