/*
 * Holds a contact-us message record as Gson maps it from JSON keys; every field is nullable and
 * defaults to null, and the class is not Parcelable.
 */
package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

data class ContactUsResponse(

    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("subject")
    var subject: String? = null

)
