package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * Session returned by auth/login/ and auth/firebase/login/. It is also stored as JSON in the
 * shared preferences, so the same keys are used when it is read back.
 */
data class LoginResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("f_name")
    var fName: String? = null,
    @SerializedName("l_name")
    var lName: String? = null,
    @SerializedName("image")
    var image: String? = null
)
