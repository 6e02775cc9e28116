/*
 * Holds the state of a four-digit PIN entry screen in mutable flows and derives a title resource
 * and four dot flags from them. Key presses change pin through appendDigit, deleteLastDigit and
 * clearPin. confirmPin stores the first entry in pinConfirm and sets status 1, and resetPinEntry
 * sets status 2. The coroutine started in init recomputes the title whenever screenType, status or
 * pin changes. getPinStatus compares pin with pinConfirm to give the outcome.
 */
package com.quavodex.ses.scspt.ui.pin

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class PinScreenModel(
    private val scope: CoroutineScope,
    val accessibility: NavigationBarBackA11yModel,
    val screenType: MutableStateFlow<Int?> = MutableStateFlow(null),
    val status: MutableStateFlow<Int> = MutableStateFlow(0),
    val pin: MutableStateFlow<String> = MutableStateFlow(""),
    val pinConfirm: MutableStateFlow<String> = MutableStateFlow(""),
) {
    private val _title = MutableStateFlow(R.string.pin_title_enter)
    val title: StateFlow<Int> = _title.asStateFlow()

    // ---- Derived dot flows ----
    val firstDigit: Flow<Boolean> = pin.map { it.isNotEmpty() }
    /**
     * Each flag turns true once pin reaches that length, so "12" fills the first two dots.
     */
    val secondDigit: Flow<Boolean> = pin.map { it.length >= 2 }
    val thirdDigit: Flow<Boolean> = pin.map { it.length >= 3 }
    val lastDigit: Flow<Boolean> = pin.map { it.length >= 4 }

    var initJob: Job

    init {
        initJob = scope.launch {
            // Picks the title resource from screen type and entry status; the second value is used when the first is null.
            combine(screenType, status, pin) { type, pinStatus, _ ->
                val titleTypeRes = when (type) {
                    0 -> if (pinStatus == 1) R.string.pin_title_register_confirm else R.string.pin_title_enter
                    // Types 1 and 3 need a non-blank pinConfirm. If it is blank, screenType is
                    // switched to 0 and null is returned, so combine runs again with type 0.
                    1, 3 -> if (pinConfirm.value.isNotBlank()) {
                        if (pinStatus == 0) R.string.pin_title_login else R.string.pin_title_login_wrong
                    } else {
                        screenType.value = 0
                        null
                    }
                    2 -> if (pinStatus == 1) R.string.pin_title_change_confirm else R.string.pin_title_change_new
                    else -> null
                }
                val titleStatusRes = when (pinStatus) {
                    0 -> when (type) {
                        0 -> R.string.pin_title_enter
                        1, 3 -> R.string.pin_title_login
                        2 -> R.string.pin_title_change_new
                        else -> null
                    }
                    1 -> when (type) {
                        0 -> R.string.pin_title_register_confirm
                        2 -> R.string.pin_title_change_confirm
                        else -> null
                    }
                    else -> when (type) {
                        0 -> R.string.pin_title_enter
                        1, 3 -> R.string.pin_title_login_wrong
                        2 -> R.string.pin_title_change_new
                        else -> null
                    }
                }
                // The type-based title wins and the status-based one is the fallback. If both are
                // null, the current title stays.
                titleTypeRes to titleStatusRes
            }.collect { (typeRes, statusRes) ->
                val titleRes = typeRes ?: statusRes ?: return@collect
                _title.value = titleRes
            }
        }
    }

    fun appendDigit(digit: Int) {
        // Input stops at four characters and later presses are ignored, so "123" plus 4 gives
        // "1234".
        if (pin.value.length < 4) pin.update { it.plus(digit) }
    }

    fun deleteLastDigit() {
        // dropLast on an empty pin returns an empty string, so this never fails.
        pin.value = pin.value.dropLast(1)
    }

    fun clearPin() {
        pin.value = ""
    }

    fun confirmPin() {
        status.value = 1
        // pinConfirm must be copied before clearPin runs, or it would be stored empty.
        pinConfirm.value = pin.value
        clearPin()
    }

    fun resetPinEntry() {
        status.value = 2
        // Types 1 and 3 keep pinConfirm for another try. Other types drop the first entry and
        // start over.
        if (screenType.value != 1 && screenType.value != 3) pinConfirm.value = ""
        clearPin()
    }

    /**
     * PINs are compared only on the second entry or on types 1 and 3. For example, type 0 with
     * status 0 gives NEED_SECOND.
     */
    fun getPinStatus(): PINStatus = if (status.value == 1 || screenType.value == 1 || screenType.value == 3) {
        if (pin.value == pinConfirm.value) {
            PINStatus.SUCCEED
        } else {
            PINStatus.FAILED
        }
    } else {
        PINStatus.NEED_SECOND
    }
}
