/*
 * Room stores a list of Claim objects in one column as Gson JSON text and rebuilds it on read,
 * building a fresh Gson per call.
 */
package com.velbebex.runorstay.chat.success

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ClaimConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): ArrayList<InitResponse.Claim> {
        // The anonymous TypeToken keeps the generic element type, so Gson builds Claim objects and
        // not plain maps.
        val listType = object : TypeToken<ArrayList<InitResponse.Claim>>() {

        }.type
        return Gson().fromJson<ArrayList<InitResponse.Claim>>(value, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(list: ArrayList<InitResponse.Claim>?): String {
        return Gson().toJson(list)
    }
}
