package com.velbebex.runorstay.model

/**
 * One subject option of the contact-us form.
 */
data class Subject(
    var subjectName: String
)
