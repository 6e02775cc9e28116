package com.quavodex.ses.scspt.location

import F1.b_2
import android.content.Context
import android.location.LocationManager

class DefaultGPSChecker(private val context: Context) : GPSChecker {

    override fun isEnabled(): Boolean {
        val locationManager = b_2.b(context, LocationManager::class.java)
        // A missing location service reads as disabled rather than throwing.
        return locationManager?.isLocationEnabled ?: false
    }
}
