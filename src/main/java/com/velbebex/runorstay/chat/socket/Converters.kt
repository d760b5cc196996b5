package com.velbebex.runorstay.chat.socket

import androidx.room.TypeConverter
import com.google.gson.Gson

class Converters {
    /**
     * Gson returns null for null input and for the JSON text "null", so a row without a user reads
     * back as null. A new Gson is built on every call, and this class holds no state.
     */
    @TypeConverter
    fun fromString(value: String?): ConversationBean.UserBean? {
        return Gson().fromJson<ConversationBean.UserBean>(value, ConversationBean.UserBean::class.java)
    }

    @TypeConverter
    fun fromArrayList(bean: ConversationBean.UserBean?): String {
        return Gson().toJson(bean)
    }

    @TypeConverter
    fun fromString1(value: String): ConversationBean.BlockBean? {
        return Gson().fromJson<ConversationBean.BlockBean>(value, ConversationBean.BlockBean::class.java)
    }

    /**
     * A null bean is written as the JSON text "null".
     */
    @TypeConverter
    fun fromArrayList(bean: ConversationBean.BlockBean?): String {
        return Gson().toJson(bean)
    }

    companion object {
        @JvmStatic
        val instance: Converters = Converters()
    }
}
