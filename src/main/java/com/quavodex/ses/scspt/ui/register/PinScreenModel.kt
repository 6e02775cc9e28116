/*
 * Keeps a four-digit PIN entry as LiveData and decides each step of the entry flow. Digits go into
 * pin. checkPIN then either asks for a second entry or compares pin with pinConfirm, which holds
 * either the first entry or a PIN the caller loaded for login and timeout. confirmPIN and
 * pinFailed advance status and clear pin. title() and the digit functions derive what the screen
 * shows from these fields.
 */
package com.quavodex.ses.scspt.ui.register

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quavodex.ses.scspt.R

data class PinScreenModel(
    val screenType: MutableLiveData<Int> = MutableLiveData(),

    // 0 for the first input, 1 while waiting for the confirmation input, 2 after a wrong PIN
    val status: MutableLiveData<Int> = MutableLiveData(0),

    val pin: MutableLiveData<String> = MutableLiveData(""),
    val pinConfirm: MutableLiveData<String> = MutableLiveData(""),
) {
    /**
     * Each call builds a new mediator that maps screenType and status to a title string resource
     * and recomputes it when either one changes; null means no title.
     */
    fun title(): MediatorLiveData<Int> {
        val trigger = MediatorLiveData<Int>()
        trigger.addSource(screenType) {
            trigger.value = when (it) {
                // A login or timeout screen that has no PIN to compare against is switched to
                // registration; posting REGISTER runs this source again, and that run picks the
                // creation title.
                PinScreenType.LOGIN, PinScreenType.TIMEOUT -> if (pinConfirm.value.isNullOrBlank()) {
                    screenType.postValue(PinScreenType.REGISTER)
                    null
                } else {
                    if (status.value == 0) R.string.pin_login else R.string.pin_wrong
                }
                PinScreenType.CHANGE -> {
                    when (status.value) {
                        0 -> R.string.pin_change
                        1 -> R.string.pin_change_confirmation
                        else -> R.string.pin_wrong
                    }
                }
                PinScreenType.REGISTER -> when (status.value) {
                    0 -> R.string.pin_creation
                    1 -> R.string.pin_creation_confirmation
                    else -> R.string.pin_wrong
                }
                else -> null
            }
        }
        // On a status change the title depends on the current screen type; status 1 outside change
        // and registration gives null, and any status other than 0 or 1 gives the wrong-PIN title.
        trigger.addSource(status) {
            trigger.value = when (it) {
                0 -> {
                    when (screenType.value) {
                        PinScreenType.REGISTER -> R.string.pin_creation
                        PinScreenType.CHANGE -> R.string.pin_change
                        PinScreenType.LOGIN, PinScreenType.TIMEOUT -> R.string.pin_login
                        else -> null
                    }
                }

                1 -> {
                    when (screenType.value) {
                        PinScreenType.CHANGE -> R.string.pin_change_confirmation
                        PinScreenType.REGISTER -> R.string.pin_creation_confirmation
                        else -> null
                    }
                }

                else -> R.string.pin_wrong
            }
        }
        return trigger
    }

    fun firstDigit(): MediatorLiveData<Boolean> {
        val trigger = MediatorLiveData<Boolean>()
        trigger.addSource(pin) {
            trigger.value = it.isNotEmpty()
        }
        return trigger
    }

    fun secondDigit(): MediatorLiveData<Boolean> {
        val trigger = MediatorLiveData<Boolean>()
        trigger.addSource(pin) {
            trigger.value = it.length >= 2
        }
        return trigger
    }

    fun thirdDigit(): MediatorLiveData<Boolean> {
        val trigger = MediatorLiveData<Boolean>()
        trigger.addSource(pin) {
            trigger.value = it.length >= 3
        }
        return trigger
    }

    fun lastDigit(): MediatorLiveData<Boolean> {
        val trigger = MediatorLiveData<Boolean>()
        trigger.addSource(pin) {
            trigger.value = it.length >= 4
        }
        return trigger
    }

    /**
     * Appends the number as its decimal text, so 7 turns "12" into "127"; once four characters are
     * held, further input is ignored.
     */
    fun addPIN(number: Int) {
        if((pin.value?.length ?: 0) < 4) pin.value?.let { pin.value = it + number }
    }

    fun removeNumber() {
        pin.value?.let { pin.value = it.dropLast(1) }
    }

    /**
     * On registration, entering 1234 at status 0 gives NEED_SECOND; after confirmPIN, entering
     * 1235 at status 1 is compared with "1234" and gives FAILED. Login and timeout always compare
     * against the loaded PIN.
     */
    fun checkPIN(): PINStatus {
        return when {
            status.value == 1 ||
                    screenType.value == PinScreenType.LOGIN ||
                    screenType.value == PinScreenType.TIMEOUT ->
                if (pin.value == pinConfirm.value) PINStatus.SUCCEED else PINStatus.FAILED

            else -> PINStatus.NEED_SECOND
        }
    }

    fun clearPIN() {
        pin.postValue("")
    }

    fun confirmPIN() {
        status.value = 1
        pinConfirm.value = pin.value
        clearPIN()
    }

    /**
     * Outside login and timeout the first entry is discarded, so with status 2 the next four
     * digits give NEED_SECOND and begin a new first entry, while a login keeps comparing against
     * the loaded PIN.
     */
    fun pinFailed() {
        status.value = 2
        if (screenType.value != PinScreenType.LOGIN && screenType.value != PinScreenType.TIMEOUT) pinConfirm.value =
            ""
        clearPIN()
    }
}
