/*
 * Resolves the device's current geolocation. getLocation first checks the geolocation permission
 * and whether GPS is enabled, and shows an alert when GPS is off. It then calls
 * getAvailableLocation, which goes through the injected providers and returns the first location
 * that is not null. For each provider it can use, availableLocation is called to pick between the
 * cached fix and a new request.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.location.GPSChecker
import com.quavodex.ses.scspt.location.Geolocation
import com.quavodex.ses.scspt.location.GeolocationProvider
import com.quavodex.ses.scspt.model.AlertManager
import java.util.concurrent.TimeUnit

class GeolocationInteractor(
    private val permissionsInteractor: PermissionsInteractor,
    private val locationProviders: Set<@JvmSuppressWildcards GeolocationProvider>,
    private val alertManager: AlertManager,
    private val gpsChecker: GPSChecker,
) {
    private val timeProvider = { System.currentTimeMillis() }

    // Uses the provider's last location if it is at most one minute old, otherwise requests a new one.
    suspend fun availableLocation(provider: GeolocationProvider): Geolocation? {
        val now = timeProvider()
        val lastLocation = provider.getLastLocation()
        // A missing last location counts as timestamp 0, so the age is huge and a new fix is
        // requested; a fix recorded 30000 ms ago passes because 30000 <= 60000.
        if (now - (lastLocation?.recordedTimestamp ?: 0L) <= TimeUnit.MINUTES.toMillis(1)) {
            return lastLocation
        }
        // If the new request gives null, the stale cached fix is still returned.
        return provider.getLocation() ?: lastLocation
    }

    suspend fun getAvailableLocation(): Geolocation? {
        // The list is sorted ascending and read from its end, so the highest priority value goes
        // first: with priorities 1 and 5, provider 5 is tried first.
        val providers = locationProviders.sortedBy { it.priority }.toMutableList()
        while (providers.isNotEmpty()) {
            val provider = providers.last()
            // Both false and null count as unavailable.
            if (provider.isAvailable() == true) {
                val geolocation = availableLocation(provider)
                if (geolocation != null) {
                    return geolocation
                }
                providers.removeLast()
            } else {
                providers.removeLast()
            }
        }

        return null
    }

    suspend fun getLocation(): Geolocation? {
        if (permissionsInteractor.hasPermission(
                Permission.GEOLOCATION,
                PermissionsInteractor.OnDenyRationaleText(),
            )
        ) {
            if (gpsChecker.isEnabled()) {
                return getAvailableLocation()
            } else {
                // The alert is shown only when permission is granted but GPS is off.
                alertManager.show(R.string.geolocation_unavailable_header, R.string.geolocation_unavailable_description)
                return null
            }
        } else {
            return null
        }
    }
}
