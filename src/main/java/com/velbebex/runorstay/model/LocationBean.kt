package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * Location picked by the user, saved as JSON in the shared preferences by RunStayApp.
 */
data class LocationBean(
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null
)
