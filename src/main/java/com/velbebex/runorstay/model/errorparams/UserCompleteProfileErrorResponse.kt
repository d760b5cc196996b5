/*
 * Gson-mapped body whose keys each hold a list, two of them integer lists, plus a detail string.
 */
package com.velbebex.runorstay.model.errorparams

import com.google.gson.annotations.SerializedName

/**
 * detail has no default value, so Kotlin callers must pass it when building this class.
 */
data class UserCompleteProfileErrorResponse(
    @SerializedName("about_me")
    var aboutMe: ArrayList<String>? = null,
    @SerializedName("id")
    var id: ArrayList<Int>? = null,
    @SerializedName("image")
    var image: ArrayList<String>? = null,
    @SerializedName("not_so_perfect")
    var notSoPerfect: ArrayList<Int>? = null,
    @SerializedName("username")
    var username: ArrayList<String>? = null,
    @SerializedName("looking_for")
    var lookingFor: ArrayList<String>? = null,
    @SerializedName("detail")
    var detail: String?
)
