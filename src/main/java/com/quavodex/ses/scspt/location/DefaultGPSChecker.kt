/*
 * Reports whether device location is switched on by asking the system location service, treating
 * an unavailable service as off.
 */
package com.quavodex.ses.scspt.location

import androidx.core.content.ContextCompat
import android.content.Context
import android.location.LocationManager

class DefaultGPSChecker(private val context: Context) : GPSChecker {

    override fun isEnabled(): Boolean {
        val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
        return locationManager?.isLocationEnabled ?: false
    }
}
