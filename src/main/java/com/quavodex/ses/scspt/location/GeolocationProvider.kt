/*
 * A prioritized location source offering cached and fresh lookups, each of which may yield null.
 */
package com.quavodex.ses.scspt.location

interface GeolocationProvider : Prioritized {

    suspend fun getLastLocation(): Geolocation?

    suspend fun getLocation(): Geolocation?

    fun isAvailable(): Boolean? = true
}
