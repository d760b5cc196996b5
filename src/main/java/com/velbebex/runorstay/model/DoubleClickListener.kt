/*
 * Turns a plain click listener into a double-click detector: a click less than 300 ms after the
 * previous one calls onDoubleClick.
 */
package com.velbebex.runorstay.model

import android.view.View

abstract class DoubleClickListener : View.OnClickListener {

    var lastClickTime: Long = 0

    /**
     * Clicks at 1000 and 1200 ms differ by 200, which is under 300, so onDoubleClick fires.
     * Because lastClickTime changes on every click, three quick clicks fire it twice.
     */
    override fun onClick(v: View?) {
        val clickTime = System.currentTimeMillis()
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
            onDoubleClick(v)
        }
        lastClickTime = clickTime
    }

    abstract fun onDoubleClick(v: View?)

    companion object {
        private const val DOUBLE_CLICK_TIME_DELTA: Long = 300//milliseconds
    }
}
