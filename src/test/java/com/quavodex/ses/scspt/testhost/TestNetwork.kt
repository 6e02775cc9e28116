package com.quavodex.ses.scspt.testhost

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Test host: Robolectric's network as the system reports it. Each change reaches the registered network callbacks
 * (onAvailable, onCapabilitiesChanged, onLost) on the main looper, as a device's connectivity service tells them.
 */
object TestNetwork {
    /**
     * Read on each use, as each test has a new application context.
     */
    private val cm get() = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)

    /** A Wi-Fi network is the active one and reports internet, validated by the platform, as a device online does. */
    fun online() {
        // A connected Wi-Fi network info, marked available.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities belong to whichever network is now active.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** The active network is lost: no network is active any more and the one there was offers nothing. */
    fun offline() {
        // Taken before the active info is cleared, since activeNetwork is null afterwards.
        val network = cm.activeNetwork
        shadowOf(cm).setActiveNetworkInfo(null)
        // Empty capabilities: no internet and no validation.
        shadowOf(cm).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
    }
}
