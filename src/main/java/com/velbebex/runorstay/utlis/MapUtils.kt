package com.velbebex.runorstay.utlis

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale

/** Addresses for coordinates and coordinates for place names, from the platform's Geocoder. */
object MapUtils {

    private fun address(context: Context, latitude: Double, longitude: Double): Address? = try {
        Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
    } catch (e: IOException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    /** The city at the coordinates, or "" when the geocoder knows none. */
    fun getCityName(context: Context, latitude: Double, longitude: Double): String =
        address(context, latitude, longitude)?.locality ?: ""

    /** The state at the coordinates, or "" when the geocoder knows none. */
    fun getStateName(context: Context, latitude: Double, longitude: Double): String =
        address(context, latitude, longitude)?.adminArea ?: ""

    /** The whole address at the coordinates, its lines joined by ", ". */
    fun getCompleteAddressString(context: Context, latitude: Double, longitude: Double): String {
        val address = address(context, latitude, longitude) ?: return ""
        return (0..address.maxAddressLineIndex).joinToString(", ") { address.getAddressLine(it) }
    }

    /** The coordinates of a place name, or null when the geocoder finds none. */
    fun getLocationFormAddress(context: Context, place: String): LatLng? = try {
        Geocoder(context, Locale.getDefault()).getFromLocationName(place, 1)?.firstOrNull()
            ?.let { LatLng(it.latitude, it.longitude) }
    } catch (e: IOException) {
        null
    }
}
