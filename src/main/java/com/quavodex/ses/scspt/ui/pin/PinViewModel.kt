/*
 * Drives a four-digit PIN entry screen: each digit is appended to the PinScreenModel, and when the
 * fourth arrives the model's status decides whether the PIN is saved and the screen finishes, the
 * entry resets with the digit animation flag raised, or a confirmation pass starts. Results go out
 * through two replaying flows, finish and biometricFinish, exposed as eagerly started StateFlows
 * that begin at false. The integer screen type held in the model selects each branch.
 * setScreenType should run before digits arrive, since it loads the stored PIN for types 1 and 3
 * and may emit a finish at once.
 */
package com.quavodex.ses.scspt.ui.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.interactor.PinTimeoutInteractor
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.model.isSkipIdpVersion
import com.quavodex.ses.scspt.ui.util.IScspPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PinViewModel @Inject constructor(
    private val scspPreference: IScspPreference,
    private val applicationStatus: ApplicationStatus,
    private val connConfig: ConnConfig,
    private val alertManager: AlertManager,
    private val pinTimeoutInteractor: PinTimeoutInteractor,
    private val accessibility: NavigationBarBackA11yModel
) : ViewModel() {

    private val _model = PinScreenModel(viewModelScope, accessibility)
    val model: PinScreenModel = _model

    private val _animateDigits = MutableStateFlow(false)
    val animateDigits: StateFlow<Boolean>
        get() = _animateDigits

    /**
     * With a replay of one and DROP_OLDEST, tryEmit never fails or suspends. Eager stateIn keeps
     * the last value even before the UI collects.
     */
    private val _biometricFinish = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val biometricFinish: StateFlow<Boolean> = _biometricFinish.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _finish = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val finish: StateFlow<Boolean> = _finish.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun blurViews(shouldBlurred: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            // Emits only when the value changes, so an equal value is not sent again.
            if (applicationStatus.blurred.first() != shouldBlurred) {
                applicationStatus.blurred.tryEmit(shouldBlurred)
            }
        }
    }

    fun onPinTimeout() {
        blurViews(false)
        finishWithSuccess()
        // Type 3 never starts timeout scheduling, the same rule as in handlePinStatus.
        if (!isScreenTypeThree) {
            pinTimeoutInteractor.startScheduling()
        }
    }

    fun resetModel() {
        _model.deleteLastDigit()
    }

    fun setBiometricPreference(status: Int) {
        // Values read elsewhere: 1 allows an immediate biometric finish for types 1 and 3, 2
        // counts as enabled, and no value counts as unset.
        scspPreference.putObject(status, "preference_biometric")
    }

    val currentHome: Pair<String, String>
        get() = applicationStatus.currentHome

    fun onDigitEntered(enteredDigit: Int) {
        _model.appendDigit(enteredDigit)

        // The PIN is checked only at exactly four digits. If the device passcode is off but the
        // config requires one, the alert is shown and the entry is cleared instead of being
        // checked.
        if (_model.pin.value.length == 4) {
            if (applicationStatus.isDevicePasscodeEnabled) {
                handlePinStatus()
            } else if (connConfig.isDevicePasscodeNeeded()) {
                alertManager.showDevicePassNeededAlert()
                _model.clearPin()
                _animateDigits.value = false
            } else {
                handlePinStatus()
            }
        }
    }

    fun setAnimateDigits(value: Boolean) {
        _animateDigits.value = value
    }

    /**
     * @see com.quavodex.ses.scspt.ui.pin.PinScreenModel.getPinStatus
     */
    fun handlePinStatus() {
        when (_model.getPinStatus()) {
            PINStatus.SUCCEED->{
                // Types 1 and 3 load the stored PIN as pinConfirm, so they do not overwrite it.
                // Other types save the entered PIN.
                if (_model.screenType.value != 1 && _model.screenType.value != 3)
                    scspPreference.putString("preference_pin", _model.pin.value)
                if (isScreenTypeZero) {
                    _biometricFinish.tryEmit(true)
                } else if (isScreenTypeOne || isScreenTypeThree) {
                    _finish.tryEmit(true)
                } else {
                    finishWithSuccess()
                }
                // The timeout interactor is rescheduled after a success on every type except 3.
                if (!isScreenTypeThree) {
                    pinTimeoutInteractor.startScheduling()
                }
            }
            PINStatus.FAILED->{
                // The entry is reset and the animation flag is raised. setAnimateDigits lets the
                // UI lower it again.
                _model.resetPinEntry()
                _animateDigits.value = true
            }

            PINStatus.NEED_SECOND ->{
                // Starts the confirmation pass. Any other status is ignored.
                _model.confirmPin()
            }
            else -> {

            }
        }
    }

    fun finishWithSuccess() {
        _finish.tryEmit(true)
    }

    fun setScreenType(screenType: Int) {
        // pinConfirm is set before screenType changes, so it is already in place when the type
        // takes effect. A missing stored PIN becomes an empty string.
        if (screenType == 1 || screenType == 3) {
            _model.pinConfirm.value =
                scspPreference.getString("preference_pin") ?: ""
        }
        _model.screenType.value = screenType

        if (isScreenTypeOne || isScreenTypeThree) {
            val pref = scspPreference.getObject("preference_biometric", Int::class)
            // Only the stored value 1, and only when isSkipIdpVersion is false, emits
            // biometricFinish here.
            if (pref != null && pref == 1 && !isSkipIdpVersion) {
                _biometricFinish.tryEmit(true)
            }
        }
        // On a shared device the screen finishes immediately, whatever its type.
        if (connConfig.isSharedDevice()) {
            _finish.tryEmit(true)
        }
    }

    val isScreenTypeTwo get() = _model.screenType.value == 2
    val isScreenTypeZero get() = _model.screenType.value == 0
    val isScreenTypeThree get() = _model.screenType.value == 3
    val isScreenTypeOne get() = _model.screenType.value == 1
    val isApplicationReady get() = applicationStatus.isFrameAreaOpen

    val isBiometricEnabled
        get(): Boolean {
            // Only the value 2 counts as enabled. For example, a stored 1 returns false.
            val pref = scspPreference.getObject("preference_biometric", Int::class)
            return pref != null && pref == 2
        }

    val isBiometricUnset
        get(): Boolean {
            val pref = scspPreference.getObject("preference_biometric", Int::class)
            return pref == null
        }
}
