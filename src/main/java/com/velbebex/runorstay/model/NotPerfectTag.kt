/*
 * Plain holder for one string, empty by default, with no parceling.
 */
package com.velbebex.runorstay.model

class NotPerfectTag(
    var notPerfect: String = "",
)
