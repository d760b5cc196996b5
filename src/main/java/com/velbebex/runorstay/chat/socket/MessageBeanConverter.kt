/*
 * Room stores a MessageBean column as Gson JSON text and reads it back, building a fresh Gson on
 * each call.
 */
package com.velbebex.runorstay.chat.socket

import androidx.room.TypeConverter
import com.google.gson.Gson

object MessageBeanConverter {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String): MessageBean? {
        var messageBean: MessageBean? = null
        try {
            messageBean = Gson().fromJson<MessageBean>(value, MessageBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return messageBean
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(bean: MessageBean?): String {
        return Gson().toJson(bean)
    }
}
