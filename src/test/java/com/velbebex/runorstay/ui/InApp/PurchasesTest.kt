/*
 * Drives the app through a Host across the paid flows of membership, Date Dough coins, the shop
 * and invites, and checks each result on screen and in the account's /v1/myinfo/ data. Each test
 * makes a new completed account, signs in to home and opens a drawer entry. A purchase is tapped
 * once outside PaidStore.paying, where nothing changes, and then again inside it, where the server
 * data changes. closeAll after each test drops the activities the test left open.
 */
package com.velbebex.runorstay.ui.InApp

import android.content.Intent
import android.widget.TextView
import com.velbebex.runorstay.Accounts
import com.velbebex.runorstay.PaidStore
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.host.Host
import com.velbebex.runorstay.host.HostRunner
import com.velbebex.runorstay.ui.addDateAssuranceCard.AddDateAssuranceCardActivity
import com.velbebex.runorstay.ui.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Membership, the Date Dough store, the shop and inviting friends. */
@RunWith(HostRunner::class)
class PurchasesTest {
    private val host = Host()

    @After
    fun closeActivities() = host.closeAll()

    /**
     * Only the response body is kept, the second value of the pair. Tests look for JSON fragments
     * in it as plain substrings, so the server must render them without spaces, as in
     * "is_premium":false.
     */
    private fun myInfo(token: String) = Accounts.call("GET", "/v1/myinfo/", token = token).second

    @Test
    fun membershipEndsUnpaidUntilPlayPaysThenPostingOpens() {
        val (email, token) = Accounts.completed()
        Accounts.signInToHome(host, email)
        Accounts.drawer(host, "Setting")
        host.click("membership_plan_button")
        host.waitFor(1.0)
        assertEquals("Monthly", (host.find("plan_title") as TextView).text.toString())
        // This first tap is outside PaidStore.paying, so the screen stays on MembershipActivity
        // and the account stays non-premium, as the next two asserts check.
        host.click("btn_join")
        host.waitFor(1.0)
        assertTrue(host.top() is MembershipActivity)
        assertTrue("\"is_premium\":false" in myInfo(token))
        PaidStore.paying {
            host.click("btn_join")
            host.waitFor(1.0)
        }
        assertTrue(host.top() is SettingActivity)
        // Membership is checked in the app-wide flag, on the server, and by reaching
        // AddDateAssuranceCardActivity through floting_btn, which HomeTest shows a non-member
        // cannot do.
        assertTrue(RunStayApp.appInstance.isMember)
        assertTrue("\"is_premium\":true" in myInfo(token))
        host.back()
        host.click("Date Assurance Card")
        host.click("floting_btn")
        assertTrue(host.top() is AddDateAssuranceCardActivity)
    }

    @Test
    fun coinsBoughtInTheStoreRaiseTheCredit() {
        val (email, token) = Accounts.completed()
        Accounts.signInToHome(host, email)
        Accounts.drawer(host, "Setting")
        host.click("date_dough_store")
        host.waitFor(1.0)
        host.click("dollar_price")
        host.waitFor(1.0)
        // Credit is 0 after the unpaid tap and 10 after the paid one, so one dollar_price purchase
        // adds 10.
        assertTrue("\"credit\":0" in myInfo(token))
        PaidStore.paying {
            host.click("dollar_price")
            host.waitFor(1.0)
        }
        assertTrue("\"credit\":10" in myInfo(token))
    }

    @Test
    fun aShopItemBoughtOpens() {
        Accounts.signInToHome(host, Accounts.completed().first)
        Accounts.drawer(host, "Shop")
        assertEquals("The influencers posts", (host.find("tvDescription") as TextView).text.toString())
        PaidStore.paying {
            host.click("btBuy")
            host.waitFor(1.0)
        }
        // The bought item's link is read from the last intent the app sent outside itself, and
        // afterwards the buy button reads Open.
        assertEquals("www.canva.com", host.outside.last().data!!.host)
        assertEquals("Open", (host.find("btBuy") as TextView).text.toString())
    }

    @Test
    fun anInviteLinkOpensTheAppWithItsReferral() {
        Accounts.signInToHome(host, Accounts.completed().first)
        Accounts.drawer(host, "Invite Friends")
        host.click("invite_by_email")
        assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast())
        assertTrue(host.outside.isEmpty())
        host.type("email", "friend@example.com")
        host.click("invite_by_email")
        host.waitFor(1.0)
        // The link is the first http URL in the shared text of the last outgoing intent. Removing
        // the auth token next makes opening it act as for a new visitor.
        val link = Regex("http://\\S+").find(host.outside.last().getStringExtra(Intent.EXTRA_TEXT)!!)!!.value
        RunStayApp.appInstance.removeAuthToken()
        host.open(link)
        // The expected referral is the link's last path segment. For example, a link ending /abc/
        // gives abc after trimEnd and substringAfterLast.
        assertEquals(link.trimEnd('/').substringAfterLast('/'), RunStayApp.appInstance.referral)
        host.click("button_start")
        host.waitFor(1.0)
        assertFalse(ShadowDialog.getLatestDialog().findViewById<TextView>(com.velbebex.runorstay.R.id.btnOk) == null)
    }
}
