package com.velbebex.runorstay.ui.basicInformation

import android.widget.TextView
import com.velbebex.runorstay.Accounts
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.host.Host
import com.velbebex.runorstay.host.HostRunner
import com.velbebex.runorstay.ui.completeProfile.CompleteProfileActivity
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.ui.location.LocationActivity
import com.velbebex.runorstay.ui.lookingFor.LookingForActivity
import com.velbebex.runorstay.ui.notSoPerfect.NotSoPerfectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Profile set-up after the first sign-in: basic information, location, complete profile. */
@RunWith(HostRunner::class)
class ProfileSetupTest {
    private val host = Host()

    @After
    fun closeActivities() = host.closeAll()

    private fun text(id: String) = (host.find(id) as TextView).text.toString()

    private fun signIn(email: String) {
        Accounts.signIn(host, email)
    }

    private fun fillBasicInformation() {
        host.click("genderSelect")
        host.click("Female")
        host.click("here_about_text")
        host.click("Google")
        host.click("cityAndState")
        host.grant("android.permission.ACCESS_FINE_LOCATION")
        assertTrue(host.top() is LocationActivity)
        // Granting fine location fills the field with Austin,Texas before any typing. The test
        // replaces that by searching Dal and picking the Dallas entry.
        assertEquals("Austin,Texas", text("cityAndState_location"))
        host.type("cityAndState_location", "Dal")
        host.waitFor(0.5)
        host.click("Dallas, Texas, United States")
        host.click("add_location_button")
        assertEquals("Dallas,Texas", text("cityAndState"))
        host.type("tvBirthDate", "01151990")
        // Eight digits typed as month, day, year show as 01/15/1990, and the server stores
        // 1990-01-15, as the first test checks.
        assertEquals("01/15/1990", text("tvBirthDate"))
        host.click("button_next")
        host.waitFor(1.5)
    }

    @Test
    fun basicInformationNeedsABirthDateAndSavesCityAndCoordinates() {
        val (email, token) = Accounts.verified()
        signIn(email)
        assertTrue(host.top() is BasicInformationActivity)
        // the gender list opens on its arrow and closes on a pick
        assertNull(host.shown("Female", 1))
        host.click("dropDown")
        host.click("Female")
        assertNull(host.shown("Male", 1))
        host.click("button_next")
        // Next with no birth date is refused with a toast, before fillBasicInformation supplies
        // one.
        assertEquals("Please enter your birth date", ShadowToast.getTextOfLatestToast())
        fillBasicInformation()
        assertTrue(host.top() is CompleteProfileActivity)
        val info = Accounts.call("GET", "/v1/myinfo/", token = token).second
        assertTrue(info, info.contains("\"city\":\"Dallas\"") && info.contains("\"gender\":\"F\"") && info.contains("1990-01-15"))
        // The record also holds a coordinate from the Dallas pick, not only the city name.
        assertTrue(info, info.contains("32.7767"))
    }

    @Test
    fun completedProfileLeadsHomeAndTheNextSignInGoesStraightThere() {
        val (email, token) = Accounts.verified()
        signIn(email)
        fillBasicInformation()
        host.click("user_image")
        host.click("gallery_upload")
        host.grant("android.permission.READ_MEDIA_IMAGES")
        host.result(File.createTempFile("picture", ".png").apply { writeBytes(PNG) })
        // The nanoTime suffix keeps the user name unique, since every run creates new accounts
        // through the same flow.
        host.type("userName", "user" + System.nanoTime())
        host.type("about_me", "I like hiking")
        host.click("et_not_perfect_item")
        host.waitFor(1.0)
        assertTrue(host.top() is NotSoPerfectActivity)
        // These four traits plus Jealous below make five picks. The server record is checked only
        // for Jealous.
        listOf("Snores", "Messy", "Night owl", "Workaholic").forEach { host.click(it) }
        // the last trait is on the list's final page
        host.click("Jealous")
        host.click("button_add_not_so_perfect")
        host.click("button_complete_profile")
        assertTrue(host.top() is LookingForActivity)
        host.click("female")
        host.click("button_next")
        host.waitFor(1.5)
        assertTrue(host.top() is HomeActivity)
        val info = Accounts.call("GET", "/v1/myinfo/", token = token).second
        // The image must be a /media/ URL on the local test server, which shows the PNG was
        // uploaded.
        assertTrue(info, Regex("\"image\":\"http://127.0.0.1:\\d+/media/").containsMatchIn(info))
        assertTrue(info, "\"Jealous\"" in info)
        RunStayApp.appInstance.removeAuthToken()
        // With the token gone, signing in again lands on HomeActivity without any set-up screen.
        signIn(email)
        assertTrue(host.top() is HomeActivity)
    }

    private companion object {
        /** A 1x1 PNG. */
        val PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
    }
}
