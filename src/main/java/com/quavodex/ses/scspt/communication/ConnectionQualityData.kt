/*
 * Holds the mutable connection-watchdog state that ConnectionQualityImpl reads and writes from its
 * callbacks and from its periodic status evaluation. Every field goes through a safeVarAllowAll
 * delegate, so writes from the scheduler thread and from caller threads share one store.
 * Timestamps use 0L to mean "not set". The snapshot property copies the current values into an
 * immutable Snapshot with value-based equality and a readable multi-line dump.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.utils.safeVarAllowAll
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A timestamp field counts as set only while it is above zero, and ConnectionQualityImpl.shutdown
 * returns every field to its initial value.
 */
internal class ConnectionQualityData {
    var shouldTryToConnect: Boolean by safeVarAllowAll(false) // flag to indicate that a connection should be established
    var networkLostTimestamp: Long by safeVarAllowAll(0L) // Timestamp if the network has been disconnected (long ago)
    var serverLostTimestamp: Long by safeVarAllowAll(0L) // timestamp when server was last available
    var lastOpenAttemptTimestamp: Long by safeVarAllowAll(0L) // timestamp when the last opening of a web socket was attempted
    var connectedSinceTimestamp: Long by safeVarAllowAll(0L) // Timestamp if a socket was opened
    var lastDisconnectTimestamp: Long by safeVarAllowAll(0L) // Timestamp if a socket was closed

    /**
     * Set when the object is built and again on shutdown; a first start only turns SERVER_OFF
     * after more than WS_OFFLINE_TIMEOUT (10000 ms) has passed since this moment.
     */
    var startTime: Long by safeVarAllowAll(Date().time) // timestamp when the app started

    /**
     * Doubled on each socket close while the network is up (500, 1000, 2000, ...) and set back to
     * WS_CHECK_INTERVAL when a socket opens or the network state changes.
     */
    var connectBackoffInterval: Long by safeVarAllowAll(500L) // interval at which connects are done

    var nextConnectAttemptTimestamp: Long by safeVarAllowAll(0L) // absolute time at which the next connect attempt will be handled
    var dataSentTimestamp: Long by safeVarAllowAll(0L)             // Timestamp when data was sent last time

    /**
     * Mirrors the desktop's asyncRunning property; while true the watchdog skips the no-answer
     * timing and reports ONLINE.
     */
    var asyncRunning: Boolean by safeVarAllowAll(false)
    /**
     * Set by connect and cleared after the first offline-like status or once a socket has opened,
     * so the offline-start callback fires at most once per connect.
     */
    var isFirstAppStart: Boolean by safeVarAllowAll(false)
    /**
     * Guards against a second open while one is pending; cleared when the socket opens or closes.
     */
    var isOpeningWebsocket: Boolean by safeVarAllowAll(false)
    /**
     * When true, evaluateStatus returns at once and leaves every status and timer untouched.
     */
    var isPaused: Boolean by safeVarAllowAll(false)

    /**
     * Builds a fresh copy on each read, carrying every field except serverLostTimestamp.
     */
    val snapshot: Snapshot
        get() = Snapshot(
            shouldTryToConnect,
            networkLostTimestamp,
            lastOpenAttemptTimestamp,
            connectedSinceTimestamp,
            lastDisconnectTimestamp,
            connectBackoffInterval,
            nextConnectAttemptTimestamp,
            dataSentTimestamp,
            asyncRunning,
            isFirstAppStart,
            isOpeningWebsocket,
            isPaused,
            startTime,
        )

