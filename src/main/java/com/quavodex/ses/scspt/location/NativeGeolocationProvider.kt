package com.quavodex.ses.scspt.location

import M1.c_2
import M1.d_2
import M1.f_2
import M1.g_2
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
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
            val cancellation = O1.b_2()
            // Each path delivers to this consumer once, resuming the coroutine; a null location
            // resumes with null.
            val consumer = R1.a_2<Location?> { location ->
                continuation.resume(location?.toGeolocation())
            }
            // Reading the field makes sure its class is initialized.
            M1.j.a
            val signal = cancellation.b() as CancellationSignal?
            if (Build.VERSION.SDK_INT >= 30) {
                // From API 30 the platform current-location call does the waiting and timeout
                // itself.
                f_2.a(locationManager, provider, signal, executor, consumer)
            } else {
                signal?.throwIfCanceled()
                val lastKnownLocation = locationManager.getLastKnownLocation(provider)
                // A last known location younger than 10 seconds is delivered directly.
                if (lastKnownLocation != null && SystemClock.elapsedRealtime() -
                    TimeUnit.NANOSECONDS.toMillis(lastKnownLocation.elapsedRealtimeNanos) < 10000L
                ) {
                    executor.execute(c_2(consumer, lastKnownLocation, 0))
                } else {
                    val updateListener = g_2(locationManager, executor, consumer)
                    // Zero interval and distance so the first available update is taken; callbacks
                    // arrive on the main looper.
                    locationManager.requestLocationUpdates(
                        provider,
                        0L,
                        0.0f,
                        updateListener,
                        Looper.getMainLooper()
                    )
                    // Cancelling the signal removes the update listener.
                    signal?.setOnCancelListener(d_2(updateListener, 0))
                    // Locked so the timeout is not armed after the listener has already completed.
                    synchronized(updateListener) {
                        if (!updateListener.e) {
                            // Gives up waiting for an update after 30 seconds.
                            val timeout = L4.b_2(updateListener, 1)
                            updateListener.f = timeout
                            updateListener.c.postDelayed(timeout, 30000L)
                        }
                    }
                }
            }
            // Cancelling the coroutine cancels the signal, stopping pending updates.
            continuation.invokeOnCancellation {
                cancellation.a()
            }
        }
    }

    override fun isAvailable() = true
}
