/*
 * Holds validation messages for profile fields, built by Gson from a JSON object whose keys match
 * the @SerializedName values. Each field key maps to a list of message strings, and detail holds
 * one optional message. @Parcelize generates the Parcelable code, so an instance can be written to
 * and read from a Parcel.
 */
package com.velbebex.runorstay.model.errorparams

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.util.ArrayList

@SuppressLint("ParcelCreator")
@Parcelize
data class ProfileErrorResponse(
          @SerializedName("about_me")
          val aboutMe: ArrayList<String>,
          @SerializedName("birth_date")
          val birthDate: ArrayList<String>,
          @SerializedName("city")
          val city: ArrayList<String>,
          @SerializedName("credit")
          val credit: ArrayList<String>,
          @SerializedName("email")
          val email: ArrayList<String>,
          @SerializedName("gender")
          val gender: ArrayList<String>,
          @SerializedName("hour")
          val hour: ArrayList<String>,
          @SerializedName("how_did_you_hear_about_us")
          val howDidYouHearAboutUs: ArrayList<String>,
          @SerializedName("id")
          val id: ArrayList<String>,
          @SerializedName("image")
          val image: ArrayList<String>,
          @SerializedName("is_premium")
          val isPremium: ArrayList<String>,
          @SerializedName("last_seen")
          val lastSeen: ArrayList<String>,
          @SerializedName("location")
          val location: ArrayList<String>,
          @SerializedName("looking_for")
          val lookingFor: ArrayList<String>,
          @SerializedName("not_so_perfect")
          val notSoPerfect: ArrayList<String>,
          @SerializedName("state")
          val state: ArrayList<String>,
          @SerializedName("username")
          val username: ArrayList<String>,
          @SerializedName("detail")
          var detail: String?

): Parcelable
