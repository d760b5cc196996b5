package com.velbebex.runorstay.model

/**
 * One sort option in the filter dialog. Not Parcelable; both fields are mutable and isChecked
 * defaults to false.
 */
class Filter(var itemName: String = "", var isChecked: Boolean = false)
