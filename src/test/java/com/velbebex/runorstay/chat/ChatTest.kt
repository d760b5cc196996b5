/*
 * Drives the conversation list and the chat screen against the local server. The other members are
 * Member socket clients, so every message they send arrives live while the app is on screen.
 * Frames that the app sends reach Member.frames, and each test reads them with next().
 */
package com.velbebex.runorstay.chat

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.Accounts
import com.velbebex.runorstay.R
import com.velbebex.runorstay.chat.activity.ChatNewActivity
import com.velbebex.runorstay.chat.activity.ImageActivity
import com.velbebex.runorstay.host.Host
import com.velbebex.runorstay.host.HostRunner
import com.velbebex.runorstay.stubserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.net.URI
import java.net.http.HttpClient
import java.net.http.WebSocket
import java.util.concurrent.CompletionStage
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The conversation list and the chat; the other member talks over the chat's WebSocket. */
@RunWith(HostRunner::class)
class ChatTest {
    private val host = Host()

    @After
    fun closeActivities() = host.closeAll()

    /** The other member's side: a client of the chat socket that keeps the frames it gets. */
    private class Member(token: String) : WebSocket.Listener {
        // Holds frames until next() takes them. Tests clear it before a send so that next() reads
        // only the reply.
        val frames = LinkedBlockingQueue<String>()
        private val socket = HttpClient.newHttpClient().newWebSocketBuilder().header("Authorization", "Token $token")
            .buildAsync(URI("ws://127.0.0.1:${LocalServer.get().port()}/ws/"), this).get()

        override fun onText(ws: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
            frames.add(data.toString())
            // The Java WebSocket delivers one more message per request. Without this call, onText
            // would stop after the first frame.
            ws.request(1)
            return null
        }

        fun send(conversation: String, text: String) {
            socket.sendText("""{"command":"send","conversation":$conversation,"type":1,"message":"$text"}""", true).get()
        }

        // Waits up to five seconds. On a timeout poll gives null and !! fails the test.
        fun next(): String = frames.poll(5, TimeUnit.SECONDS)!!
    }

    private fun text(id: String) = (host.find(id) as TextView).text.toString()

    /**
     * The view showing this text once the chat has it, waiting up to five seconds for a screen that
     * loads slowly. The list is scrolled to it as a person does: a picture that loads late grows
     * its row and can push the newest message below the list's end.
     */
    private fun shownSoon(text: String): android.view.View {
        // 25 tries 0.2 s apart make the five seconds. Each failed find is swallowed until the
        // final find on the last line.
        repeat(25) {
            runCatching { host.find(text) }.getOrNull()?.let { return it }
            host.waitFor(0.2)
        }
        return host.find(text)
    }

    @Test
    fun aChatFromAProfileCarriesTextAndAPictureLiveUntilABlock() {
        // A is signed in and looking at the profile of friend B.
        val (tokenA, tokenB) = Accounts.signInToFriendsProfile(host)
        val b = Member(tokenB)
        val (_, tokenC) = Accounts.completed()
        host.click("chat_iconS")
        host.waitFor(1.0)
        // The empty send comes first. B's first frame must still be "Hello B", so the empty send
        // must not reach B.
        host.click("sendBtn")
        host.type("msgedt", "Hello B")
        host.click("sendBtn")
        host.waitFor(1.0)
        val sent = b.next()
        assertTrue(sent, "\"message\":\"Hello B\"" in sent)
        assertEquals(1, (host.find("chatList") as RecyclerView).adapter!!.itemCount)
        // the server's echo replaced the pending copy and kept the day's header
        assertEquals("Today", text("fullDateTxt"))
        // The conversation id comes from the frame B received, so B replies in the same chat.
        val chat = Regex("\"conversation\":(\\d+)").find(sent)!!.groupValues[1]
        b.send(chat, "Hi A")
        // C writes to A in a separate conversation. The check below then shows that this chat
        // shows B's reply.
        Member(tokenC).send(Accounts.conversation(tokenC, Accounts.id(tokenA)), "From C")
        host.waitFor(1.0)
        assertEquals("Hi A", text("msgTxt"))
        host.click("photoBtn")
        host.click("Gallery")
        // The picture is handed back as the gallery's result.
        host.result(Accounts.PICTURE.toFile())
        host.click("sendBtn")
        host.waitFor(1.5)
        host.click("image")
        assertTrue(host.top() is ImageActivity)
        host.back()
        host.click("iv_block_user")
        host.click("ok_button")
        host.waitFor(1.0)
        b.frames.clear()
        b.send(chat, "Blocked?")
        // While A blocks B, B's send is answered with an error frame.
        assertTrue("error" in b.next())
        host.click("chat_iconS")
        host.waitFor(1.0)
        assertTrue(text("txtBlock").startsWith("You blocked"))
        // A second block tap on the same chat lifts the block, so B's next message goes through.
        host.click("iv_block_user")
        host.click("ok_button")
        host.waitFor(1.0)
        b.frames.clear()
        b.send(chat, "Back again")
        assertTrue("Back again" in b.next())
        host.click("chat_iconS")
        // The message shows in a msgTxt row, as a text message.
        assertEquals(R.id.msgTxt, shownSoon("Back again").id)
    }

    @Test
    fun theListShowsTheLastMessageAndUnreadCountAndSearchOpensOne() {
        // B sends two messages before A signs in, so both are unread when the list loads.
        val (emailA, tokenA) = Accounts.completed()
        val (_, tokenB) = Accounts.completed()
        val chat = Accounts.conversation(tokenB, Accounts.id(tokenA))
        Member(tokenB).run {
            send(chat, "First")
            send(chat, "Second")
        }
        Accounts.signInToHome(host, emailA)
        host.click("chat")
        host.waitFor(1.0)
        assertEquals("Second", text("subtitle"))
        // The unread count covers both of B's messages.
        assertEquals("2", text("countMsg"))
        host.click("search_icon")
        host.type("et_search", "zzz")
        assertEquals("Nothing here yet", text("message"))
        // Test accounts all register with the first name Ann, so this search matches B's
        // conversation.
        host.type("et_search", "ann")
        host.click("title")
        host.waitFor(1.0)
        assertTrue(host.top() is ChatNewActivity)
        assertEquals("Second", text("msgTxt"))
    }
}
