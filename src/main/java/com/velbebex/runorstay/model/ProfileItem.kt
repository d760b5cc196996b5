package com.velbebex.runorstay.model

/**
 * One post-type tab on a friend's profile ("All", "Photo", ...). Not Parcelable; both fields are
 * mutable and isChecked defaults to false.
 */
class ProfileItem(var itemText: String = "", var isChecked: Boolean = false)
