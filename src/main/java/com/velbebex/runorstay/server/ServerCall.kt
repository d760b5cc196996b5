/*
 * Turns Retrofit's two callback paths into three hooks for subclasses. A 200 or 201 delivers the
 * parsed body to onSuccessResponse, a 400 or 403 delivers the error body as JSON text to
 * onFailedResponse, and other statuses reach onException.
 */
package com.velbebex.runorstay.server

import android.util.Log

import com.google.gson.Gson

import java.text.ParseException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ServerCall<T>(private val parameter: String) :
    Callback<T?> {
    override fun onResponse(call: Call<T?>, response: Response<T?>) {
        if (response.code() == 200 || response.code() == 201) {
            onSuccessResponse(response.body())
        } else if (response.code() == 204) {
            // 204 carries no content, so the body is always null here
            if(response.body()==null){
            onSuccessResponse(response.body()) }

        } else if (response.code() == 400 || response.code() == 403) {
            // Parsing into Any and serializing back yields compact JSON text; an unparseable body
            // goes to onException instead.
            val jsonElement = response.errorBody()
            val jsonAdapter = Gson().getAdapter(Any::class.java)
            val jsonobj = try {
                jsonAdapter.fromJson(jsonElement?.string())
            } catch (e: Exception) {
                onException(e)
                return
            }
            val jsonString = Gson().toJson(jsonobj)
            val error = jsonString
            onFailedResponse(error)

        } else {
            // For example, a 401, 404 or 500 lands here.
            Log.e("res", "onResponse: ${response.body()}")
            onException(IllegalStateException())
        }
    }

    /**
     * Connection and body-parsing failures arrive here rather than in onResponse.
     */
    override fun onFailure(call: Call<T?>, t: Throwable) {
        onException(t)
    }

    @Throws(ParseException::class)
    abstract fun onSuccessResponse(dataBean: T?)
    abstract fun onFailedResponse(errorBean: Any?)
    abstract fun onException(throwable: Throwable?)
}
