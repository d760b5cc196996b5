/*
 * Builds a SinchMapBean from a push data map: the "sinch" entry is JSON that Gson parses into
 * SinchBean, whose public_headers become SinchCustomHeaders, and the "name" entry becomes
 * display_name.
 */
package com.velbebex.runorstay.chat.videocall

import com.velbebex.runorstay.chat.success.SinchCustomHeaders
import com.sinch.gson.Gson

class SinchMapBean(val display_name: String?, val sinch: SinchBean) {

    // Sinch push payload, parsed from the "sinch" JSON entry
    class SinchBean {
        var user_id: String? = null
        var timestamp = 0
        var session_id: String? = null
        var version = 0
        var flags = 0
        var type = 0
        var public_headers: SinchCustomHeaders? = null

        class PublicHeadersBean
    }

    companion object {
        @JvmStatic
        fun convertToObject(map: Map<String, String>?): SinchMapBean {
            // A missing map or missing key gives an empty string, for which Gson returns null, and
            // the !! below then throws a NullPointerException.
            val sinchBean: SinchBean? = Gson().fromJson(
                map?.get("sinch") ?: "",
                SinchBean::class.java
            )
            val display_name = map?.get("name");
            return SinchMapBean(display_name, sinchBean!!);
        }
    }
}
