/*
 * Gets locations through the Google Play services fused location client. Each lookup first awaits
 * createFusedClient, which checks that the client's API is available and gives null when that
 * check fails. The lookups then turn the client's task listeners into a suspended coroutine that
 * resumes with the converted location, or with null on failure. getLocation also ties coroutine
 * cancellation to its request's cancellation token. Location permission is not checked here, and
 * the lint warning for it is suppressed.
 */
package com.quavodex.ses.scspt.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GooglePlayServicesGeolocationProvider(private val context: Context) : GeolocationProvider {

    private val availability = GoogleApiAvailability.getInstance()

    override val priority: Prioritized.Priority = Prioritized.Priority.High

    @SuppressLint("MissingPermission")
    override suspend fun getLastLocation(): Geolocation? = createFusedClient()?.let { client ->
        suspendCancellableCoroutine<Geolocation?> { continuation ->
            // Runs the last-location call on the fused client.
            client.lastLocation
                .addOnSuccessListener { result: Location? ->
                    continuation.resume(result?.toGeolocation())
                }
                .addOnFailureListener {
                    // A failed task resumes with null instead of throwing, so callers cannot tell
                    // a failure from having no fix.
                    continuation.resume(null)
                }
        }
    }

    @SuppressLint("MissingPermission")
    override suspend fun getLocation(): Geolocation? = createFusedClient()?.let { client ->
        suspendCancellableCoroutine<Geolocation?> { continuation ->
            val tokenSource = CancellationTokenSource()
            // A cached fix up to one minute old (60,000 ms) may be returned instead of a new one.
            val maxUpdateAgeMillis = TimeUnit.MINUTES.toMillis(1L)
            // Balanced power accuracy with an unbounded duration; the request is built once per call.
            val request = CurrentLocationRequest.Builder()
                .setMaxUpdateAgeMillis(maxUpdateAgeMillis)
                .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                .setDurationMillis(Long.MAX_VALUE)
                .build()
            client.getCurrentLocation(request, tokenSource.token)
                .addOnSuccessListener { result: Location? ->
                    continuation.resume(result?.toGeolocation())
                }
                .addOnFailureListener {
                    continuation.resume(null)
                }
            // Cancelling the coroutine cancels the token, so the pending request, which sets no
            // time limit of its own, is dropped.
            continuation.invokeOnCancellation { tokenSource.cancel() }
        }
    }

    /**
     * Only a SUCCESS result counts as available; any other connection result, such as missing or
     * outdated services, gives false.
     */
    override fun isAvailable() = availability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    suspend fun createFusedClient(): FusedLocationProviderClient? = suspendCancellableCoroutine { continuation ->
        val client = LocationServices.getFusedLocationProviderClient(context)
        // Asks the API manager whether the client's API is available.
        availability.checkApiAvailability(client)
            .addOnSuccessListener {
                // The isActive guard skips resuming once the coroutine has been cancelled.
                if (continuation.isActive) continuation.resume(client)
            }
            .addOnFailureListener {
                // A failed availability check yields null, so both lookups then return null
                // without querying the client.
                if (continuation.isActive) continuation.resume(null)
            }
    }
}
