/*
 * Pairs a point's name with its detail text, both empty by default.
 */
package com.velbebex.runorstay.model

class DatingSafetyDetail(
    var pointName : String = "",
    var pointDetail : String = ""
)
