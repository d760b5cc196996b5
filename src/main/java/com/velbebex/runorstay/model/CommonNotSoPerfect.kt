package com.velbebex.runorstay.model

/**
 * A not-so-perfect item (id, title, and the checked state of the pickers): the same thing as
 * MyProfileResponse.NotSoPerfect, which it names.
 */
typealias CommonNotSoPerfect = MyProfileResponse.NotSoPerfect
