package com.velbebex.runorstay.model

/** One onboarding page: its picture, title and text. */
data class ViewPagerBean(
    val image: Int,
    val title: String,
    val description: String
)
