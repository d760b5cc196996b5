/*
 * Declares a class with an empty companion object and no other members.
 */
package com.velbebex.runorstay.utlis

class PreferenceUtils {

    companion object {

    }

}
