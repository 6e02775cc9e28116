/*
 * Watches the device's default network and reports to the connection-quality object in ctx whether
 * the discovery host can actually be reached. A registered NetworkCallback starts a background
 * probe on each capability change and calls pause or retry only when the result flips. Losing the
 * network always calls retry. setupConnectivity restarts connection quality with callbacks into
 * the remote API and command processor. It also records whether the IDP is available, which the
 * callback reads live. showAlert either offers to switch to IDP_SERVER_OFF or, once in that state,
 * schedules reconnection.
 */
package com.quavodex.ses.scspt.communication

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.utils.safeVarAllowAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL

class NetworkConnectionManagerImpl(context: Context) : NetworkConnectionManager {

    /**
     * Every assignment, even of null or the same value, builds a new callback bound to that value,
     * unregisters the previous one and registers the new one, so only the latest callback from
     * this instance stays registered.
     */
    var ctx: NetworkConnectionManagerContext? = null
        get() = field
        set(value) {
            field = value
            // idpAvailable is passed as a lambda so the callback sees later changes made by
            // setupConnectivity, not the value at creation.
            val networkCallback = NetworkCallback({ idpAvailable }, value)
            prevNetworkCallback?.let {
                log("unregister network callback")
                // An unregister failure is only logged, so the new callback is still registered.
                runCatching {
                    connectivityManager.unregisterNetworkCallback(it)
                }.onFailure { exception ->
                    Timber.e(exception, exception.message ?: "")
                }
            }
            prevNetworkCallback = networkCallback
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        }

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Starts true and becomes false only when setupConnectivity runs with a non-null ctx and
     * status IDP_SERVER_OFF.
     */
    private var idpAvailable: Boolean = true

    private var prevNetworkCallback: NetworkCallback? = null

    private fun log(message: String) {
        Timber.d("[NetConnMng]: $message")
    }

    inner class NetworkCallback(
        private val idpAvailable: () -> Boolean,
        private val ctx: NetworkConnectionManagerContext?,
    ) : ConnectivityManager.NetworkCallback() {
        private var networkAvailable: Boolean by safeVarAllowAll(false)
        /**
         * Holds the last probe result; onLost and onUnavailable reset it to false, so the next
         * successful probe counts as a change.
         */
        private var internetCapabilityFound: Boolean by safeVarAllowAll(false)

        /**
         * Only the most recent probe matters; each capability change cancels the previous job
         * before launching a new one.
         */
        private var coroutineJob: Job? = null

        override fun onAvailable(network: Network) {
            log(
                "network $network is available; active network = ${connectivityManager.activeNetwork} idpAvailable: ${idpAvailable()}" )
            networkAvailable = true
        }

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            log(
                "capabilities for $network changed to $capabilities; active network = ${connectivityManager.activeNetwork}"
            )
            coroutineJob?.cancel()
            // Uses the ctx captured when this callback was created; if it or its scope is null, no
            // probe runs.
            coroutineJob = ctx?.scope?.launch {
                val isDnsResolvable = withContext(Dispatchers.IO) { isDnsResolvable() }
                // Example: the flag is false and the probe returns true, so the state changes and
                // pause is called if the IDP is available. A second true result then does nothing.
                if (internetCapabilityFound == isDnsResolvable) {
                    log("DNS resolvable state not changed")
                } else {
                    internetCapabilityFound = isDnsResolvable
                    log("DNS resolvable state changed. new state is $isDnsResolvable")

                    // With the IDP marked unavailable, even a reachable host leads to retry.
                    if (internetCapabilityFound && idpAvailable()) {
                        log("DNS resolvable and notify connection quality")
                        ctx?.connectionQuality?.pause()
                    } else {
                        log("DNS not resolvable and notify connection quality")
                        ctx?.connectionQuality?.retry()
                    }
                }
            }
        }

        override fun onLost(network: Network) {
            log(
                "network $network was lost, active network = ${connectivityManager.activeNetwork}"
            )
            log("network lost and notify connection quality")
            ctx?.connectionQuality?.retry()
            networkAvailable = false
            internetCapabilityFound = false
        }

