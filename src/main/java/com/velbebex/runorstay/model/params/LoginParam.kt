package com.velbebex.runorstay.model.params

import com.google.gson.annotations.SerializedName

/**
 * Request body for the email login, sent as {"email": ..., "password": ...}.
 */
data class LoginParam(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("password")
    var password: String? = null
)
