/*
 * Lets the user choose a location either by picking an autocomplete suggestion or by panning the
 * map, then returns the address text and its coordinates to the caller. onCreate reads the
 * starting coordinates from the launching intent, fills the field with "city,state" and wires up
 * the suggestion list. Once the map is ready, onMapReady centres the camera on those coordinates,
 * or on the GPS position when either one is 0.0. From then on, each camera stop reverse-geocodes
 * the camera target unless a suggestion was just picked.
 */
package com.velbebex.runorstay.ui.location

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityLocationBinding
import com.velbebex.runorstay.ui.googleMapActivity.GPSTracker
import com.velbebex.runorstay.ui.googleMapActivity.PlaceAPIAdapter
import com.velbebex.runorstay.utlis.FocusMapFragment
import com.velbebex.runorstay.utlis.MapUtils

class LocationActivity : AppCompatActivity(), View.OnClickListener, OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener {

    private lateinit var mMap: GoogleMap
    var binding: ActivityLocationBinding? = null
    private var locationAddress: String? = null
    var address: String = ""
    private var latitude = 0.0
    private var longitude: Double? = 0.0
    private var city: String? = null
    private var state: String? = null
    /**
     * One-shot flag set by a suggestion click. It makes the camera idle that follows the animation
     * keep the geocoded coordinates instead of replacing them with the camera target, and
     * onCameraIdle clears it again.
     */
    private var isSelected = false
    private var mapFragment: FocusMapFragment? = null
    private var TAG = "LocationActivity"
    private var gpsTracker: GPSTracker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentView(view)

        // Missing extras default to 0.0, which onMapReady treats as having no start point.
        latitude = intent.getDoubleExtra("latitude", 0.0)
        longitude = intent.getDoubleExtra("longitude", 0.0)

        binding!!.arrowBack.setOnClickListener(this)
        binding!!.addLocationButton.setOnClickListener(this)
        // Obtain the map fragment and get notified when the map is ready to be used.
        mapFragment = supportFragmentManager.findFragmentById(R.id.gMap_fragment) as FocusMapFragment
        mapFragment?.getMapAsync(this)

        binding!!.cityAndStateLocation.setAdapter(
            PlaceAPIAdapter(
                this, android.R.layout.simple_list_item_1, this
            )
        )
        // If either name comes back null or empty, setCityAndStateText leaves the field as it is.
        val cityName = MapUtils.getCityName(this, latitude, longitude!!)
        val stateName = MapUtils.getStateName(this, latitude, longitude!!)
        setCityAndStateText(cityName, stateName)

        binding!!.cityAndStateLocation.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                val city = parent!!.getItemAtPosition(position) as String
                locationAddress = city
                // When no location is found, isSelected stays false and latitude and longitude
                // keep their previous values.
                val location = MapUtils.getLocationFormAddress(this, city)
                isSelected = location != null
                if (location != null) {
                    latitude = location.latitude
                    longitude = location.longitude
                    Log.e(TAG,"complete address :::: "+ MapUtils.getCompleteAddressString(this,latitude,longitude!!))
                    this.city = MapUtils.getCityName(this, latitude, longitude!!)
                    this.state = MapUtils.getStateName(this, latitude, longitude!!)
                    setCityAndStateText(this.city, this.state)
                    // Relies on onMapReady having already assigned mMap, because reading the
                    // lateinit property earlier throws.
                    mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(latitude, longitude!!),
                            15f
                        )
                    )

                }
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.arrow_back -> onBackPressed()
            R.id.add_location_button -> {
                // Only checks that the field has text, so the coordinates returned are whatever
                // was set last by a suggestion, a camera stop or the intent.
                if (!binding?.cityAndStateLocation?.text.isNullOrEmpty()) {
                    passBackIntent()
                } else {
                    RunStayApp.getAppInstance().showToast("Please select Address")
                }
            }
        }
    }


    private fun setCityAndStateText(cityName: String?, stateName: String?) {
        if (!cityName.isNullOrEmpty() && !stateName.isNullOrEmpty()) {
            // For example, "Pune" and "Maharashtra" become "Pune,Maharashtra" with no space.
            // Passing false sets the text without filtering, so the suggestion dropdown does not
            // open.
            binding?.cityAndStateLocation?.setText(("$cityName" + "," + stateName), false)
        }
    }


    private fun passBackIntent() {
        val returnIntent = Intent()
        returnIntent.putExtra("address", binding!!.cityAndStateLocation.text.toString())
        returnIntent.putExtra("latitude", latitude)
        returnIntent.putExtra("longitude", longitude)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Runs after every camera move, including the animations started from onCreate's listener and
     * from onMapReady.
     */
    override fun onCameraIdle() {
        mMap.uiSettings.isZoomControlsEnabled = true
        // For example, a pan that ends at 18.52, 73.85 stores those coordinates and shows that
        // place's city and state.
        if (!isSelected) {
            val latLng = mMap.cameraPosition.target
            latitude = latLng.latitude
            longitude = latLng.longitude
            val cityName = MapUtils.getCityName(this, latLng.latitude, latLng.longitude)
            val stateName = MapUtils.getStateName(this, latLng.latitude, latLng.longitude)
            setCityAndStateText(cityName, stateName)
        }
        isSelected = false
    }

    private fun setCurrentLocation() {
        gpsTracker = GPSTracker(this, this)
        latitude = gpsTracker!!.getLatitude()
        longitude = gpsTracker!!.getLongitude()
        // A 0.0 from the tracker is taken to mean there is no fix, so the camera is left where it
        // is.
        if (latitude == 0.0 || longitude == 0.0) {
            return
        } else {
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude, longitude!!),
                    15f
                )
            )
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // A touch on the map stops the nested scroll view from intercepting the gesture, so a drag
        // pans the map instead of scrolling the page.
        mapFragment?.listener = object : FocusMapFragment.OnTouchListener {
            override fun onTouch() {
                binding?.nestedScroll
                    ?.requestDisallowInterceptTouchEvent(
                        true
                    )
            }
        }
        mMap.setOnCameraIdleListener(this)
        // Turning on the my-location layer needs location permission to be granted already, or the
        // Maps SDK throws a SecurityException.
        mMap.isMyLocationEnabled = true
        mMap.uiSettings.setZoomControlsEnabled(true)
        mMap.uiSettings.setZoomGesturesEnabled(true)
        mMap.uiSettings.setScrollGesturesEnabledDuringRotateOrZoom(true)
        mMap.uiSettings.isScrollGesturesEnabled = true
        mMap.uiSettings.isTiltGesturesEnabled = true
        // Both coordinates must be non-zero, so a start point on the equator or the prime meridian
        // falls through to the GPS position.
        if (latitude != 0.0 && longitude != 0.0) {
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude, longitude!!), 15f
                )
            )
        } else {
            setCurrentLocation()
        }
    }
}
