/*
 * Base activity that gets one device location and hands it to a subclass through
 * onLocationReceived, or reports failure through onLocationUnavailable. getLocation starts the
 * flow: without fine-location permission it asks for it, and a denial opens
 * FindCareNowPermissionSettings for a result, which checks permission again on return. With
 * permission, it reads the last known location and, if none is cached, asks for one fresh
 * high-accuracy fix. onCreate creates the location client, so getLocation must come after it.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.findcarenow.ui.FindCareNowPermissionSettings

abstract class LocationActivity : DepAppCompatActivity() {

    /**
     * Created in onCreate and created again before each one-shot update request.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Receives a fix from either the cached last location or a one-shot update.
     */
    abstract fun onLocationReceived(location: Location)

    /**
     * Called when location services are off, the last-location task fails, or an update carries no
     * location.
     */
    abstract fun onLocationUnavailable()

    fun getLocation() {
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        }
        if (hasLocationPermission()) {
            getCurrentLocation()
        } else {
            requestLocationPermission()
        }
    }

    fun getCurrentLocation() {
        // With both the GPS and network providers off no fix can arrive, so the subclass is told
        // at once.
        if (isLocationEnabled(this)) {
            fusedLocationClient.lastLocation.addOnCompleteListener {
                if (it.isSuccessful) {
                    val location = it.result
                    // A successful task can still hold null when no fix is cached; one fresh
                    // update is then requested and answered through locationCallback.
                    if (location == null) {
                        requestLocationUpdates(locationCallback)
                    } else {
                        onLocationReceived(location)
                    }
                } else {
                    onLocationUnavailable()
                }
            }
        } else {
            onLocationUnavailable()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than 1 calls onBackPressed; with 1, permission is checked again
        // and the settings screen reopens while it is still not granted, repeating until the user
        // grants or leaves.
        if (resultCode != 1) {
            onBackPressed()
        } else {
            if (hasLocationPermission()) {
                getCurrentLocation()
            } else {
                openPermissionSettings()
            }
        }
    }

    fun hasLocationPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Handles the single update from requestLocationUpdates; a null result or null lastLocation
     * counts as unavailable.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            val location: Location? = locationResult?.lastLocation
            if (location != null) {
                onLocationReceived(location)
            } else {
                onLocationUnavailable()
            }
        }
    }

    private fun requestLocationUpdates(callback: LocationCallback) {
        // Zero intervals with numUpdates of 1 ask for one high-accuracy fix as soon as possible,
        // after which updates stop.
        val locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 0
        locationRequest.fastestInterval = 0
        locationRequest.numUpdates = 1
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        fusedLocationClient.requestLocationUpdates(
            locationRequest, callback, Looper.myLooper()
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only ACCESS_FINE_LOCATION is requested, so any granted entry is enough; an empty array,
        // as on a cancelled request, leads to the settings screen.
        if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
            getCurrentLocation()
        } else {
            openPermissionSettings()
        }
    }

    fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_PERMISSION_LOCATION
        )
    }

    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS or the network provider being enabled counts as location being on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER
                )
    }

    /**
     * Started for a result so onActivityResult can resume the flow when the user returns.
     */
    fun openPermissionSettings() {
        startActivityForResult(
            Intent(applicationContext, FindCareNowPermissionSettings::class.java),
            REQUEST_PERMISSION_SETTINGS
        )
    }

    companion object {
        private const val REQUEST_PERMISSION_LOCATION = 1
        private const val REQUEST_PERMISSION_SETTINGS = 1
    }
}
