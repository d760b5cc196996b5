package com.velbebex.runorstay.error

import android.widget.Toast
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/** Turns failed calls into text for the user. */
object ErrorHandler {

    /** The string resource for a failure that ServerCall passes to onException. */
    fun handleError(throwable: Throwable?): Int = when (throwable) {
        // ConnectException extends SocketException, so it is tested first.
        is ConnectException, is UnknownHostException -> R.string.internet_error
        is SocketTimeoutException, is SocketException -> R.string.time_out_error
        is JsonParseException, is ParseException -> R.string.parsing_error
        else -> R.string.something_wrong
    }

    /**
     * Shows the first message of the error JSON that ServerCall hands to onFailedResponse
     * ({"field": ["message", ...]} or {"detail": "message"}, possibly itself sent as a JSON
     * string) and returns it.
     */
    fun handleMapError(json: String?): String {
        val message = try {
            firstMessage(JsonParser.parseString(json ?: ""))
        } catch (e: JsonParseException) {
            null
        } ?: RunStayApp.instance.getString(R.string.something_wrong)
        Toast.makeText(RunStayApp.instance, message, Toast.LENGTH_LONG).show()
        return message
    }

    private fun firstMessage(element: JsonElement): String? = when {
        element.isJsonObject -> element.asJsonObject.entrySet().firstNotNullOfOrNull { firstMessage(it.value) }
        element.isJsonArray -> element.asJsonArray.firstNotNullOfOrNull { firstMessage(it) }
        element.isJsonPrimitive -> {
            val text = element.asString
            // An error body that was sent on as a JSON string holds the JSON itself.
            if (text.trimStart().startsWith("{")) firstMessage(JsonParser.parseString(text)) else text
        }
        else -> null
    }
}
