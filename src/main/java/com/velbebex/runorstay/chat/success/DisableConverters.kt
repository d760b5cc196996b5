/*
 * Room stores a list of IsDisable entries in one column as Gson JSON text and rebuilds the list on
 * read, using a new Gson per call.
 */
package com.velbebex.runorstay.chat.success

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object DisableConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): ArrayList<InitResponse.IsDisable> {
        // The TypeToken subclass carries the element type past erasure, so Gson builds IsDisable
        // objects and not plain maps.
        val listType = object : TypeToken<ArrayList<InitResponse.IsDisable>>() {

        }.type
        return Gson().fromJson<ArrayList<InitResponse.IsDisable>>(value, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(list: ArrayList<InitResponse.IsDisable>?): String {
        return Gson().toJson(list)
    }
}
