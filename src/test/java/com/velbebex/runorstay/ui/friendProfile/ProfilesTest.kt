package com.velbebex.runorstay.ui.friendProfile

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.Accounts
import com.velbebex.runorstay.host.Host
import com.velbebex.runorstay.host.HostRunner
import com.velbebex.runorstay.ui.member_search.MemberSearchActivity
import com.velbebex.runorstay.ui.perfectIsExhausting.PerfectIsExhaustingActivity
import com.velbebex.runorstay.ui.stayRequest.StayRequestActivity
import com.velbebex.runorstay.ui.userProfile.UserEditProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Profile and friend jobs from the launcher: own profile, a member's profile, friends, member search. */
@RunWith(HostRunner::class)
class ProfilesTest {
    private val host = Host()

    @After
    fun closeActivities() = host.closeAll()

    private fun signIn(email: String) {
        // Closing everything first lets a test switch account partway through without screens left
        // over from the previous user.
        host.closeAll()
        Accounts.signInToHome(host, email)
    }

    private fun count(list: String) = (host.find(list) as RecyclerView).adapter!!.itemCount

    @Test
    fun ownProfileIsEditedAndAPostDeleted() {
        val (email, token) = Accounts.completed()
        val mark = "d${System.nanoTime()}"
        Accounts.post(token, "I", mark)
        signIn(email)
        host.click("user_profile")
        host.waitFor(1.0)
        assertEquals("I am a Female, looking for", (host.find("looking_for") as TextView).text.toString())
        host.click("img_delete")
        // img_delete is confirmed with logout_button, and afterwards the home feed API no longer
        // holds the mark.
        host.click("logout_button")
        host.waitFor(1.0)
        assertTrue(!Accounts.call("GET", "/v1/home_page/?type=&feature=", token = token).second.contains(mark))
        host.click("profile_edit")
        host.waitFor(1.0)
        assertTrue(host.top() is UserEditProfileActivity)
        // An empty first name is refused with a toast before anything is saved.
        host.type("firstName", "")
        host.click("save_change_button")
        assertEquals("Please enter your first name", ShadowToast.getTextOfLatestToast())
        host.type("firstName", "Zoe")
        host.type("tvBirthDate", "03/04/1991")
        host.click("save_change_button")
        host.waitFor(1.5)
        val info = Accounts.call("GET", "/v1/myinfo/", token = token).second
        assertTrue(info.contains("\"f_name\":\"Zoe\""))
        // A date typed as 03/04/1991 is saved as 1991-03-04, month first.
        assertTrue(info, info.contains("\"birth_date\":\"1991-03-04\""))
    }

    @Test
    fun aStayAndAFriendRequestAreAcceptedListedAndUndone() {
        val (emailB, tokenB) = Accounts.completed()
        val mark = "f${System.nanoTime()}"
        Accounts.post(tokenB, "I", mark)
        val (emailA, _) = Accounts.completed()
        signIn(emailA)
        host.click("user_name")
        host.waitFor(1.0)
        assertTrue(host.top() is FriendProfileActivity)
        // After toggleStay and run_button, B's traits screen lists one entry, the Stay segment of
        // member search lists one member, and B sees one pending request.
        host.click("toggleStay")
        host.click("run_button")
        host.waitFor(1.0)
        host.click("not_so_perfect_detail")
        assertTrue(host.top() is PerfectIsExhaustingActivity)
        assertEquals(1, count("perfect_exhausting_recyclerView"))
        host.back()
        host.back()
        Accounts.drawer(host, "Member search")
        assertTrue(host.top() is MemberSearchActivity)
        host.click("segmentStay")
        host.waitFor(1.0)
        assertEquals(1, count("member_recyclerView"))
        signIn(emailB)
        host.click("friends")
        host.waitFor(1.0)
        host.click("You have 1 Pending requests")
        assertTrue(host.top() is StayRequestActivity)
        // B accepts the single pending request, so B's friend list then holds one row that opens
        // A's profile.
        host.click("accept_request")
        host.waitFor(1.0)
        host.back()
        host.click("friends")
        host.waitFor(1.0)
        assertEquals(1, count("user_myFriend_recyclerView"))
        host.click("otherUserName")
        assertTrue(host.top() is FriendProfileActivity)
        host.back()
        signIn(emailA)
        host.click("friends")
        host.waitFor(1.0)
        host.click("search_icon")
        host.type("et_search", "Ann")
        // A narrows the list by search, unfriends and confirms. The list stays empty after the
        // search is cancelled, and B's /v1/friends/ count is 0 as well.
        host.click("unfriend_button")
        host.click("ok_button")
        host.waitFor(1.0)
        host.click("iv_search_cancel")
        assertEquals(0, count("user_myFriend_recyclerView"))
        assertTrue(Accounts.call("GET", "/v1/friends/", token = tokenB).second.contains("\"count\":0"))
    }

