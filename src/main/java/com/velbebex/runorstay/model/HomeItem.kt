/*
 * Plain, non-Parcelable pair of label text and a checked flag, unchecked by default.
 */
package com.velbebex.runorstay.model

class HomeItem(var itemText:String = "", var isChecked:Boolean = false)
