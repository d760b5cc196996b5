/*
 * Checks the Extra helpers behind basic information: the picker's date validator and the
 * conversion of a picked date to the server's form.
 */
package com.velbebex.runorstay.utlis

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.TimeZone

/** The birth-date rules that basic information rests on. */
@RunWith(RobolectricTestRunner::class)
class BirthDateRulesTest {

    /**
     * Now minus the given number of years in UTC, as epoch millis, the form the validator takes.
     */
    private fun yearsAgo(years: Int): Long = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        .apply { add(Calendar.YEAR, -years) }.timeInMillis

    @Test
    fun pickerAcceptsOnlyBirthDatesOfAdults() {
        val validator = Extra.setupConstraintsBuilder()!!.build().dateValidator
        // 19 and 17 years fall on either side of the adult limit.
        assertTrue(validator.isValid(yearsAgo(19)))
        assertFalse(validator.isValid(yearsAgo(17)))
    }

    @Test
    fun pickedDateIsSentInServerForm() {
        assertEquals("2000-01-05", Extra.parseSelectorDateStringToServer("Jan 5, 2000"))
        // A null date gives an empty string, not an exception.
        assertEquals("", Extra.parseSelectorDateStringToServer(null))
    }
}
