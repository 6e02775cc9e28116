/*
 * Declares the contract for tracking connection health. It exposes the current status as a value
 * and as a flow, a ticker of received data, and lifecycle controls. connect passes in callbacks
 * for opening the socket, starting offline mode, pinging and closing.
 */
package com.quavodex.ses.scspt.communication

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop

interface ConnectionQuality {
    val dataReceivedTicker: SharedFlow<Long>
    val status: Status
    val statusFlow: Flow<Status>
    fun startMonitoring()
    fun stopMonitoring()
    fun showMessage(message: String)
    fun reset()
    fun retry()
    fun pause()
    fun resume()
    fun cancel()
    fun start()
    fun shutdown()
    fun refresh()
    fun connect(
        status: Status,
        openWsCallback: (Boolean) -> Unit,
        startOfflineCallback: () -> Unit,
        pingCallback: () -> Unit,
        closeWebsocketCallback: () -> Unit
    )
    fun applyDesktopApp(desktopApp: AppDesktop)
}
