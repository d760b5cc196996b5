/*
 * Drives account screens through one Host, which launches the app, clicks and types into views by
 * id or text, waits, and reports the top activity. Each test then checks that screen, the latest
 * toast, or the server itself through Accounts calls. Besides the Host, the tests share
 * RunStayApp.appInstance: its auth token and userLoginData carry over between steps, and some
 * tests set them directly so the app starts signed in. The helpers must run in order: toLogin
 * before signIn, and toSettings only once HomeActivity is on top.
 */
package com.velbebex.runorstay.ui.login

import com.velbebex.runorstay.Accounts
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.host.Host
import com.velbebex.runorstay.host.HostRunner
import com.velbebex.runorstay.model.LoginResponse
import com.velbebex.runorstay.ui.basicInformation.BasicInformationActivity
import com.velbebex.runorstay.ui.createPassword.CreatePasswordActivity
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.ui.register.RegisterActivity
import com.velbebex.runorstay.ui.setting.SettingActivity
import com.velbebex.runorstay.ui.splash.StartActivity
import com.velbebex.runorstay.ui.verification.VerificationActivity
import android.view.View
import android.widget.TextView
import com.velbebex.runorstay.R
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * Account jobs from the launcher against the server replacement: register, sign in, forgotten
 * password, session end, and the launch signed in.
 */
@RunWith(HostRunner::class)
class AccountTest {
    private val host = Host()

    /**
     * JUnit makes a new instance, and so a new Host, for each test; this runs after every test,
     * pass or fail, so the activities it opened are closed before the next one starts.
     */
    @After
    fun closeActivities() = host.closeAll()

    /**
     * Passes the launcher's start button and skips onboarding to reach LoginActivity, then returns
     * the host so a click can be chained, as in toLogin().click("register_button").
     */
    private fun toLogin(): Host {
        host.launch()
        host.click("button_start")
        host.click("skip_text")
        assertTrue(host.top() is LoginActivity)
        return host
    }

    /**
     * Fills both fields and submits, then waits 1.5 so the sign-in can finish before the caller
     * checks the screen or toast.
     */
    private fun signIn(email: String, password: String) {
        host.type("email", email)
        host.type("password", password)
        host.click("login_button")
        host.waitFor(1.5)
    }

    @Test
    fun registerChecksFieldsThenSendsTheVerificationMail() {
        toLogin().click("register_button")
        assertTrue(host.top() is RegisterActivity)
        // Pressing next on the empty form must set an error on firstName, so validation runs
        // before anything is sent.
        host.click("register_next_button")
        assertNotNull((host.find("firstName") as TextView).error)
        // A fresh address, so registering cannot clash with an account made by an earlier run.
        val email = Accounts.newEmail()
        mapOf("firstName" to "Ann", "lastName" to "Lee", "email" to email, "password" to "secret123",
            "confirmPassword" to "secret123").forEach { (id, text) -> host.type(id, text) }
        listOf("terms_1", "terms_2", "terms_3").forEach { host.click(it) }
        host.click("register_next_button")
        host.waitFor(1.5)
        // The verification link arriving at that address shows the register request reached the
        // server.
        assertTrue(Accounts.mail(email).contains("/auth/email-verify/"))
        host.click("btnSend")
        assertTrue(host.top() is LoginActivity)
    }

    @Test
    fun unverifiedSignInOffersANewMailAndVerifiedSignInRoutesToBasicInformation() {
        val email = Accounts.newEmail()
        // Registered but not verified, so the first correct sign-in gives the verify toast instead
        // of a new screen.
        Accounts.register(email)
        toLogin()
        signIn(email, "secret123")
        assertEquals("Verify your email (check junk/spam folder)", ShadowToast.getTextOfLatestToast())
        host.click("btnSend")
        host.waitFor(1.0)
        // Two mails: the one sent at registration plus the one btnSend asked for.
        assertEquals(2L, Accounts.mailCount(email))
        Accounts.verify(email)
        // Once verified, a wrong password keeps LoginActivity with the error toast; the right one
        // moves on and leaves a non-empty token.
        signIn(email, "wrong-password")
        assertTrue(host.top() is LoginActivity)
        assertEquals("Incorrect password.", ShadowToast.getTextOfLatestToast())
        signIn(email, "secret123")
        assertTrue(host.top() is BasicInformationActivity)
        assertTrue(RunStayApp.appInstance.authToken!!.isNotEmpty())
    }

