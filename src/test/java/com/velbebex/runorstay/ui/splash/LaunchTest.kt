/*
 * Walks a new user from StartActivity through MainActivity's three-page ViewPager to
 * LoginActivity. It checks that the indicator dot for the shown page takes the text colour, and
 * that the login window is visible.
 */
package com.velbebex.runorstay.ui.splash

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.velbebex.runorstay.R
import com.velbebex.runorstay.host.Host
import com.velbebex.runorstay.host.HostRunner
import com.velbebex.runorstay.ui.login.LoginActivity
import com.velbebex.runorstay.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The launch for a new user: the launcher, the onboarding pager, then sign-in. */
@RunWith(HostRunner::class)
class LaunchTest {

    @Test
    fun newUserGoesThroughOnboardingToSignIn() {
        val host = Host()
        assertTrue(host.launch() is StartActivity)
        host.click("button_start")
        val main = host.top() as MainActivity
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(3, pager.adapter!!.count)
        // Pages are indexed from 0, so item 1 is the second page; pump runs the pending
        // main-thread work so the dots are updated before being read.
        pager.currentItem = 1
        host.pump()
        val onColor = ContextCompat.getColor(main, R.color.text_color)
        val dot2 = main.findViewById<ImageView>(R.id.position_2)
        // Relies on PorterDuffColorFilter equality, which compares colour and mode.
        assertTrue(dot2.colorFilter != null && dot2.colorFilter == android.graphics.PorterDuffColorFilter(onColor, android.graphics.PorterDuff.Mode.SRC_ATOP))
        host.click("skip_text")
        assertTrue(host.top() is LoginActivity)
        assertEquals(View.VISIBLE, host.top()!!.window.decorView.visibility)
        host.closeAll()
    }
}
