/*
 * Gson reads the JSON key is_active into a nullable flag, which stays null when that key is
 * absent.
 */
package com.velbebex.runorstay.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteAccountResponse(
    @SerializedName("is_active")
    var isActive: Boolean? = null
) : Parcelable
