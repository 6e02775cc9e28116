package com.quavodex.ses.scspt.location

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import android.os.CancellationSignal
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class NativeGeolocationProvider(private val context: Context) : GeolocationProvider {

    /**
     * Fine accuracy with no cost; getBestProvider with true only returns enabled providers.
     */
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val criteria = Criteria().apply {
        accuracy = Criteria.ACCURACY_FINE
        isCostAllowed = false
    }

    /**
     * Single thread so location callbacks are delivered in order off the main thread.
     */
    private val executor = Executors.newSingleThreadExecutor()

    override val priority: Prioritized.Priority = Prioritized.Priority.Low

    /**
     * Null when no enabled provider matches or none has a cached fix.
     */
    override suspend fun getLastLocation() = locationManager.getBestProvider(
        criteria,
        true
    )?.run {
        locationManager.getLastKnownLocation(this)?.toGeolocation()
    }

    /**
     * Null without suspending when no enabled provider matches the criteria.
     */
    override suspend fun getLocation() = locationManager.getBestProvider(
        criteria,
        true
    )?.let { provider ->
        suspendCancellableCoroutine<Geolocation?> { continuation ->
            val cancellation = CancellationSignal()
            // The consumer gets the location once, resuming the coroutine; a null location
            // resumes with null. From API 30 the platform current-location call does the waiting
            // and timeout itself; before, a last known location younger than 10 seconds is taken,
            // else the first update within 30 seconds.
            LocationManagerCompat.getCurrentLocation(locationManager, provider, cancellation, executor) { location: Location? ->
                continuation.resume(location?.toGeolocation())
            }
            // Cancelling the coroutine cancels the signal, stopping pending updates.
            continuation.invokeOnCancellation {
                cancellation.cancel()
            }
        }
    }

    override fun isAvailable() = true
}
