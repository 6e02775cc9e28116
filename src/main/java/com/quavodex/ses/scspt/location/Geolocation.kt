/*
 * Holds coordinates with their fix time; the extension copies a platform Location's latitude,
 * longitude and time.
 */
package com.quavodex.ses.scspt.location

import android.location.Location

data class Geolocation(
    val latitude: Double,
    val longitude: Double,
    val recordedTimestamp: Long
)

fun Location.toGeolocation() = Geolocation(
    latitude = latitude,
    longitude = longitude,
    recordedTimestamp = time
)
