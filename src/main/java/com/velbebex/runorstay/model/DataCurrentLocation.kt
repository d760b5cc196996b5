package com.velbebex.runorstay.model

/**
 * CurrentLocation class
 * Return - Current Location Model Class
 */
class DataCurrentLocation (
    val latitude: Double? = null,
    val longitude: Double? = null
)
