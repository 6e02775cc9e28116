package com.quavodex.ses.scspt.location

import D4.l_2
import D4.m_2
import D4.u_2
import D4.x_2
import Q.M_2
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.WorkSource
import j4.k_2
import j6.c_2
import java.util.Arrays
import java.util.concurrent.TimeUnit
import k4.y_2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import l4.w_2

class GooglePlayServicesGeolocationProvider(private val context: Context) : GeolocationProvider {

    private val availability = i4.d_2.c

    override val priority: Prioritized.Priority = Prioritized.Priority.High

    override suspend fun getLastLocation(): Geolocation? = createFusedClient()?.let { client ->
        suspendCancellableCoroutine<Geolocation?> { continuation ->
            // Runs the last-location call on the fused client.
            val api: j4.g_2 = client as w4.b_2
            val call = J4.g_2()
            call.c = true
            call.d = w4.a_2.c
            call.b = 2414
            val task = api.b(0, call.a())
            task.c(m_2.a) { result ->
                continuation.resume((result as Location?)?.toGeolocation())
            }
            task.b(m_2.a) {
                continuation.resume(null)
            }
        }
    }

    @SuppressLint("MissingPermission")
    override suspend fun getLocation(): Geolocation? = createFusedClient()?.let { client ->
        suspendCancellableCoroutine<Geolocation?> { continuation ->
            val tokenSource = D4.a_2()
            // Only fixes at most one minute old may be reused, so 60000 ms.
            val maxUpdateAgeMillis = TimeUnit.MINUTES.toMillis(1L)
            w_2.a("maxUpdateAgeMillis must be greater than or equal to 0", maxUpdateAgeMillis >= 0L)
            // Priority 102 with an unbounded duration; the request is built once per call.
            val request = z4.a_2(maxUpdateAgeMillis, 0, 102, Long.MAX_VALUE, false, 0, null, WorkSource(null), null)
            val api: j4.g_2 = client as w4.b_2
            val token: c_2? = tokenSource.a
            if (token != null) {
                // A token already cancelled is rejected before the call is issued.
                w_2.a("cancellationToken may not be already canceled", !(token.q as x_2).h())
            }
            // Runs the current-location call on the fused client.
            val call = J4.g_2()
            call.c = true
            call.d = M_2(request, token)
            call.b = 2415
            var task = api.b(0, call.a())
            // With a token, the result is routed through a completion bound to it so cancelling
            // the token ends the task.
            if (token != null) {
                val completion = l_2(token)
                task.d(m_2.a, u_2(completion))
                task = completion.a
            }
            // Success and failure each resume exactly once; a null location resumes with null.
            task.c(m_2.a) { result ->
                continuation.resume((result as Location?)?.toGeolocation())
            }
            task.b(m_2.a) {
                continuation.resume(null)
            }
            // Coroutine cancellation cancels the pending location request through its token.
            continuation.invokeOnCancellation { (tokenSource.a.q as x_2).q(null) }
        }
    }

    /**
     * Zero is the success status from the availability check.
     */
    override fun isAvailable() = availability.b(context, i4.e_2.a) == 0

    /**
     * Resumes with null when the API is unavailable, so callers fall back to other providers.
     */
    suspend fun createFusedClient(): z4.b_2? = suspendCancellableCoroutine { continuation ->
        // Reading the field makes sure its class is initialized.
        z4.e_2.a
        val client = w4.b_2(context, w4.b_2.i, j4.b_2.a, j4.f_2.b)
        val otherApis = arrayOf<k_2>()
        val apis = ArrayList<k_2>(1)
        apis.add(client)
        apis.addAll(Arrays.asList(*otherApis))
        // The shared manager must already exist; reading it under its lock avoids a partly
        // published instance.
        val manager = synchronized(k4.d_2.q) {
            w_2.g(k4.d_2.r, "Must guarantee manager is non-null before using getInstance")
            k4.d_2.r
        }
        // Asks the API manager whether the client's API is available.
        val request = y_2(apis)
        val handler = manager.m
        handler.sendMessage(handler.obtainMessage(2, request))
        val task = request.c.a.m(i4.g_2.q)
        task.c(m_2.a) {
            // The isActive guard keeps a late callback from resuming an already finished or
            // cancelled coroutine.
            if (continuation.isActive) continuation.resume(client)
        }
        task.b(m_2.a) {
            if (continuation.isActive) continuation.resume(null)
        }
    }
}