    /**
     * Plain value holder; equals and hashCode are written out by hand over all thirteen fields, so
     * two snapshots with the same values compare equal.
     */
    class Snapshot(
        val shouldTryToConnect: Boolean,
         val networkLostTimestamp: Long,
        val lastOpenAttemptTimestamp: Long,
         val connectedSinceTimestamp: Long,
        val lastDisconnectTimestamp: Long,
         val connectBackoffInterval: Long,
         val nextConnectAttemptTimestamp: Long,
          val dataSentTimestamp: Long,
        val asyncRunning: Boolean,
        val isFirstAppStart: Boolean,
         val isOpeningWebsocket: Boolean,
         val isPaused: Boolean,
         val startTime: Long
    ) {
        // Compares field by field and stops at the first difference.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Snapshot) return false

            if (shouldTryToConnect != other.shouldTryToConnect) return false
            if (networkLostTimestamp != other.networkLostTimestamp) return false
            if (lastOpenAttemptTimestamp != other.lastOpenAttemptTimestamp) return false
            if (connectedSinceTimestamp != other.connectedSinceTimestamp) return false
            if (lastDisconnectTimestamp != other.lastDisconnectTimestamp) return false
            if (connectBackoffInterval != other.connectBackoffInterval) return false
            if (nextConnectAttemptTimestamp != other.nextConnectAttemptTimestamp) return false
            if (dataSentTimestamp != other.dataSentTimestamp) return false
            if (asyncRunning != other.asyncRunning) return false
            if (isFirstAppStart != other.isFirstAppStart) return false
            if (isOpeningWebsocket != other.isOpeningWebsocket) return false
            if (isPaused != other.isPaused) return false
            if (startTime != other.startTime) return false

            return true
        }

        // Folds each field's hash with the multiplier 31, in the same field order as equals, so
        // equal snapshots always hash alike.
        override fun hashCode(): Int {
            var result = shouldTryToConnect.hashCode()
            result = 31 * result + networkLostTimestamp.hashCode()
            result = 31 * result + lastOpenAttemptTimestamp.hashCode()
            result = 31 * result + connectedSinceTimestamp.hashCode()
            result = 31 * result + lastDisconnectTimestamp.hashCode()
            result = 31 * result + connectBackoffInterval.hashCode()
            result = 31 * result + nextConnectAttemptTimestamp.hashCode()
            result = 31 * result + dataSentTimestamp.hashCode()
            result = 31 * result + asyncRunning.hashCode()
            result = 31 * result + isFirstAppStart.hashCode()
            result = 31 * result + isOpeningWebsocket.hashCode()
            result = 31 * result + isPaused.hashCode()
            result = 31 * result + startTime.hashCode()

            return result
        }

        // Prints the timestamps as local date-time strings and adds a derived isDisconnected flag
        // in place of startTime.
        override fun toString(): String {
            val localNetworkLostTimestampString = formatTimestamp(networkLostTimestamp)
            val localLastOpenAttemptTimestampString = formatTimestamp(lastOpenAttemptTimestamp)
            val localConnectedSinceTimestampString = formatTimestamp(connectedSinceTimestamp)
            val localLastDisconnectTimestampString = formatTimestamp(lastDisconnectTimestamp)
            val nextConnectAttemptTimestampString = formatTimestamp(nextConnectAttemptTimestamp)
            val localDataSentTimestamp = formatTimestamp(dataSentTimestamp)
            // True only when the last close is later than the last open, e.g. opened at 1000 and
            // closed at 1500.
            val isDisconnected = lastDisconnectTimestamp > connectedSinceTimestamp
            return ("Connection Data:" +
                "\nshouldTryToConnect=" + shouldTryToConnect +
                ",\n networkLostTimestamp=" + localNetworkLostTimestampString +
                ",\n lastOpenAttemptTimestamp=" + localLastOpenAttemptTimestampString +
                ",\n connectedSinceTimestamp=" + localConnectedSinceTimestampString +
                ",\n lastDisconnectTimestamp=" + localLastDisconnectTimestampString +
                ",\n connectBackoffInterval=" + connectBackoffInterval +
                ",\n nextConnectAttemptTimestamp=" + nextConnectAttemptTimestampString +
                ",\n dataSentTimestamp=" + localDataSentTimestamp +
                ",\n asyncRunning=" + asyncRunning +
                ",\n isFirstAppStart=" + isFirstAppStart +
                ",\n isOpeningWebsocket=" + isOpeningWebsocket +
                ",\n isPaused=" + isPaused +
                ",\nisDisconnected=" + isDisconnected)
        }

        // A single formatter instance is shared by every Snapshot.
        private companion object {
            private val DATE_FORMAT = SimpleDateFormat("yyy-MM-dd HH:mm:ss")

            /**
             * Formats an epoch-millisecond value with the shared pattern; an unset 0L prints as
             * the epoch start in the local time zone.
             */
            fun formatTimestamp(networkLostTimestamp: Long): String {
                return DATE_FORMAT.format(networkLostTimestamp)
            }
        }
    }
}
