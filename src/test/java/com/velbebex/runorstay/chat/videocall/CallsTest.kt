/*
 * Covers video calls from both ends. Outgoing calls start in the chat, need credit that PaidStore
 * buys through the store screen, and run on the device clock that later() moves forward. Incoming
 * calls come as call pushes that open a permission screen and then ring. A call left ringing for a
 * minute turns into a missed-call notification that opens the caller's profile. Permission prompts
 * are answered through host.outside or host.grant.
 */
package com.velbebex.runorstay.chat.videocall

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.velbebex.runorstay.Accounts
import com.velbebex.runorstay.PaidStore
import com.velbebex.runorstay.R
import com.velbebex.runorstay.chat.activity.ChatNewActivity
import com.velbebex.runorstay.host.Host
import com.velbebex.runorstay.host.HostRunner
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.ui.splash.StartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Video calls: placed from the chat with credit bought in the store, and rung by a call push. */
@RunWith(HostRunner::class)
class CallsTest {
    private val host = Host()

    @After
    fun closeActivities() = host.closeAll()

    private fun text(id: String) = (host.find(id) as TextView).text.toString()

    /** The device's clock, which the calling stand-in's times run on, moves on; the call screen's tick then reads it. */
    private fun later(seconds: Long) {
        // Moves the main looper's clock forward, running the tasks that fall due, and then gives
        // the app a second to react.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        host.waitFor(1.0)
    }

    @Test
    fun aCallNeedsCreditIsAnsweredShowsItsDurationAndIsCutWhenTheCreditRunsOut() {
        Accounts.signInToFriendsProfile(host)
        host.click("chat_iconS")
        host.waitFor(1.0)
        host.click("iv_video_call")
        // With no credit, the call button leads to the store first.
        host.click("go_to_store_button")
        host.waitFor(1.0)
        PaidStore.paying {
            host.click("dollar_price")
            host.waitFor(1.0)
        }
        host.back()
        host.click("iv_video_call")
        host.click("allowBtn")
        // the system's dialog answers denied: the chat says why and does not ask again
        val chat = host.top()
        // single fails if there was no request or more than one. Removing it lets the check below
        // see only new requests.
        val request = host.outside.single { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        host.outside.remove(request)
        val asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")
        // Answers the request as the system dialog would, with every permission that was asked for
        // denied.
        shadowOf(chat).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked!!.size) { PackageManager.PERMISSION_DENIED }))
        host.pump()
        assertEquals(chat.getString(R.string.video_call_permission_short_msg), ShadowToast.getTextOfLatestToast())
        assertTrue(host.outside.none { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" })
        host.click("iv_video_call")
        host.click("allowBtn")
        host.grant("android.permission.CAMERA")
        host.grant("android.permission.RECORD_AUDIO")
        host.click("start_videoCall")
        assertEquals("INITIATING", text("callState"))
        // Three seconds on the device clock take the call from INITIATING to ESTABLISHED.
        later(3)
        assertEquals("ESTABLISHED", text("callState"))
        later(5)
        // Five seconds after it was established, plus the second that later() waits, so the range
        // runs to 09.
        assertTrue(text("callDuration"), text("callDuration").matches(Regex("00:0[5-9]")))
        host.click("hangupButton")
        assertTrue(host.top() is ChatNewActivity)
        // the coin pack's 10 credit are ten minutes of call
        host.click("iv_video_call")
        later(3)
        // After 3 + 540 = 543 seconds the call is still up. The next 60 seconds pass the 600 that
        // 10 credit buy, and the call ends back in the chat.
        later(540)
        assertTrue(host.top() is CallScreenActivity)
        later(60)
        assertTrue(host.top() is ChatNewActivity)
    }

    /** A call push of the calling SDK from the member with this token, as its "sinch" payload carries it. */
    private fun callFrom(token: String, session: String, name: String = "Bea") {
        val caller = Accounts.id(token)
        // The caller's id goes in as "fire_" plus the id and again in the public headers, with a
        // credit of 10.
        host.push(mapOf("name" to name, "sinch" to """{"session_id":"$session","user_id":"fire_$caller",""" +
                """"public_headers":{"user":"$caller","name":"$name","thumbnail":"","credit":"10"}}"""))
    }

    /** The permission screen that a call push opens: allowed, then the system grants camera and microphone. */
    private fun allowCallPermissions() {
        host.click("allow_btn")
        host.grant("android.permission.CAMERA")
        host.grant("android.permission.RECORD_AUDIO")
    }

    @Test
    fun aCallPushAsksForPermissionsRingsIsAnsweredOrDeclinedAndOneLeftRingingIsMissed() {
        val (emailA, _) = Accounts.completed()
        val (_, tokenB) = Accounts.completed()
        Accounts.signInToHome(host, emailA)
        callFrom(tokenB, "s${System.nanoTime()}")
        allowCallPermissions()
        assertEquals("Bea", text("nameTxt"))
        host.click("video_action_button")
        assertEquals("ESTABLISHED", text("callState"))
        host.click("localVideo")
        // Tapping the local preview swaps the views. The rotation must keep the swapped child in
        // place.
        val swapped = (host.find("localVideo") as ViewGroup).getChildAt(0)
        host.rotate()
        assertSame(swapped, (host.find("localVideo") as ViewGroup).getChildAt(0))
        host.click("hangupButton")
        assertTrue(host.top() is HomeActivity)
        callFrom(tokenB, "s${System.nanoTime()}")
        host.click("ignore_action_button")
        assertTrue(host.top() is HomeActivity)
        callFrom(tokenB, "s${System.nanoTime()}")
        assertTrue(host.top() is IncomingCallScreenActivity)
        // A call left ringing for 60 seconds goes back home as a missed call.
        later(60)
        assertTrue(host.top() is HomeActivity)
        host.notification("Bea")
        // Tapping the missed-call notification opens the caller's profile, with B's id in the
        // "user id" extra.
        assertEquals(Accounts.id(tokenB).toInt(), (host.top() as FriendProfileActivity).intent.getIntExtra("user id", 0))
    }

    @Test
    fun aCallPushBeforeAnyoneSignsInRingsNoOne() {
        val (_, tokenB) = Accounts.completed()
        host.launch()
        callFrom(tokenB, "s${System.nanoTime()}")
        allowCallPermissions()
        // With no one signed in, the push rings no call screen and the app stays on StartActivity.
        assertTrue(host.top() is StartActivity)
    }

    @Test
    fun missedCallsFromTwoMembersEachOpenTheirOwnCallersProfile() {
        val (email, _) = Accounts.completed()
        val (_, tokenA) = Accounts.completed()
        val (_, tokenB) = Accounts.completed()
        Accounts.signInToHome(host, email)
        callFrom(tokenA, "s${System.nanoTime()}", "Ann")
        allowCallPermissions()
        later(60)
        callFrom(tokenB, "s${System.nanoTime()}", "Bea")
        later(60)
        // Two missed calls make two notifications. Bea's must open B's profile, not the profile of
        // the first caller.
        host.notification("Bea")
        assertEquals(Accounts.id(tokenB).toInt(), (host.top() as FriendProfileActivity).intent.getIntExtra("user id", 0))
    }
}
