/*
 * Sets up users and posts on the server through Accounts, signs a second account in to home, then
 * drives the search screen's tabs and the notification list, reading results back as text of views
 * found by id. search picks a tab and types into et_search, waiting after each step so results can
 * load before text reads them. One Host per test is closed after each.
 */
package com.velbebex.runorstay.ui.search

import android.widget.TextView
import com.velbebex.runorstay.Accounts
import com.velbebex.runorstay.host.Host
import com.velbebex.runorstay.host.HostRunner
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity
import com.velbebex.runorstay.ui.notification.NotificationActivity
import com.velbebex.runorstay.ui.post.PostActivity
import com.velbebex.runorstay.ui.stayRequest.StayRequestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Search from the home tab's icon and notifications from its bell. */
@RunWith(HostRunner::class)
class SearchAndNotificationsTest {
    private val host = Host()

    @After
    fun closeActivities() = host.closeAll()

    private fun signIn(email: String) {
        Accounts.signInToHome(host, email)
    }

    private fun text(id: String) = (host.find(id) as TextView).text.toString()

    private fun search(tab: String, text: String) {
        host.click(tab)
        host.waitFor(1.0)
        host.type("et_search", text)
        host.waitFor(1.0)
    }

    @Test
    fun searchFindsAUserAPostATagAndANotSoPerfectItemByAFewLetters() {
        val (_, other) = Accounts.completed()
        val username = Accounts.username(other)
        // nanoTime makes the post text unique, so searching for it can only match this post.
        val mark = "s${System.nanoTime()}"
        Accounts.post(other, "I", "$mark at the lake")
        // Signs in as another completed account, so the user searched for is someone else.
        signIn(Accounts.completed().first)
        host.click("search_icon")
        search("Users", username)
        assertEquals(username, text("tv_user_name"))
        search("Post", mark)
        assertEquals("$mark at the lake", text("post_detail"))
        // Tag and "Not so perfect" results are matched from a few leading letters: "Reca" must
        // give "Date Recap", "Snor" must give "Snores".
        search("Tag", "Reca")
        assertEquals("Date Recap", text("tag"))
        // After rotation the screen is recreated, and typing again must still show results.
        host.rotate()
        host.type("et_search", "Recap")
        host.waitFor(1.0)
        assertEquals("Date Recap", text("tag"))
        search("Not so perfect", "Snor")
        assertEquals("Snores", text("tag"))
        search("Users", "zzqzzq")
        assertEquals("Nothing found", text("message"))
        search("Users", username)
        host.click("tv_full_name")
        assertTrue(host.top() is FriendProfileActivity)
    }

    @Test
    fun theBellCountsWhatHappenedAndEachRowOpensItsScreen() {
        val (email, token) = Accounts.completed()
        val mark = "n${System.nanoTime()}"
        val post = Accounts.post(token, "I", mark)
        val (_, other) = Accounts.completed()
        val id = Accounts.id(token)
        // The other account likes the post and sends a friend request, so the badge must read 2,
        // one per event.
        Accounts.call("GET", "/v1/post_like/$post/", token = other)
        Accounts.call("POST", "/v1/friends_request/", """{"friend":$id}""", other)
        signIn(email)
        assertEquals("2", text("notification_badge"))
        host.click("notification_icon")
        host.waitFor(1.0)
        assertTrue(host.top() is NotificationActivity)
        // Rows are clicked by their text; the like row opens the liked post, whose text must be
        // the mark.
        host.click("liked your post")
        host.waitFor(1.0)
        assertTrue(host.top() is PostActivity)
        assertEquals(mark, text("post_detail"))
        host.back()
        host.click("sent you a Stay request")
        assertTrue(host.top() is StayRequestActivity)
    }
}
