/*
 * Tracks the health of a web socket connection and turns it into a Status stream. Callers start it
 * with connect, which stores the open, offline-start, ping and close callbacks and starts a
 * single-thread watchdog that runs evaluateStatus every WS_CHECK_INTERVAL ms. The other overrides
 * record events into the shared ConnectionQualityData: socket opened or closed, network lost or
 * regained, data sent or received, pause and resume of evaluation. evaluateStatus then picks the
 * next status from these timestamps, decides whether to open a socket or send a ping, and
 * publishes the result through statusInternal into statusFlow. shutdown stops the watchdog and
 * resets everything to UNDEFINED, which allows connect to be called again.
 */
package com.quavodex.ses.scspt.communication

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavodex.ses.scspt.communication.Status.*
import com.quavodex.ses.scspt.communication.util.Clock
import com.quavodex.ses.scspt.communication.util.ConnectionQualitySocketCommander
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.utils.safeBoolean
import com.quavodex.ses.scspt.utils.safeVar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

/**
 * All time reads go through the injected Clock, so the thresholds below can be driven by a
 * controlled clock.
 */
internal class ConnectionQualityImpl(val clock: Clock,
                                     val coroutineScope: CoroutineScope) : ConnectionQuality {

    private val data = ConnectionQualityData()
    private var appDesktop: AppDesktop? = null
    private var openWebsocketCallback: ((Boolean) -> Unit)? = null
    private var closeWebsocketCallback: (() -> Unit)? = null
    private var scheduler: ScheduledExecutorService? = null
    private var pingCallback: () -> Unit = {}

    /**
     * Assigned only in connect; evaluateStatus must not reach the offline-start branch before
     * that.
     */
    private lateinit var startIntoOfflineModeCallback: () -> Unit

    private val _mldStatus = MutableStateFlow<Status>(Status.UNDEFINED)
    override val statusFlow: Flow<Status> = _mldStatus.asStateFlow()

    /**
     * Holds one pending tick and drops the older one when a new tick arrives, so tryEmit never
     * fails and never blocks.
     */
    private val _dataReceivedTicker = MutableSharedFlow<Long>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val dataReceivedTicker: SharedFlow<Long> = _dataReceivedTicker.asSharedFlow()

    internal var debugNoReconnect = false

    /**
     * Stamps changeTimestamp on the new status and logs only on a real change, but always pushes
     * the value to the state flow; the lambda returns whether the value differed.
     */
    internal var statusInternal: Status by safeVar(Status.UNDEFINED) { old, new ->
        if (old != new) {
            new.changeTimestamp = clock.getCurrentTimeMillis()
            log("Connection status is set to $new")
        }
        _mldStatus.value = new
        old != new
    }

    /**
     * Any value other than UNDEFINED replaces the computed status in every evaluation.
     */
    internal var debugOverrideStatus: Status = UNDEFINED

    private var desktopAsyncRunningJob: Job? = null

    /**
     * Routes the desktop's asyncRunning changes: false calls onAsyncStopped, true calls
     * onAsyncStarted.
     */
    private val asyncRunningObserver = object : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) = if (!value) onAsyncStopped() else if (value) onAsyncStarted() else Unit
    }

    private var socketCommander: ConnectionQualitySocketCommander? = null

    private var shutdownInProgress by safeBoolean()

    /**
     * Bumped on each connect so that log lines from separate sessions can be told apart.
     */
    private val sessionLogID = AtomicInteger(0)

    /**
     * Only triggers the stored ping callback, which does nothing until connect has stored one.
     */
    override fun reset() {
        pingCallback()
    }

    override fun connect(status: Status,
                         openWsCallback: (Boolean) -> Unit,
                         startOfflineCallback: () -> Unit,
                         pingCallback: () -> Unit,
                         closeWebsocketCallback: () -> Unit) {
        // Throws unless the current status is UNDEFINED, so connect works only on a fresh instance
        // or after shutdown.
        sessionLogID.incrementAndGet()
        log("initStatus to $status, oldStatus = $statusInternal")
        if (statusInternal != UNDEFINED) {
            throw IllegalArgumentException("only transitions from UNDEFINED are allowed, but current status is $statusInternal")
        }

        this.openWebsocketCallback = openWsCallback
        this.startIntoOfflineModeCallback = startOfflineCallback
        this.pingCallback = pingCallback
        this.closeWebsocketCallback = closeWebsocketCallback

        when (status) {
            ONLINE -> {
                data.networkLostTimestamp = 0L
                data.isFirstAppStart = true
                data.dataSentTimestamp = 0L
                openWebsocket()
            }

            OFFLINE -> {
                // mark the network as lost long enough ago to be past the grace period
                data.networkLostTimestamp = clock.getCurrentTimeMillis() - WS_SCHEDULER_TERMINATION_PERIOD
                data.isFirstAppStart = true
            }

            IDP_SERVER_OFF -> {
                data.isFirstAppStart = true
            }

            else -> throw IllegalArgumentException("only transitions to ONLINE or OFFLINE are allowed, but $status was requested")
        }

        // Any other requested status throws before this line, so callbacks may be stored but the
        // status and scheduler stay untouched.
        statusInternal = status

        // watchdog periodically evaluating the connection status
        scheduler = Executors.newScheduledThreadPool(1).also {
            // First run after 500 ms, then every 500 ms on the watchdog thread, separate from the
            // callers' threads.
            it.scheduleAtFixedRate({ evaluateStatus(this) }, WS_CHECK_INTERVAL, WS_CHECK_INTERVAL, MILLISECONDS)
        }
    }

    override fun applyDesktopApp(appDesktop: AppDesktop) {
        // Cancels the previous collector so that only the latest desktop drives asyncRunning.
        desktopAsyncRunningJob?.cancel(null)
        desktopAsyncRunningJob = coroutineScope.launch {
            appDesktop.onPropertiesChangeFlow { asyncRunning }.collect(asyncRunningObserver)
        }
        this.appDesktop = appDesktop
    }

    override fun startMonitoring() {
        data.isPaused = false
    }

    override fun stopMonitoring() {
        desktopAsyncRunningJob?.cancel(null)
        desktopAsyncRunningJob = null
        appDesktop = null
    }

    /**
     * Handles a socket close: with the network down it clears the back-off, otherwise it doubles
     * the back-off and schedules the next attempt. The time already spent since the last open
     * attempt counts toward the wait; e.g. the interval goes 500 to 1000, the last attempt was at
     * 9700 and now is 10000, so the delay is 700 and the next attempt is due at 10700; after 1500
     * ms the full 1000 applies.
     */
    override fun showMessage(source: String) {
        // Ignores closes caused by shutdown closing the socket itself.
        if (shutdownInProgress) {
            log("webSocketClosed, no reschedule due to shutdown in progress")
            return
        }

        val now = clock.getCurrentTimeMillis()
        if (data.networkLostTimestamp > 0L) {
            log("webSocketClosed, status: $statusInternal no reschedule - network offline!")
            data.connectBackoffInterval = WS_CHECK_INTERVAL
            data.nextConnectAttemptTimestamp = 0L
            data.lastOpenAttemptTimestamp = 0L
        } else {
            data.connectBackoffInterval *= 2

            log("webSocketClosed, status: $statusInternal connect grace period: ${data.connectBackoffInterval}")

            val compensatedDelay = if (now - data.lastOpenAttemptTimestamp < data.connectBackoffInterval) {
                data.connectBackoffInterval - (now - data.lastOpenAttemptTimestamp)
            } else {
                data.connectBackoffInterval
            }
            data.nextConnectAttemptTimestamp = now + max(0L, compensatedDelay)
            log("webSocketClosed, Next connection attempt scheduled at timestamp = ${data.nextConnectAttemptTimestamp}, source= \"$source\"")
        }

        data.lastDisconnectTimestamp = now
        data.isOpeningWebsocket = false

        // Records the server loss only once, and only while the network is up; a socket open or a
        // network loss resets it to 0.
        if (data.serverLostTimestamp == 0L && data.networkLostTimestamp == 0L) {

            log("disconnected from server, timestamp = $now")
            // save the first server lost time and not update it for subsequent tries
            data.serverLostTimestamp = now
        }
    }

    /**
     * Clears a recorded network loss and asks the next watchdog run to connect right away with the
     * back-off reset; does nothing if no loss is recorded.
     */
    override fun pause() {
        if (data.networkLostTimestamp > 0L) {
            data.networkLostTimestamp = 0L
            data.shouldTryToConnect = true
            data.connectBackoffInterval = WS_CHECK_INTERVAL
            data.nextConnectAttemptTimestamp = 0L
            log("network available, clear connect back off policy and will try to connect right away")
        }
    }

    /**
     * Records a network loss at the current time; repeated calls keep the first timestamp.
     * Clearing serverLostTimestamp keeps the watchdog's OFFLINE path separate from SERVER_OFF.
     */
    override fun retry() {
        if (data.networkLostTimestamp == 0L) {
            val now = clock.getCurrentTimeMillis()
            data.networkLostTimestamp = now
            data.lastDisconnectTimestamp = now
            data.serverLostTimestamp = 0L
            data.connectBackoffInterval = WS_CHECK_INTERVAL
            data.nextConnectAttemptTimestamp = 0L
            log("networkLost, clear connect back off policy (if is on), timestamp = ${data.networkLostTimestamp}")
        }
    }

    /**
     * Starts the no-answer timer on the first send only, so later sends do not push back the
     * NO_RESPONSE and BREAKDOWN thresholds.
     */
    override fun resume() {
        if (data.dataSentTimestamp == 0L) {
            data.dataSentTimestamp = clock.getCurrentTimeMillis()
        }
    }

    /**
     * Stops the no-answer timer and publishes the receive time on dataReceivedTicker.
     */
    override fun start() {
        data.dataSentTimestamp = 0L
        _dataReceivedTicker.tryEmit(clock.getCurrentTimeMillis())
    }

    /**
     * Records a socket open: resets the back-off, ends the pending open and clears the send and
     * server-lost markers.
     */
    override fun cancel() {
        data.connectedSinceTimestamp = clock.getCurrentTimeMillis()
        log("Ws opened at timestamp = ${data.connectedSinceTimestamp}")
        data.connectBackoffInterval = WS_CHECK_INTERVAL
        data.isOpeningWebsocket = false
        data.dataSentTimestamp = 0L
        data.serverLostTimestamp = 0L
    }

    override fun refresh() {
        data.isPaused = true
    }

    override val status: Status get() = _mldStatus.value

    /**
     * The flag stays set until the reset is done, so closes reported by the close callback do not
     * schedule new attempts.
     */
    override fun shutdown() {
        shutdownInProgress = true

        closeWebsocketCallback?.invoke()

        scheduler?.let { localScheduler ->
            runCatching {
                localScheduler.shutdown()
                // Waits up to 1000 ms for a running evaluation to finish; an interruption is
                // logged and reported rather than thrown.
                if (!localScheduler.awaitTermination(WS_SCHEDULER_TERMINATION_PERIOD, MILLISECONDS)) {
                    Timber.w("scheduler timeout elapsed before termination")
                }
            }.onFailure { throwable ->
                FirebaseCrashlytics.getInstance().recordException(throwable)
                Timber.e(throwable, "waiting for scheduled tasks to terminate was interrupted")
            }
        }

        socketCommander?.closeServer()

        openWebsocketCallback = null
        // Returning to UNDEFINED allows a later connect.
        statusInternal = UNDEFINED
        data.also {
            it.shouldTryToConnect = false
            it.networkLostTimestamp = 0L
            it.lastOpenAttemptTimestamp = 0L
            it.connectedSinceTimestamp = 0L
            it.lastDisconnectTimestamp = 0L
            it.serverLostTimestamp = 0L
            it.connectBackoffInterval = WS_CHECK_INTERVAL
            it.nextConnectAttemptTimestamp = 0L
            it.dataSentTimestamp = 0L
            it.asyncRunning = false
            it.isFirstAppStart = false
            it.isOpeningWebsocket = false
            it.isPaused = false
            it.startTime = Date().time
        }
        shutdownInProgress = false
        log("Scheduler has been shutdown!")
    }

    internal fun log(message: String) {
        Timber.d("$LOG_PREFIX#${sessionLogID.get()} $message")
    }

    /**
     * Requires connect to have stored the open callback first; otherwise the !! throws a
     * NullPointerException.
     */
    internal fun openWebsocket() {
        // Skips when an open is already pending; the flag is cleared again when the socket opens
        // or closes.
        if (data.isOpeningWebsocket) {
            return
        }
        data.isOpeningWebsocket = true
        data.lastOpenAttemptTimestamp = clock.getCurrentTimeMillis()
        openWebsocketCallback!!.invoke(true)
    }

    /**
     * The desktop stopping its async work is treated like received data: the no-answer timer stops
     * and a tick is emitted.
     */
    private fun onAsyncStopped() {
        data.asyncRunning = false
        start()
    }

    private fun onAsyncStarted() {data.asyncRunning = true }

    companion object {
        var CQ_DEBUG = false


        /**
         * interval the watchdog checks for status
         */
        internal const val WS_CHECK_INTERVAL = 500L

        /**
         * time the watchdog waits after a network loss before switching to OFFLINE
         */
        internal const val WS_NETWORK_LOSS_GRACE_PERIOD = 500L

        /**
         * interval between scheduled reconnect attempts
         */
        internal const val WS_REGULAR_RECONNECT_INTERVAL = 60000L

        /**
         * No code shown reads this constant; it equals WS_CHECK_INTERVAL (500 ms).
         */
        internal const val WS_INITIAL_CONNECT_PERIOD = WS_CHECK_INTERVAL

        /**
         * time without an answer to sent data after which the status switches to NO_RESPONSE
         */
        internal const val WS_NO_RESPONSE = 2000L

        /**
         * time without an answer to sent data after which the status switches to BREAKDOWN
         */
        internal const val WS_SEND_TIMEOUT = 4000L

        /**
         * further time after the BREAKDOWN threshold without an answer to sent data until the status switches to OFFLINE
         */
        internal const val WS_BREAKDOWN_PERIOD = 8000L

        /**
         * time after start after which a first app start without server connection is considered SERVER_OFF or OFFLINE
         */
        internal const val WS_OFFLINE_TIMEOUT = 10000L

        /**
         * time the watchdog will accept to wait for scheduler.
         */
        internal const val WS_SCHEDULER_TERMINATION_PERIOD = WS_NETWORK_LOSS_GRACE_PERIOD * 2

        /**
         * evaluates status based on current connectionQuality data. It's the central decisor of:
         *  - next Status
         *  - if socket creation is needed
         *  - call for the next round of pings
         */

        private fun evaluateStatus(view: ConnectionQualityImpl) {
            // Runs on the watchdog thread, roughly in three steps: choose the next status, decide
            // whether to reconnect or ping, then publish the status.
            with(view) {
                if (data.isPaused) {
                    return
                }
                // True while data has been sent and no answer has yet stopped the timer.
                val isDataSentTimestampLessThanWsBreakDownPeriod = data.dataSentTimestamp > 0L

                val now = clock.getCurrentTimeMillis()
                // Only applies to a first start or an existing SERVER_OFF, more than 10000 ms
                // after startTime, with a server loss recorded.
                val serverLostLongEnough = (data.isFirstAppStart || status == SERVER_OFF) &&
                        clock.getCurrentTimeMillis() - data.startTime > WS_OFFLINE_TIMEOUT && data.serverLostTimestamp > 0L
                val isIdpServerOffStatus = status == IDP_SERVER_OFF

                var nextStatus: Status = debugOverrideStatus
                if (nextStatus == UNDEFINED) {
                    // Priority order: IDP_SERVER_OFF persists, then SERVER_OFF, then a network
                    // loss older than 500 ms, then the no-answer timing.
                    nextStatus = when {
                        isIdpServerOffStatus -> IDP_SERVER_OFF
                        serverLostLongEnough -> SERVER_OFF
                        data.networkLostTimestamp != 0L && now - data.networkLostTimestamp >= WS_NETWORK_LOSS_GRACE_PERIOD -> {
                            // Going OFFLINE drops the pending send, so the no-answer timer starts
                            // over after reconnecting.
                            data.dataSentTimestamp = 0L
                            OFFLINE
                        }

                        else -> {
                            // While the desktop runs async work, or with nothing sent, the result
                            // is ONLINE.
                            val activityStatus = if (isDataSentTimestampLessThanWsBreakDownPeriod && !data.asyncRunning) {
                                evaluateStatusForActivity(isIdpServerOffStatus, serverLostLongEnough)
                            } else {
                                null
                            }
                            activityStatus ?: ONLINE
                        }
                    }
                }

                // On the first start an offline-like status hands over to offline mode once; any
                // other status only ends the first start after a socket has opened.
                if (data.isFirstAppStart) {
                    when (nextStatus) {
                        OFFLINE, SERVER_OFF, IDP_SERVER_OFF -> {
                            data.isFirstAppStart = false
                            log("status is $nextStatus. Start in offline mode...")
                            startIntoOfflineModeCallback.invoke()
                        }
                        else -> {
                            if (data.connectedSinceTimestamp > 0L) {
                                data.isFirstAppStart = false
                            }
                        }
                    }
                }

                // Three independent reasons to connect: SERVER_OFF with nothing scheduled, a
                // scheduled back-off time reached with the network up, or an unavailable status
                // with the network up and more than 60000 ms since the last open attempt.
                if (data.nextConnectAttemptTimestamp == 0L && nextStatus == SERVER_OFF && !data.isOpeningWebsocket) {
                    data.shouldTryToConnect = true
                    log("Try to connect from initial $status (network is up but server is offline)")
                } else if (data.nextConnectAttemptTimestamp > 0L && clock.getCurrentTimeMillis() >= data.nextConnectAttemptTimestamp && data.networkLostTimestamp == 0L && !data.isOpeningWebsocket) {
                    // Zeroing the schedule makes the attempt run once; the next close schedules a
                    // fresh one.
                    data.nextConnectAttemptTimestamp = 0L //Cancel rescheduled
                    data.shouldTryToConnect = true
                    log("Schedule to reconnect from $status with back off policy")
                } else if (!data.shouldTryToConnect && statusInternal.isUnavailable && data.networkLostTimestamp == 0L && !data.isOpeningWebsocket && clock.getCurrentTimeMillis() - data.lastOpenAttemptTimestamp > WS_REGULAR_RECONNECT_INTERVAL) {
                    val statusAtReconnect = statusInternal
                    log("Try to reconnect from state $statusAtReconnect after network is back online: serverLostTimestamp = ${data.serverLostTimestamp} networkLostTimestamp = ${data.networkLostTimestamp}")
                    data.shouldTryToConnect = true
                } else Unit

                // Compares against the currently published status, before nextStatus is stored
                // below.
                val isTransitionFromNoResponseToBreakdown = statusInternal == NO_RESPONSE && nextStatus == BREAKDOWN
                val isTransitionFromOnlineToNoResponse = statusInternal == ONLINE && nextStatus == NO_RESPONSE

                // A NO_RESPONSE to BREAKDOWN step also reopens the socket, without going through
                // the back-off.
                if (isTransitionFromNoResponseToBreakdown || data.shouldTryToConnect) {
                    data.shouldTryToConnect = false

                    // Skipped when debugNoReconnect is set or after shutdown has cleared the open
                    // callback.
                    if (!debugNoReconnect && openWebsocketCallback != null) {
                        log("Request open ws: any of isTransitionFromNoResponseToBreakdown or shouldTryToConnect: ${data.shouldTryToConnect}")
                        openWebsocket()
                    }
                } else if (isTransitionFromOnlineToNoResponse) {
                    log("Request ping as is transition form online to no response.")
                    pingCallback()
                } else {
                    // Pings only within 500 ms after a close that followed the last open, while
                    // the server is not marked lost and no open is pending.
                    if (data.lastDisconnectTimestamp > data.connectedSinceTimestamp && data.serverLostTimestamp == 0L && !data.isOpeningWebsocket && clock.getCurrentTimeMillis() - data.lastDisconnectTimestamp < WS_CHECK_INTERVAL) {
                        // request to send ping which suppose to disconnect current socket if this have timeouted
                        log("Request ping from network offline to force ws to close if still open.")
                        pingCallback()
                    }
                }

                if (!CQ_DEBUG && statusInternal != nextStatus) {
                    log("Next status $nextStatus (current: $statusInternal)")
                } else {
                    nextStatus.toString()
                }

                // Published on every run; the setter stamps and logs only on a real change.
                statusInternal = nextStatus
            }
        }

        /**
         * Status derived from the time passed since data was sent without an answer
         */
        private fun ConnectionQualityImpl.evaluateStatusForActivity(isIdpServerOffStatus: Boolean, serverLostLongEnough: Boolean): Status? {
            // Example: data sent at 0 and no answer yet; at 3000 the result is NO_RESPONSE, at
            // 5000 BREAKDOWN, past 12000 OFFLINE, and up to 2000 null, which the caller turns into
            // ONLINE.
            val sinceDataSent = clock.getCurrentTimeMillis() - data.dataSentTimestamp
            return when {
                isIdpServerOffStatus -> IDP_SERVER_OFF
                serverLostLongEnough -> SERVER_OFF
                // On a first start the timing branch applies only within 10000 ms of startTime;
                // after that any pending send yields OFFLINE.
                sinceDataSent <= WS_BREAKDOWN_PERIOD + WS_SEND_TIMEOUT && (!data.isFirstAppStart || clock.getCurrentTimeMillis() - data.startTime <= WS_OFFLINE_TIMEOUT) -> {
                    if (sinceDataSent > WS_SEND_TIMEOUT) BREAKDOWN else if (sinceDataSent > WS_NO_RESPONSE) NO_RESPONSE else null
                }
                else -> OFFLINE
            }
        }

        private const val LOG_PREFIX = "[CQ]"
    }
}

/**
 * True for SERVER_OFF, IDP_SERVER_OFF and OFFLINE; evaluateStatus uses it to allow the slow
 * regular reconnect.
 */
val Status.isUnavailable: Boolean
    get() {
        return this == Status.SERVER_OFF
        || this ==Status.IDP_SERVER_OFF
                        || this ==  Status.OFFLINE
    }
