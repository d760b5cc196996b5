package com.velbebex.runorstay.utlis

import android.util.Log

/** The app's debug log, under one tag. */
object LogX {
    private const val TAG = "RunOrStay"

    @JvmStatic
    fun E(message: String) {
        Log.e(TAG, message)
    }
}
