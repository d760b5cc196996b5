/*
 * A Gson request body for a login that carries a firebase string and the device's type and info,
 * all nullable and null by default.
 */
package com.velbebex.runorstay.model.params

import com.google.gson.annotations.SerializedName

data class FireBaseLoginParams(
        @SerializedName("firebase")
        var firebase: String? = null,
        @SerializedName("device_type")
        var device_type: String? = null,
        @SerializedName("device_info")
        var device_info: String? = null,
)
