/*
 * Holds optional filter values; strings default to empty and the two age bounds to zero.
 */
package com.velbebex.runorstay.model.errorparams

data class FilterParam(
    val birth_date_after: String? = "",
    val birth_date_before: String? = "",
    val gender: String? = "",
    val distances: String? = "",
    val max_age_value: Int? = 0,
    val min_age_value: Int? = 0
)
