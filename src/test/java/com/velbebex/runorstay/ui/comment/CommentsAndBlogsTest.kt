package com.velbebex.runorstay.ui.comment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.Accounts
import com.velbebex.runorstay.PaidStore
import com.velbebex.runorstay.ui.dateDoughStore.DateDoughStoreActivity
import org.robolectric.shadows.ShadowToast
import com.velbebex.runorstay.R
import com.velbebex.runorstay.host.Host
import com.velbebex.runorstay.host.HostRunner
import com.velbebex.runorstay.ui.blogs.BlogDetailsActivity
import com.velbebex.runorstay.ui.friendComment.FriendCommentActivity
import com.velbebex.runorstay.ui.friendComment.adapter.FriendCommentAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Comments as a non-member sees them, featured members and blogs from the intro dialog. */
@RunWith(HostRunner::class)
class CommentsAndBlogsTest {
    private val host = Host()

    @After
    fun closeActivities() = host.closeAll()

    private fun signIn(email: String) {
        Accounts.signIn(host, email)
    }

    @Test
    fun aNonMemberReadsCommentsAndIsOfferedMembershipToWrite() {
        val (_, other) = Accounts.completed()
        val post = Accounts.post(other, "I", "c${System.nanoTime()}")
        // Twenty-one comments from the poster make the feed count read 21 Comment later on.
        repeat(21) { Accounts.call("POST", "/v1/post_comment/$post/", """{"comment":"Lovely lake"}""", other) }
        signIn(Accounts.completed().first)
        // After plain signIn the blog intro dialog is open. txtCancel closes it here, while the
        // last test takes btnApply instead.
        host.click("txtCancel")
        host.click("comment_count")
        host.waitFor(1.0)
        assertTrue(host.top() is CommentActivity)
        assertEquals("Lovely lake", (host.find("userComment") as TextView).text.toString())
        // The comment box exists in the layout but is hidden from a non-member.
        assertFalse(host.find("userComment").rootView.findViewById<TextView>(R.id.type_comment).isShown)
        host.back()
        assertEquals("21 Comment", (host.find("comment_count") as TextView).text.toString())
        host.click("user_comment")
        // Tapping to comment from the feed opens a dialog offering membership instead of the
        // comment screen.
        assertEquals("Become a member to comment", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.des).text)
    }

    @Test
    fun aMemberCommentsReportsACommentAndIsOfferedTheStoreToGetFeatured() {
        val (_, other) = Accounts.completed()
        val mark = "m${System.nanoTime()}"
        val post = Accounts.post(other, "I", mark)
        Accounts.call("POST", "/v1/post_comment/$post/", """{"comment":"Lovely lake"}""", other)
        Accounts.signInToHome(host, Accounts.completed().first)
        PaidStore.becomeMember(host)
        var row = host.find(mark)
        // This walks up from the view holding the mark to the row directly under the RecyclerView.
        // That way the comment_count tapped belongs to this post's row, not to the first row of
        // the feed.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.comment_count).performClick()
        host.waitFor(1.0)
        host.click("send")
        // Send with empty text only shows a toast.
        assertEquals("Please write comment", ShadowToast.getTextOfLatestToast())
        host.type("type_comment", "So pretty")
        host.click("send")
        host.waitFor(1.0)
        assertEquals("So pretty", (host.find("userComment") as TextView).text.toString())
        host.click("img_report")
        // A report picks a reason, submits with regBtn, and closes the confirmation with btnOk.
        host.click("It's spam")
        host.click("regBtn")
        host.waitFor(1.0)
        host.click("btnOk")
        host.back()
        row = host.find(mark)
        while (row.parent !is RecyclerView) row = row.parent as View
        // The count is 2: the poster's comment plus this one, and the report does not lower it.
        assertEquals("2 Comment", row.findViewById<TextView>(R.id.comment_count).text.toString())
        // Every screen is closed and another new account signs in. The store offer at the end
        // shows that this account cannot get featured yet.
        host.closeAll()
        Accounts.signInToHome(host, Accounts.completed().first)
        host.click("Featured")
        host.click("floting_btn")
        host.click("get_feature_button")
        host.waitFor(1.0)
        host.click("go_to_store_button")
        assertTrue(host.top() is DateDoughStoreActivity)
    }

    @Test
    fun aProfilesPostPagesItsCommentsAndTakesOne() {
        val (_, other) = Accounts.completed()
        val post = Accounts.post(other, "I", "f${System.nanoTime()}")
        for (i in 1..21) Accounts.call("POST", "/v1/post_comment/$post/", """{"comment":"Note $i"}""", other)
        Accounts.signInToHome(host, Accounts.completed().first)
        host.click("user_name")
        host.waitFor(1.0)
        host.click("user_comment")
        host.waitFor(1.0)
        assertTrue(host.top() is FriendCommentActivity)
        val list = host.find("otherUserCommentRecyclerView") as RecyclerView
        // The first page holds 20 of the 21 comments. Tapping Note 1, the oldest, comes after the
        // second page loads, so the adapter then holds all 21.
        assertEquals(20, list.adapter!!.itemCount)
        host.click("Note 1")
        assertEquals(21, list.adapter!!.itemCount)
        host.type("type_comment", "So pretty")
        host.click("send")
        host.waitFor(1.0)
        // The new comment is checked in the adapter's commentlist rather than on screen.
        assertTrue("So pretty" in (list.adapter as FriendCommentAdapter).commentlist.map { it.comment })
    }

    @Test
    fun boughtDateDoughGetsTheMemberFeatured() {
        val (email, token) = Accounts.completed()
        val username = Accounts.username(token)
        Accounts.signInToHome(host, email)
        Accounts.drawer(host, "Setting")
        host.click("date_dough_store")
        host.waitFor(1.0)
        PaidStore.paying {
            host.click("dollar_price")
            host.waitFor(1.0)
        }
        // Two backs leave the store and the settings and return home before Get Featured is
        // opened.
        host.back()
        host.back()
        Accounts.drawer(host, "Get Featured")
        host.click("imgGetFeatured")
        host.click("get_feature_button")
        host.waitFor(1.0)
        // Pulling to refresh reloads the featured list, whose entry must then be this member's
        // username.
        host.pull("swipeRefreshLayout")
        host.waitFor(1.0)
        assertEquals(username, (host.find("txtUserId") as TextView).text.toString())
    }

    @Test
    fun theBlogIntroLeadsToTheBlogsAndAnArticleOpens() {
        signIn(Accounts.completed().first)
        // btnApply in the intro dialog leads to the blog list, which is refreshed before the
        // article is opened by its title.
        host.click("btnApply")
        host.waitFor(1.0)
        host.pull("swipeRefreshLayout")
        host.waitFor(1.0)
        host.click("Low-pressure first dates")
        assertTrue(host.top() is BlogDetailsActivity)
    }
}
