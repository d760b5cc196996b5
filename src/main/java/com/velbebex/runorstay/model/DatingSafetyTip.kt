/*
 * Holds one dating tip's text, empty by default.
 */
package com.velbebex.runorstay.model

class DatingSafetyTip(
    var datingTip : String = "",
)