    @Test
    fun aMembersProfileMarksStayLikesTheTappedPostAndShowsDateCards() {
        val (_, tokenB) = Accounts.completed()
        val card = "c${System.nanoTime()}"
        val older = Accounts.post(tokenB, "D", card)
        val photo = "n${System.nanoTime()}"
        val newer = Accounts.post(tokenB, "I", photo)
        val (emailA, tokenA) = Accounts.completed()
        signIn(emailA)
        host.click("user_name")
        host.waitFor(1.0)
        host.click("toggleRun")
        host.waitFor(1.0)
        // toggleRun is tapped twice, and B is then found in A's list for run_or_stay=2.
        host.click("toggleRun")
        host.waitFor(1.0)
        assertTrue(Accounts.call("GET", "/v1/stay_user_list_detail/?run_or_stay=2", token = tokenA).second.contains(Accounts.username(tokenB)))
        host.find(card)
        host.find(photo)
        host.click("post_like")
        host.waitFor(1.0)
        assertTrue(Accounts.call("GET", "/v1/post_detail/$newer/", token = tokenA).second.contains("\"like_count\":1"))
        assertTrue(Accounts.call("GET", "/v1/post_detail/$older/", token = tokenA).second.contains("\"like_count\":0"))
        host.click("Date Assurance Card")
        host.waitFor(1.0)
        // The Date Assurance Card tab holds only the D post.
        assertEquals(1, count("profile_post_item_recyclerView"))
        host.find(card)
    }

    @Test
    fun bothFriendListsKeepEveryPageThroughASearchAndPageAgainAfterARefresh() {
        val (email, token) = Accounts.completed()
        // Each friend is a new completed account, befriended through the API before signing in.
        val friends = (0..20).map { Accounts.completed().second }
        friends.forEach { Accounts.befriend(token, it) }
        // the oldest friend comes last, on the second page
        Accounts.multipart("PUT", "/v1/myinfo/", friends.first(), mapOf("first_name" to "Zed"))
        // with the search open, the second page loads; a search and its cancel keep both pages
        fun searchKeepsBothPages() {
            host.click("search_icon")
            host.waitFor(1.0)
            host.find("Zed Lee")
            host.type("et_search", "Zed")
            assertEquals(1, count("user_myFriend_recyclerView"))
            host.click("iv_search_cancel")
            assertEquals(21, count("user_myFriend_recyclerView"))
        }
        signIn(email)
        host.click("friends")
        host.waitFor(1.0)
        searchKeepsBothPages()
        // The same search check is repeated on the Stay List screen, which uses the same
        // user_myFriend_recyclerView.
        Accounts.drawer(host, "Stay List")
        searchKeepsBothPages()
        // After a pull refresh, Zed Lee is found again and all 21 rows are back.
        host.pull("swipeRefreshLayout")
        host.waitFor(1.0)
        host.find("Zed Lee")
        assertEquals(21, count("user_myFriend_recyclerView"))
    }

    @Test
    fun anAcceptedRequestStaysGoneWhenTheSearchIsCancelled() {
        val (_, tokenB) = Accounts.completed()
        val (emailA, tokenA) = Accounts.completed()
        // B sends A a request through the API, using A's numeric id as friend.
        Accounts.call("POST", "/v1/friends_request/", """{"friend":${Accounts.id(tokenA)}}""", tokenB)
        signIn(emailA)
        host.click("friends")
        host.waitFor(1.0)
        host.click("You have 1 Pending requests")
        host.click("search_icon")
        host.waitFor(1.0)
        host.type("et_search", "Ann")
        host.click("accept_request")
        host.waitFor(1.0)
        host.click("iv_search_cancel")
        // Cancelling the search restores the full list without the accepted request, so it ends
        // empty.
        assertEquals(0, count("stay_request_recyclerView"))
    }
}
