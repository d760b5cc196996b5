/*
 * Holds per-field error message lists for registration fields, mapped from JSON by Gson through
 * @SerializedName keys, plus one optional detail message.
 */
package com.velbebex.runorstay.model.errorparams

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every property is a mutable var. The two device lists are declared non-null; device_info is read
 * from the "device_status" key.
 */
data class RegisterErrorResponse(
        @SerializedName("confirm_password")
        var      confirmPassword: ArrayList<String>?,
        @SerializedName("email")
        var      email: ArrayList<String>?,
        @SerializedName("f_name")
        var      fName: ArrayList<String>?,
        @SerializedName("l_name")
        var      lName: ArrayList<String>?,
        @SerializedName("password")
        var      password: ArrayList<String>?,
        @SerializedName("device_status")
        var      device_info: ArrayList<String>,
        @SerializedName("device_type")
        var      device_type: ArrayList<String>,
        @SerializedName("detail")
        var      detail: String?
)