        override fun onUnavailable() {
            log("network unavailable and notify connection quality")
            ctx?.connectionQuality?.retry()
            networkAvailable = false
            internetCapabilityFound = false
        }
    }

    override fun isConnected(): Boolean {
            val networkInfo = connectivityManager.activeNetwork
            return networkInfo?.let {
                val capabilities = connectivityManager.getNetworkCapabilities(it)
                // Both INTERNET and VALIDATED must be present; no active network or no
                // capabilities gives false.
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } ?: false
        }

    override fun setupConnectivity(status: Status) {
        // With ctx null nothing happens, and idpAvailable is not updated either.
        ctx?.run {
            idpAvailable = status != Status.IDP_SERVER_OFF
            // The previous configuration is shut down before connect installs the new status and
            // callbacks.
            connectionQuality.shutdown()
            log("Connection Quality configure from status: $status")
            connectionQuality.connect(
                status,
                openWsCallback = { manualReconnection ->
                    log("Open web socket via [CQ] openWsCallback")
                    remoteApi.openWebSocket("NetworkConnectionManager via [CQ] openWsCallback", manualReconnection)
                },
                startOfflineCallback = {
                    log("start offline via [CQ] startOfflineCallback")
                    scope.launch { commandProcessor.offlineLoginBlock() }
                },
                pingCallback = {
                    log("send ping to server via [CQ] pingCallback")
                    remoteApi.sendPing()
                },
                closeWebsocketCallback = {
                    log("Close web socket via [CQ] closeWebsocketCallback")
                    remoteApi.closeWebSocketNow()
                }
            )
        }
    }

    override fun showAlert(manager: AlertManager, sourceLog: String) {
        // A null ctx also takes this branch, because null differs from IDP_SERVER_OFF; the alert's
        // OK handler switches to IDP_SERVER_OFF.
        if (ctx?.connectionQuality?.status != Status.IDP_SERVER_OFF) {
            log("Show IDP offline alert and then setup [CQ] config with IDP_SERVER_OFF state - source: $sourceLog")
            manager.show(
                titleId = R.string.idp_offline_alert_title,
                messageId = R.string.idp_offline_alert_message,
                okHandler = { _, _ -> setupConnectivity(Status.IDP_SERVER_OFF) })
        } else {
            log("Reschedule connection to IDP via [CQ] - source: $sourceLog")

            // If the socket is open it is closed, and the log says reconnection follows from the
            // close callback; otherwise connection quality is asked directly.
            if (ctx?.remoteApi?.socketOpened?.value == true) {
                log("Websocket is opened, close it, then reschedule connection to IDP via [RemoteAPI] on close ws callback")
                ctx?.remoteApi?.closeWebSocket()
            } else {
                ctx?.connectionQuality?.showMessage("NetworkConnectionManager - reconnect to IDP")
            }
        }
    }

    // Checks that the discovery host resolves, is reachable and accepts a connection on port 80.
    private suspend fun isDnsResolvable(): Boolean {
        try {
            // Without a ctx, remote API or discovery URL, the check reports true.
            val apiUrl: String = ctx?.remoteApi?.resolveDiscoveryUrl() ?: return true
            var host: String? = null
            try {
                // A malformed URL leaves host null, which makes the check return false.
                host = URL(apiUrl).host
            } catch (ex: Exception) {
                // ignore here; a null host fails the check below
            }

            if (host == null) {
                return false
            }

            @Suppress("BlockingMethodInNonBlockingContext")
            val address = InetAddress.getByName(host)
            // A host that does not answer within 2000 ms fails the check.
            if (!address.isReachable(2000)) {
                return false
            }

            // The connect call's own 2000 ms timeout bounds the blocking attempt; a null from
            // withTimeoutOrNull becomes false.
            return withTimeoutOrNull(2000L) {
                Socket().use {
                    it.connect(InetSocketAddress(address, 80), 2000)
                    it.isConnected
                }
            } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
