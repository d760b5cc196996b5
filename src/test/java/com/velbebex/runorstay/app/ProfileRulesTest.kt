/*
 * Checks the profile completeness rules used to route a user after sign-in, and the password,
 * gender and email helpers. complete() builds one profile that passes, and each assertion changes
 * one field on a fresh copy.
 */
package com.velbebex.runorstay.app

import com.velbebex.runorstay.model.CommonNotSoPerfect
import com.velbebex.runorstay.model.MyProfileResponse
import com.velbebex.runorstay.utlis.ValidationUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules that route a user after sign-in and check the account forms. */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest {

    /**
     * A profile with every field filled. isValidateAllData accepts it, and each case below changes
     * exactly one field.
     */
    private fun complete() = MyProfileResponse(
        aboutMe = "About", birthDate = "1990-01-15", gender = "F", howDidYouHearAboutUs = "Google",
        image = "http://x/y.png", location = MyProfileResponse.Location(30.2, -97.7), lookingFor = "M",
        notSoPerfect = arrayListOf(CommonNotSoPerfect(1, "Snores")), username = "ann"
    )

    @Test
    fun completenessCountsEmptyTextAsMissingOnlyForTheProfileStep() {
        assertTrue(AppConstants.isValidateAllData(complete()))
        // For isValidate, an empty username or an empty notSoPerfect list counts as missing.
        assertFalse(AppConstants.isValidate(complete().apply { username = "" }))
        assertFalse(AppConstants.isValidate(complete().apply { notSoPerfect = arrayListOf() }))
        // basic information only asks that the fields are there
        assertTrue(AppConstants.isValidateAllData(complete().apply { howDidYouHearAboutUs = "" }))
        // The basic information check fails on null but accepts an empty string, as the line above
        // shows.
        assertFalse(AppConstants.isValidateAllData(complete().apply { howDidYouHearAboutUs = null }))
    }

    @Test
    fun passwordsNeedEightCharactersWithALetterAndADigit() {
        assertTrue(ValidationUtils.isValidPassword("secret123"))
        // Keeping only the letters leaves "secret": six letters and no digit.
        assertFalse(ValidationUtils.isValidPassword("secret12345".filter { it.isLetter() }))
        // Has a letter and a digit but only six characters, so it fails on length alone.
        assertFalse(ValidationUtils.isValidPassword("s3cret"))
        assertEquals("N", ValidationUtils.getGenderParams("Non-Binary"))
        assertFalse(ValidationUtils.isValidEmail("ann@"))
    }
}
