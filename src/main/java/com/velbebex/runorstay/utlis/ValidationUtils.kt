package com.velbebex.runorstay.utlis

import android.util.Patterns

/** The field checks of the sign-up, sign-in and profile forms. */
object ValidationUtils {

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** At least 8 characters with a letter and a digit, as R.string.password_validation says. */
    fun isValidPassword(password: String): Boolean =
        password.length >= 8 && password.any { it.isLetter() } && password.any { it.isDigit() }

    fun isEmptyFiled(text: String): Boolean = text.trim().isEmpty()

    /** The gender list's text as the server stores it: M, F or N. */
    fun getGenderParams(gender: String): String = when (gender) {
        "Male" -> "M"
        "Female" -> "F"
        else -> "N"
    }
}
