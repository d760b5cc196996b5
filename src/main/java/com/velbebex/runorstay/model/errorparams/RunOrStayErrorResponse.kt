/*
 * Gson-mapped body with a run_or_stay string list and a detail string; unlike its siblings, it is
 * not parcelable.
 */
package com.velbebex.runorstay.model.errorparams

import com.google.gson.annotations.SerializedName

data class RunOrStayErrorResponse(
        @SerializedName("run_or_stay")
        var runOrStay: ArrayList<String>? = null,
        @SerializedName("detail")
        var detail: String? = null
)
