package com.velbebex.runorstay.ui.googleMapActivity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * The device's current position: the newest last-known fix of the platform's location providers,
 * read once when built. Latitude and longitude are 0.0 without a fix or without permission.
 */
class GPSTracker(context: Context, activity: Activity) {

    private val location: Location?

    init {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        location = lastKnown(manager)
    }

    @SuppressLint("MissingPermission")
    private fun lastKnown(manager: LocationManager): Location? = try {
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    } catch (e: SecurityException) {
        null
    }

    fun getLatitude(): Double = location?.latitude ?: 0.0

    fun getLongitude(): Double = location?.longitude ?: 0.0
}
