package com.quavodex.ses.scspt.communication

import Y6.i
import Y6.t0_2

import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop

/**
 * This is a contract for tracking connection health; it exposes a current status and a flow of its
 * changes.
 */
interface ConnectionQuality {
    val dataReceivedTicker: t0_2<*>
    val status: Status
    val statusFlow: i<Status>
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
    /**
     * A connection attempt reports through separate callbacks for received data, errors, timeouts
     * and completion.
     */
    fun connect(
        status: Status,
        onReceived: (Any?) -> Unit,
        onError: () -> Unit,
        onTimeout: () -> Unit,
        onDone: () -> Unit
    )
    fun applyDesktopApp(desktopApp: AppDesktop)
}
