/*
 * Runs an inactivity-style timeout that either logs out a shared device or shows a pin screen,
 * restarting the countdown after each pin entry. startScheduling sets the start flag and arms the
 * first countdown. scheduleShowPinTimeout cancels any pending job, waits the delay in
 * coroutineScope, then switches to mainDispatcher to act. setTimeoutDelaySeconds stores a new
 * delay and starts or restarts the countdown. stopScheduling clears the flag and cancels the job,
 * which also blocks later re-arming.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.ui.pin.PinManager
import com.quavodex.ses.scspt.ui.util.IScspPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class PinTimeoutInteractor(
    private val pinManager: PinManager,
    private val coroutineScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    preference: IScspPreference,
    config: ConnConfig,
    controller: FrameAreaUserMenuController,
) {

    /**
     * The provider is called on every scheduling, so a newly stored delay takes effect from the
     * next countdown.
     */
    private val timeoutDelayProvider: () -> Long = INJECTED_DEFAULT_DELAY_SECONDS_PROVIDER(preference)
    private val timeoutDelayUpdateProvider: (Int) -> Unit = INJECTED_DELAY_SECONDS_UPDATE_PROVIDER(preference)

    private val logout: () -> Unit = {
        if (config.isSharedDevice()) {
            controller.navigateToLogout()
        }
    }

    private val isSharedDevice: () -> Boolean = {
        config.isSharedDevice()
    }

    /**
     * compareAndSet on this flag makes each start or stop transition act only once.
     */
    private val start = AtomicBoolean(false)

    private var showPinScreenJob: Job? = null

    /**
     * Prevents a second pin screen while one is up; only the pin-entered callback clears it.
     */
    private var pinScreenShowing = false

    private fun showPinTimeout() {
        // A shared device logs out instead of asking for a pin, and scheduling stops until
        // startScheduling is called again.
        if (isSharedDevice()) {
            logout()
            stopScheduling()
        } else {
            if (!pinScreenShowing) {
                timber.log.Timber.d("[PIN TIMEOUT] Show pin screen ${Thread.currentThread().name}")
                pinScreenShowing = true
                // The next countdown starts only from this callback, so no timeout runs while the
                // pin screen is waiting.
                pinManager.showPinScreen(3) {
                    timber.log.Timber.d("[PIN TIMEOUT] Pin entered - schedule next timeout ${Thread.currentThread().name}")
                    pinScreenShowing = false
                    scheduleShowPinTimeout()
                }
            } else {
                timber.log.Timber.d("[PIN TIMEOUT] Pin screen already showing")
            }
        }
    }

    fun scheduleShowPinTimeout() {
        // When stopped, this returns early, so a late pin callback cannot re-arm the timer.
        if (!start.get()) return
        // Cancelling first keeps at most one pending timeout, so every call restarts the full
        // countdown.
        showPinScreenJob?.cancel(null)
        showPinScreenJob = null
        showPinScreenJob = coroutineScope.launch {
            delay(timeoutDelayProvider())
            // The pin screen must be shown from the main dispatcher
            launch(mainDispatcher) {
                showPinTimeout()
            }
        }
    }

    fun startScheduling() {
        if (start.compareAndSet(false, true)) {
            timber.log.Timber.d("[PIN TIMEOUT] Start scheduling pin timeout")
            scheduleShowPinTimeout()
        }
    }

    fun stopScheduling() {
        if (start.compareAndSet(true, false)) {
            timber.log.Timber.d("[PIN TIMEOUT] Stop scheduling pin timeout")
            showPinScreenJob?.cancel(null)
            showPinScreenJob = null
        }
    }

    fun setTimeoutDelaySeconds(seconds: Int) {
        // Zero or negative values are ignored, which leaves both the stored delay and the schedule
        // unchanged.
        if (seconds > 0) {
            timeoutDelayUpdateProvider(seconds)
            if (!start.get()) {
                startScheduling()
            } else {
                scheduleShowPinTimeout()
            }
        }
    }

    companion object {

        private const val DEFAULT_DELAY_MILLISECONDS = 5 * 60_000L

        private const val DEFAULT_DELAY_SECONDS = 5 * 60

        // Beta builds read the timeout in seconds from the dev preferences
        private val INJECTED_DEFAULT_DELAY_SECONDS_PROVIDER: (IScspPreference) -> () -> Long = {
            {
                if (com.quavodex.ses.scspt.model.isBetaBuiltType) {
                    // A stored 120 gives 120000 ms, and a missing key gives 300 * 1000 = 300000
                    // ms.
                    it.nonEncryptedPreferences.getInt("dev_preference_timeout", DEFAULT_DELAY_SECONDS) * 1000L
                } else {
                    // On other builds the stored value is never read, so the delay stays at 300000
                    // ms.
                    DEFAULT_DELAY_MILLISECONDS
                }
            }
        }

        /**
         * commit writes the value before the rescheduling that follows in setTimeoutDelaySeconds
         * reads it back.
         */
        private val INJECTED_DELAY_SECONDS_UPDATE_PROVIDER: (IScspPreference) -> ((Int) -> Unit) = { scspPreference ->
            { seconds ->
                scspPreference.nonEncryptedPreferences.edit().putInt("dev_preference_timeout", seconds).commit()
            }
        }
    }
}
