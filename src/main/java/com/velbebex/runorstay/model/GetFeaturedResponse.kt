/*
 * Reply carrying only an optional message, which stays null unless the payload supplies one.
 */
package com.velbebex.runorstay.model

data class GetFeaturedResponse(
    val message: String? = null,

)
