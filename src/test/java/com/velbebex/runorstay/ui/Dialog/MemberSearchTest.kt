/*
 * Tests My Search Result and its filter dialog. The members are placed near 44,-110 or -33,151,
 * away from the Austin default that other tests use, so their accounts do not show up here. The
 * searcher's profile looks for men. listed() reads the names from the rows currently laid out, and
 * each check keeps only this test's names. The second test marks 21 members and checks that the
 * member list holds them all.
 */
package com.velbebex.runorstay.ui.Dialog

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.Accounts
import com.velbebex.runorstay.R
import com.velbebex.runorstay.adapter.RunStayMemberAdapter
import com.velbebex.runorstay.host.Host
import com.velbebex.runorstay.host.HostRunner
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** My Search Result and its filter dialog, for members far from every other test's accounts. */
@RunWith(HostRunner::class)
class MemberSearchTest {
    private val host = Host()

    @After
    fun closeActivities() = host.closeAll()

    private fun listed(): List<String> {
        val list = host.find("user_post_recycler") as RecyclerView
        // childCount covers only the rows laid out, not every adapter item.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_user_name).text.toString() }
    }

    @Test
    fun theResultShowsWhomTheProfileLooksForNearbyAndTheFilterNarrowsAndKeepsIt() {
        val (email, _) = Accounts.completed("F", at = "44.0,-110.0")
        // 0.1° north is about 6.9 miles.
        val near = Accounts.username(Accounts.completed("M", at = "44.1,-110.0").second)
        // 0.5° north is about 34.5 miles.
        val mid = Accounts.username(Accounts.completed("M", at = "44.5,-110.0").second)
        // 0.1° west at 44° N is about 5 miles, but this member is a woman.
        val woman = Accounts.username(Accounts.completed("F", at = "44.0,-110.1").second)
        val old = Accounts.username(Accounts.completed("M", birth = "1950-01-01", at = "44.0,-110.0").second)
        val these = listOf(near, mid, woman, old)
        Accounts.signInToHome(host, email)
        host.click("My Search Result")
        host.waitFor(1.0)
        // Only men show. Old appears only after the 18-80 age range is set below, so the default
        // range leaves this member out.
        assertEquals(setOf(near, mid), listed().filter { it in these }.toSet())
        host.click("iv_filter")
        host.slide("location_seek", "20")
        host.slide("age_seekbar", "18-80")
        host.click("btnApply")
        host.waitFor(1.0)
        // Within 20 miles and ages 18-80: mid, at about 34.5 miles, drops out and old comes in.
        assertEquals(setOf(near, old), listed().filter { it in these }.toSet())
        host.click("iv_filter")
        host.click("cb_female")
        host.click("btnApply")
        host.waitFor(1.0)
        assertEquals(listOf(woman), listed().filter { it in these })
        host.click(woman)
        assertTrue(host.top() is FriendProfileActivity)
        host.back()
        host.click("iv_filter")
        // Reopening the dialog shows the last filter that was applied.
        assertTrue((host.find("cb_female") as CheckBox).isChecked)
        assertEquals("Within 20 miles", (host.find("locaiton_range") as TextView).text.toString())
        assertEquals("18-80", (host.find("age_range") as TextView).text.toString())
        host.click("cb_non")
        host.click("btnApply")
        host.waitFor(1.0)
        host.click("iv_filter")
        assertTrue((host.find("cb_non") as CheckBox).isChecked)
    }

    @Test
    fun memberSearchKeepsItsFirstPageWhenTheNextLoads() {
        val (email, token) = Accounts.completed("F", at = "-33.0,151.0")
        // 0..20 makes 21 members at the searcher's own spot.
        val members = (0..20).map { Accounts.completed("M", at = "-33.0,151.0").second }
        // The searcher marks each member "R", in list order.
        members.forEach { Accounts.call("PUT", "/v1/run_or_stay/${Accounts.id(it)}/", """{"run_or_stay":"R"}""", token) }
        val names = members.map { Accounts.username(it) }
        Accounts.signInToHome(host, email)
        Accounts.drawer(host, "Member search")
        // The first member marked is looked for by name. The item count below then shows that the
        // first rows stayed when later rows loaded.
        host.find(names.first())
        val list = host.find("member_recyclerView") as RecyclerView
        assertEquals(21, list.adapter!!.itemCount)
        // The last member marked is first in the list, so the newest mark comes first.
        assertEquals(names.last(), (list.adapter as RunStayMemberAdapter).list[0].username)
    }
}
