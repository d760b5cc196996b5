/*
 * Receives a Gson-parsed validation error body. Each input field maps to a list of message
 * strings, id is a number and detail is one general message. Keys missing from the JSON leave
 * their property null.
 */
package com.velbebex.runorstay.model.errorparams

import com.google.gson.annotations.SerializedName

data class BasicInfoErrorResponse(

    @SerializedName("birth_date") var birthDate: ArrayList<String>? = null,
    @SerializedName("city") var city: ArrayList<String>? = null,
    @SerializedName("gender") var gender: ArrayList<String>? = null,
    @SerializedName("how_did_you_hear_about_us") var howDidYouHearAboutUs: ArrayList<String>? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("state") var state: ArrayList<String>? = null,
    @SerializedName("lat") var lat: ArrayList<String>? = null,
    @SerializedName("lon") var lon: ArrayList<String>? = null,
    @SerializedName("detail") var detail: String? = null,
)
