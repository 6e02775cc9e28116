/*
 * Exposes a ConnectionQuality's status as derived flows and offers a ping round-trip check.
 * statusPairFlow turns the raw status stream into (previous, current) pairs, offlineOnlineFlow
 * narrows these to online and offline changes, and sendPingAndAwait keeps pinging until the
 * data-received ticker fires or a timeout passes.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.model.firstWithTimeOut
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

class ConnectionQualityStatus(
    private val connectionQuality: ConnectionQuality,
) {

    fun getStatus() = connectionQuality.status
    fun statusFlow() = connectionQuality.statusFlow

    // Pairs each status with the one before it, skipping the initial placeholder and undefined predecessors
    fun statusPairFlow(): Flow<ConnectionStatusPair> {
        // scan first emits the INIT seed itself, which the next filter drops; each later pair
        // takes the current value of the pair before it as its previous.
        return connectionQuality.statusFlow.scan(ConnectionStatusPair.INIT) { acc, newStatus ->
            ConnectionStatusPair(acc.current, newStatus)
        }.filter { it != ConnectionStatusPair.INIT }.distinctUntilChanged()
            .filter { it.previous != Status.UNDEFINED }
    }

    // Only transitions between online and offline, starting with the current status
    fun offlineOnlineFlow(): Flow<ConnectionStatusPair> {
        return statusPairFlow().filter {
            (it.previous == Status.OFFLINE && it.current == Status.ONLINE) ||
                    (it.previous == Status.ONLINE && it.current == Status.OFFLINE) ||
                    (it.previous == Status.BREAKDOWN && it.current == Status.OFFLINE)
        }.onStart {
            emit(
                ConnectionStatusPair(
                    getStatus(),
                    getStatus()
                )
            )
        }.distinctUntilChanged { x, y -> x.current == y.current }
    }

    // Pings every second until any data is received or the timeout elapses
    suspend fun sendPingAndAwait(timeoutMillis: Long): Boolean {
        return coroutineScope {
            // reset triggers the ping callback, so a ping goes out right away and then every 1000
            // ms while waiting.
            val sendJob = launch {
                while (true) {
                    connectionQuality.reset()
                    delay(1000)
                }
            }
            val pingTimeStamp =
                connectionQuality.dataReceivedTicker.firstWithTimeOut(
                    -1L,
                    timeoutMillis
                ) { true }
            // Stopping the pinging child lets coroutineScope finish once the wait is over.
            sendJob.cancel()
            // Any value other than the -1 sentinel counts as a received answer.
            return@coroutineScope pingTimeStamp != -1L
        }
    }

    data class ConnectionStatusPair(
        val previous: Status,
        val current: Status
    ) {
        companion object {
            /**
             * Used only as the scan seed and as the marker filtered out of statusPairFlow.
             */
            val INIT = ConnectionStatusPair(Status.UNDEFINED, Status.UNDEFINED)
        }
    }
}
