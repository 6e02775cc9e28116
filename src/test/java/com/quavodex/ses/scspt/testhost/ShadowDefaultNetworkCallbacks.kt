/*
 * Replaces Robolectric's ConnectivityManager shadow so that registering a default-network callback
 * also reports the current default network to that callback. The callback is first recorded as
 * usual. A task is then posted to the callback's handler, which delivers onAvailable followed by
 * onCapabilitiesChanged.
 */
package com.quavodex.ses.scspt.testhost

import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * Test host: Android's connectivity service, which tells a default-network callback the current default network as it
 * registers (onAvailable, then onCapabilitiesChanged), so a caller that read the state just before registering still
 * learns of a change made in between (WorkManager's network constraint does so). Robolectric's shadow only records the
 * callback. Registered in robolectric.properties.
 */
@Implements(ConnectivityManager::class)
class ShadowDefaultNetworkCallbacks : ShadowConnectivityManager() {
    @Implementation
    override fun registerDefaultNetworkCallback(callback: ConnectivityManager.NetworkCallback, handler: Handler?) {
        // Records the callback through the parent shadow first; the posted check reads that
        // record. Delivery is posted to the caller's handler, or to the main looper when the
        // handler is null, rather than made inside the call.
        super.registerDefaultNetworkCallback(callback, handler)
        (handler ?: Handler(Looper.getMainLooper())).post {
            // Nothing is delivered when there is no active network, or when the active network has
            // no capabilities.
            val network = activeNetwork ?: return@post
            val capabilities = getNetworkCapabilities(network) ?: return@post
            // A callback that was unregistered before the post runs receives nothing.
            if (callback in networkCallbacks) {
                callback.onAvailable(network)
                callback.onCapabilitiesChanged(network, capabilities)
            }
        }
    }
}
