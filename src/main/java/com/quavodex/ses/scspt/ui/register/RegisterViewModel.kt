/*
 * Backs the registration screen: screen state comes from the interactor's flow, and a finish flag
 * tells the UI when to move on. Construction may set finish at once for an already registered,
 * non-shared device, and starts collecting registration exceptions, each of which becomes an alert
 * that clears the stored exception when dismissed. The company lookup reads the current state and
 * sets finish only on success. Three logo taps, each within a second of the last, add a
 * local-logging status bar item and start disk logging.
 */
package com.quavodex.ses.scspt.ui.register

import android.os.IBinder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.interactor.RegisterInteractor
import com.quavodex.ses.scspt.domain.interactor.SoftKeyboardInteractor
import com.quavodex.ses.scspt.domain.interactor.StatusBarInteractor
import com.quavodex.ses.scspt.domain.model.StatusBarItemType
import com.quavodex.ses.scspt.domain.model.StatusBarModel
import com.quavodex.ses.scspt.dto.websocket_exception.AsesException
import com.quavodex.ses.scspt.log.newTemplate
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.model.LoggingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Milliseconds after a logo tap before the tap count resets; every new tap restarts this wait.
 */
private const val CLICK_DELAY = 1000L
private const val CLICK_COUNT = 3

class RegisterViewModel(
    private val interactor: RegisterInteractor,
    private val keyboardInteractor: SoftKeyboardInteractor,
    private val statusBarInteractor: StatusBarInteractor,
    private val loggingManager: LoggingManager,
    private val alertManager: AlertManager,
) : ViewModel() {

    /**
     * Eager sharing starts collecting at construction, so state.value holds the interactor's
     * latest value rather than the empty default once it emits.
     */
    private val _state = interactor.getRegisterScreenState()
    val state = _state.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = RegisterDataModel("")
    )

    /**
     * Stays true after moveToNextScreen until resetFinish is called; setting true again while
     * already true emits nothing new.
     */
    private val _finish = MutableStateFlow(false)
    val finish = _finish.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private var clickCount: Int = 0
    private var job: Job? = null

    private val log by newTemplate()

    init {
        // Shared devices always stay on this screen here, even when registered.
        if (interactor.isAlreadyRegistered() && !interactor.isShareDevice()) {
            log.i("Already registered and device is not shared. Move to next screen")
            moveToNextScreen()
        }

        // Suspends for as long as the exception flow runs and is cancelled with viewModelScope.
        viewModelScope.launch {
            collectExceptions()
        }
    }

    private fun removeException() = run {
        log.i("Remove exception")
        interactor.clearLoginAccessException()
    }

    private fun resetClickCount() {
        clickCount = 0
    }

    fun resetFinish() {
        log.i("Finished")
        _finish.value = false
    }

    // Alert titles, messages and button labels are string resource ids
    suspend fun collectExceptions() {
        // Each exception first clears the OAuth state; only GenericException shows its own
        // message, the other cases use fixed resource messages.
        interactor.getException().collect { exception ->
            removeOAuth()
            when (exception) {
                is AsesException.GenericException -> alertManager.show(
                    R.string.alert_title_register_failed,
                    exception.localizedMessage,
                    R.string.alert_button_ok
                ) { removeException() }

                is AsesException.UnknownException -> alertManager.show(
                    R.string.alert_title_unknown_error,
                    listOf(R.string.alert_message_unknown_error),
                    R.string.alert_button_ok
                ) { removeException() }

                else -> alertManager.show(
                    R.string.alert_title_register_failed,
                    listOf(R.string.alert_message_register_failed),
                    R.string.alert_button_ok
                ) { removeException() }
            }
        }
    }

    fun isShared() = interactor.isShareDevice()

    fun moveToNextScreen() {
        log.i("Move to next screen")
        _finish.value = true
    }

    fun onLogoClicked() {
        // Cancels the pending reset so the count survives while taps keep arriving.
        job?.takeIf { it.isActive }?.cancel()
        // Taps at 0, 0.5 and 0.9 seconds give counts 1, 2 and 3 and trigger logging; a gap over
        // one second resets the count to 0 first.
        if (++clickCount == CLICK_COUNT) {
            viewModelScope.launch(Dispatchers.IO) {
                // Adds the item and starts logging only when no LOGGING_LOCAL item exists, so
                // later triple taps do not repeat it.
                if (statusBarInteractor.getStatusBarItemsSync()
                        .find { it.type == StatusBarItemType.LOGGING_LOCAL } == null
                ) {
                    statusBarInteractor.saveItem(
                        StatusBarModel(
                            StatusBarItemType.LOGGING_LOCAL,
                            "",
                            "cancel"
                        )
                    )
                    loggingManager.startDiskLogging()
                }
            }
            // No reset timer is launched on this branch, so the count is cleared directly.
            clickCount = 0
        } else {
            job = viewModelScope.launch {
                delay(CLICK_DELAY)
                if (isActive) {
                    resetClickCount()
                }
            }
        }
    }

    fun removeOAuth() {
        log.i("Remove oAuth")
        interactor.clearOAuthState()
    }

    fun getCompanyResponse() {
        log.i("Get company response...")
        // Shared devices skip the company lookup entirely.
        if (interactor.isShareDevice()) {
            log.i("Shared device, move to next screen")
            moveToNextScreen()
        } else {
            log.i("Getting company information.")
            viewModelScope.launch(Dispatchers.IO) {
                // Uses the trimmed company text from the current state; a false result leaves
                // finish unchanged.
                val companyName = state.value.company.trim()
                if (interactor.fetchCompanyInformation(companyName)) {
                    moveToNextScreen()
                }
            }
        }
    }

    fun updateCompany(company: String) {
        // The view model never sets state itself; a new company value shows up only through the
        // interactor's state flow.
        viewModelScope.launch {
            interactor.updateCompanyId(company)
        }
    }

    fun hideKeyboard(activityWindow: IBinder) {
        keyboardInteractor.close(activityWindow)
    }
}
