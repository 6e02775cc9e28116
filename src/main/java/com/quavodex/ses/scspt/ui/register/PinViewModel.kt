/*
 * Drives the PIN screen by owning one PinScreenModel, feeding it digits and turning the outcome of
 * each four-digit check into flags the screen observes. initScreen has to run first, because it
 * sets the screen type and, for login and timeout, loads the stored PIN as the value to match. A
 * successful registration or change stores the entered PIN in preferences. A failure raises
 * animateDigits, and the biometric checks read a JSON-encoded status preference.
 */
package com.quavodex.ses.scspt.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavodex.ses.scspt.ui.util.ScspPreference
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.orhanobut.logger.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PinViewModel @Inject constructor() : ViewModel() {
    @Inject
    lateinit var scspPreference: ScspPreference

    private val _model: MutableLiveData<PinScreenModel> = MutableLiveData(PinScreenModel())

    val model: LiveData<PinScreenModel>
        get() = _model

    val animateDigits: MutableLiveData<Boolean> = MutableLiveData(false)
    val biometricFinish: MutableLiveData<Boolean> = MutableLiveData(false)
    val finish: MutableLiveData<Boolean> = MutableLiveData(false)

    fun initScreen(type: Int) {
        model.value?.apply {
            // The stored PIN is set before screenType because the model's title mapping sends a
            // login or timeout screen with a blank pinConfirm over to registration.
            if (type == PinScreenType.LOGIN || type == PinScreenType.TIMEOUT) {
                pinConfirm.value =
                    scspPreference.getString("preference_pin")
            }
            screenType.value = type
        }
        if ((isLogin() || isTimeout()) && isBiometricEnabled()) biometricFinish.value = true
    }

    fun addNumber(number: Int) {
        model.value?.apply {
            addPIN(number)
            pin.value?.let { pinValue ->
                when (pinValue.length) {
                    // Only a length of exactly 4 starts a check, and addPIN never lets pin grow
                    // past four characters.
                    4 -> this@PinViewModel.checkPIN()
                }
            }
        }
    }

    private fun checkPIN() {
        when (model.value?.checkPIN()) {
            PINStatus.SUCCEED -> pinSucceed()
            PINStatus.FAILED -> pinFailed()
            PINStatus.NEED_SECOND -> pinConfirm()
            else -> {}
        }
    }

    private fun pinConfirm() {
        model.value?.confirmPIN()
    }

    private fun pinFailed() {
        model.value?.pinFailed()
        animateDigits.postValue(true)
    }

    /**
     * Only registration and change store the PIN; registration then raises biometricFinish, while
     * change, login and timeout raise finish.
     */
    private fun pinSucceed() {
        model.value?.apply {
            if (screenType.value != PinScreenType.LOGIN && screenType.value != PinScreenType.TIMEOUT) pin.value?.let {
                scspPreference.putString("preference_pin", it)
            }
        }
        if (isRegister()) biometricFinish.postValue(true)
        else finish.postValue(true)
    }

    fun removeNumber() {
        model.value?.removeNumber()
    }

    fun clearPIN() {
        model.value?.clearPIN()
        animateDigits.postValue(false)
    }

    /**
     * A given screenType is checked in place of the model's current one; when neither is present,
     * the result is false.
     */
    fun isRegister(screenType: Int? = null): Boolean =
        (screenType ?: model.value?.screenType?.value) == PinScreenType.REGISTER

    fun isLogin(screenType: Int? = null): Boolean =
        (screenType ?: model.value?.screenType?.value) == PinScreenType.LOGIN

    fun isTimeout(): Boolean = model.value?.screenType?.value == PinScreenType.TIMEOUT

    fun isChange(): Boolean = model.value?.screenType?.value == PinScreenType.CHANGE

    private fun isBiometricEnabled(): Boolean {
        val preference = scspPreference
        // A blank preference means no status, which counts as not enabled, and so does a decrypt
        // or parse failure, which is logged.
        val biometricStatus: Int? = try {
            val value = preference.getString("preference_biometric")
            if (value.isNotBlank())
                // The preference text is read as JSON, so a stored "1" becomes the Int 1.
                jacksonObjectMapper().readValue(value) else null
        } catch (e: Exception) {
            Logger.e(e, "failed to decrypt preference")
            null
        }
        return biometricStatus == 1
    }

    /**
     * Uses the same parse as isBiometricEnabled but returns true only for status 2, so a blank,
     * unparsable or different value gives false.
     */
    fun isBiometricNotEnrolled(): Boolean {
        val preference = scspPreference
        val biometricStatus: Int? = try {
            val value = preference.getString("preference_biometric")
            if (value.isNotBlank())
                jacksonObjectMapper().readValue(value) else null
        } catch (e: Exception) {
            Logger.e(e, "failed to decrypt preference")
            null
        }
        return biometricStatus == 2
    }
}
