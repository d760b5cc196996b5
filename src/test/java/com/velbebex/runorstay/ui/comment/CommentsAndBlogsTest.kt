package com.velbebex.runorstay.ui.comment

import android.widget.TextView
import com.velbebex.runorstay.Accounts
import com.velbebex.runorstay.R
import com.velbebex.runorstay.host.Host
import com.velbebex.runorstay.host.HostRunner
import com.velbebex.runorstay.ui.blogs.BlogDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** J13 comments as a non-member sees them, J14 blogs from the intro dialog. */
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
        Accounts.call("POST", "/v1/post_comment/$post/", """{"comment":"Lovely lake"}""", other)
        signIn(Accounts.completed().first)
        host.click("txtCancel")
        host.click("comment_count")
        host.waitFor(1.0)
        assertTrue(host.top() is CommentActivity)
        assertEquals("Lovely lake", (host.find("userComment") as TextView).text.toString())
        assertFalse(host.find("userComment").rootView.findViewById<TextView>(R.id.type_comment).isShown)
        host.back()
        host.click("user_comment")
        assertEquals("Become a member to comment", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.des).text)
    }

    @Test
    fun theBlogIntroLeadsToTheBlogsAndAnArticleOpens() {
        signIn(Accounts.completed().first)
        host.click("btnApply")
        host.waitFor(1.0)
        host.click("Low-pressure first dates")
        assertTrue(host.top() is BlogDetailsActivity)
    }
}
