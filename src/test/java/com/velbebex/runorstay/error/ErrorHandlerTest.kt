/*
 * Checks how ErrorHandler turns failures into message resources and turns server error bodies into
 * the first message they hold. The server message is also shown as a toast.
 */
package com.velbebex.runorstay.error

import com.velbebex.runorstay.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.ConnectException
import java.net.SocketTimeoutException

/** The failures that every screen turns into text. */
@RunWith(RobolectricTestRunner::class)
class ErrorHandlerTest {

    @Test
    fun failuresMapToTheirMessages() {
        assertEquals(R.string.internet_error, ErrorHandler.handleError(ConnectException()))
        assertEquals(R.string.time_out_error, ErrorHandler.handleError(SocketTimeoutException()))
        // Any exception other than these network ones falls back to something_wrong.
        assertEquals(R.string.something_wrong, ErrorHandler.handleError(IllegalStateException()))
    }

    @Test
    fun theFirstServerMessageIsShownWhateverTheShape() {
        // The null email entry is skipped, and the first item of the password list is used.
        assertEquals("Incorrect password.", ErrorHandler.handleMapError("""{"email":null,"password":["Incorrect password."]}"""))
        // The body is a JSON string that holds escaped JSON. It is still read down to the detail
        // text and toasted.
        assertEquals("Invalid token.", ErrorHandler.handleMapError(""""{\"detail\":\"Invalid token.\"}""""))
        assertEquals("Invalid token.", ShadowToast.getTextOfLatestToast())
    }
}