    @Test
    fun googleAndFacebookSignInGoThroughTheFirebaseLogin() {
        // Each pair is a sign-in button and the system property this test fills with a fresh
        // address before clicking; /v1/myinfo/ must then return that address.
        for ((button, account) in listOf("button_google_sign" to "runorstay.google_account", "button_facebook_sign" to "runorstay.facebook_account")) {
            val email = Accounts.newEmail()
            System.setProperty(account, email)
            // Clears the token from the previous pass so each pass starts signed out.
            RunStayApp.appInstance.removeAuthToken()
            toLogin().click(button)
            host.waitFor(1.5)
            assertTrue(host.top() is BasicInformationActivity)
            // second is the response body; it is also the assertion message, so a failure prints
            // what the server returned.
            val info = Accounts.call("GET", "/v1/myinfo/", token = RunStayApp.appInstance.authToken).second
            assertTrue(info, info.contains(email))
        }
    }

    @Test
    fun forgottenPasswordIsResetThroughTheMailedCode() {
        val (email, _) = Accounts.verified()
        toLogin().click("forgot_password")
        host.type("email", email)
        host.click("btn_get_code")
        host.waitFor(1.5)
        assertTrue(host.top() is VerificationActivity)
        // Takes the digits after "code is: " from the mailed text; the !! fails the test if the
        // mail carries no code.
        host.type("otp_view", Regex("code is: (\\d+)").find(Accounts.mail(email))!!.groupValues[1])
        host.click("btn_change_password")
        host.waitFor(1.5)
        assertTrue(host.top() is CreatePasswordActivity)
        host.type("password", "newpass123")
        host.type("confirmPassword", "newpass123")
        host.click("btn_create_password")
        host.waitFor(1.5)
        assertTrue(host.top() is LoginActivity)
        // A 200 from the server for the new password shows the reset reached the server, not just
        // the screens.
        assertEquals(200, Accounts.call("POST", "/auth/login/", """{"email":"$email","password":"newpass123"}""").first)
    }

    @Test
    fun signedInLaunchIsRoutedByMyInfo() {
        val (email, token) = Accounts.verified()
        // Token and login data are saved before launch, so the launch is routed by the server's
        // answer for this verified account instead of going through onboarding.
        RunStayApp.appInstance.saveAuthToken(token)
        RunStayApp.appInstance.userLoginData = LoginResponse(email = email, token = token)
        host.launch()
        host.waitFor(1.5)
        assertTrue(host.top() is BasicInformationActivity)
    }

    @Test
    fun anEndedSessionShowsTheSessionDialogThatLeadsToSignIn() {
        // A token the server does not know: the launcher still shows first, and after the wait the
        // session dialog's btnSend leads to sign-in.
        RunStayApp.appInstance.saveAuthToken("no-such-token")
        RunStayApp.appInstance.userLoginData = LoginResponse(email = "gone@example.com", token = "no-such-token")
        assertTrue(host.launch() is StartActivity)
        host.waitFor(1.5)
        host.click("btnSend")
        assertTrue(host.top() is LoginActivity)
    }

    /**
     * Opens the drawer, waits for it, then clicks the entry whose text is "Setting".
     */
    private fun toSettings() {
        assertTrue(host.top() is HomeActivity)
        host.click("drawer_icon")
        host.waitFor(0.5)
        host.click("Setting")
        assertTrue(host.top() is SettingActivity)
    }

    @Test
    fun logoutAndAccountDeletionFromSettingsEndTheSession() {
        // A completed account, so sign-in lands on HomeActivity as toSettings requires.
        val (email, _) = Accounts.completed()
        toLogin()
        signIn(email, "secret123")
        toSettings()
        host.click("logoutButton")
        host.click("logout_button")
        assertTrue(host.top() is LoginActivity)
        assertNull(RunStayApp.appInstance.userLoginData)
        signIn(email, "secret123")
        toSettings()
        host.click("delete_Account")
        host.click("delete_button")
        host.waitFor(1.5)
        assertTrue(host.top() is LoginActivity)
        assertNull(RunStayApp.appInstance.userLoginData)
        // After deletion, the old password gets 400 from the login endpoint.
        assertEquals(400, Accounts.call("POST", "/auth/login/", """{"email":"$email","password":"secret123"}""").first)
    }

    /**
     * Home is resumed twice before the session ends, and only one session dialog may then be
     * showing.
     */
    @Test
    fun aSessionThatEndsAfterHomeResumedSeveralTimesShowsOneSessionDialog() {
        val (email, token) = Accounts.completed()
        Accounts.signInToHome(host, email)
        repeat(2) {
            Accounts.drawer(host, "Setting")
            host.back()
        }
        assertTrue(host.top() is HomeActivity)
        // Deactivates the account on the server while the app still holds its token; the refresh
        // that follows makes the app find out.
        Accounts.multipart("PATCH", "/auth/delete/", token, mapOf("is_active" to "false"))
        host.pull("swipeRefreshLayout")
        host.waitFor(1.5)
        // Counts only shown dialogs that are still showing and contain R.id.btnSend, the session
        // dialog's button.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && it.findViewById<View>(R.id.btnSend) != null })
    }
}
