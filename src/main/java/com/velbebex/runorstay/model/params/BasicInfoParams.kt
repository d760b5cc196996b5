/*
 * A plain Gson model for a user's basic details, with each field bound to a snake_case JSON key
 * and null by default. It is not Parcelable.
 */
package com.velbebex.runorstay.model.params

import com.google.gson.annotations.SerializedName

data class BasicInfoParams(
    @SerializedName("birth_date")
    var birthDate: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("how_did_you_hear_about_us")
    var howDidYouHearAboutUs: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("state")
    var state: String? = null
) {
    /**
     * A nested pair of latitude and longitude with read-only fields; no field of the outer class
     * uses it.
     */
    data class Location(
        @SerializedName("lat")
        val lat: Double? = null,
        @SerializedName("lon")
        val lon: Double? = null
    )
}
