package com.velbebex.runorstay.ui.home

import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.Accounts
import com.velbebex.runorstay.adapter.UserPostItemAdapter
import com.velbebex.runorstay.chat.fragment.ChatFragment
import com.velbebex.runorstay.host.Host
import com.velbebex.runorstay.host.HostRunner
import com.velbebex.runorstay.ui.fragment.HomeItemFragment
import com.velbebex.runorstay.ui.fragment.myFriend.MyFriendFragment
import com.velbebex.runorstay.ui.fragment.profile.ProfileFragment
import com.velbebex.runorstay.ui.post.PostActivity
import com.velbebex.runorstay.ui.userLike.UserLikeActivity
import com.velbebex.runorstay.ui.videoView.VideoPlayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Home jobs from the launcher: tabs, feed and paging, likes, one post and video. */
@RunWith(HostRunner::class)
class HomeTest {
    private val host = Host()

    @After
    fun closeActivities() = host.closeAll()

    private fun signIn(email: String) {
        Accounts.signInToHome(host, email)
    }

    private fun feed(): List<String?> =
        ((host.find("user_post_recycler") as RecyclerView).adapter as UserPostItemAdapter).list.map { it.description }

    private fun tab(): Any? = (host.top() as HomeActivity).supportFragmentManager.fragments.last()

    @Test
    fun feedPagesByCategoryAndTheTabsSwitch() {
        val (_, other) = Accounts.completed()
        val mark = "p${System.nanoTime()}"
        // The type cycles through IVD by i % 3: i=1 gives V, i=2 gives D and i=3 gives I. So the
        // Video tab must show only marks whose number leaves 1 when divided by 3.
        for (i in 1..21) Accounts.post(other, "IVD"[i % 3].toString(), "$mark $i")
        signIn(Accounts.completed().first)
        // The newest post, number 21, heads the feed.
        assertEquals("$mark 21", feed().first())
        host.click("Video")
        host.waitFor(1.0)
        assertTrue(feed().filter { it!!.startsWith(mark) }.all { it!!.substringAfter(' ').toInt() % 3 == 1 })
        host.click("All")
        host.waitFor(1.0)
        // The All tab first loads 20 items. The oldest post, number 1, is looked up before the
        // wait that lets the next page arrive, and it is then in the adapter's list.
        assertEquals(20, feed().size)
        host.find("$mark 1")
        host.waitFor(1.0)
        assertTrue("$mark 1" in feed())
        host.click("friends")
        assertTrue(tab() is MyFriendFragment)
        host.waitFor(1.0)
        host.click("chat")
        assertTrue(tab() is ChatFragment)
        host.waitFor(1.0)
        host.click("user_profile")
        assertTrue(tab() is ProfileFragment)
        host.click("home")
        assertTrue(tab() is HomeItemFragment)
        host.click("Date Assurance Card")
        host.click("floting_btn")
        // For a non-member, floting_btn on the card tab opens a dialog offering membership instead
        // of the composer.
        assertEquals("Become a member to post", (ShadowDialog.getLatestDialog().findViewById<TextView>(com.velbebex.runorstay.R.id.des)).text)
    }

    @Test
    fun aLikeAndAnUnlikeChangeCountAndLikersAndSurviveARefresh() {
        val (_, other) = Accounts.completed()
        val mark = "l${System.nanoTime()}"
        Accounts.post(other, "I", mark)
        signIn(Accounts.completed().first)
        assertEquals(mark, feed().first())
        host.click("user_Post_Image")
        // Two taps on the picture end in one like, which the pull refresh below keeps.
        host.click("user_Post_Image")
        host.waitFor(1.0)
        host.pull("user_post_recycler")
        host.waitFor(1.0)
        assertEquals(" 1 Likes", (host.find("like_count") as TextView).text.toString())
        host.click("like_user")
        assertTrue(host.top() is UserLikeActivity)
        host.waitFor(1.0)
        assertEquals(1, (host.find("otherUserLikeRecyclerView") as RecyclerView).adapter!!.itemCount)
        host.back()
        host.click("post_like")
        host.waitFor(1.0)
        assertEquals(" 0 Likes", (host.find("like_count") as TextView).text.toString())
        host.pull("user_post_recycler")
        host.waitFor(1.0)
        assertEquals(" 0 Likes", (host.find("like_count") as TextView).text.toString())
        // After the unlike and the refresh, the likers list under the post is empty too.
        assertEquals(0, (host.find("like_dislike_recyclerView") as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun aPostOpensByIdAndAVideoPlays() {
        val (_, other) = Accounts.completed()
        val mark = "v${System.nanoTime()}"
        val id = Accounts.post(other, "V", mark)
        signIn(Accounts.completed().first)
        // The post is opened straight by id with PostActivity.getIntent. pump lets the new
        // activity start before its views are read.
        host.top()!!.startActivity(PostActivity.getIntent(host.top()!!, id))
        host.pump()
        host.waitFor(1.0)
        assertEquals(mark, (host.find("post_detail") as TextView).text.toString())
        host.click("video_play_icon")
        assertTrue(host.top() is VideoPlayActivity)
        host.waitFor(0.5)
        // The VideoView is taken as the first child of fullscreenVideoView, and isPlaying shows
        // playback started within the half-second wait.
        assertTrue((host.top() as VideoPlayActivity).binding.fullscreenVideoView.getChildAt(0).let { it as VideoView }.isPlaying)
    }
}
