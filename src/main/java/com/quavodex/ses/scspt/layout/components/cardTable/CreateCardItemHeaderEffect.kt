/*
 * Acts only when the keyboard state is Closed and the error flag is set: it marks the icon error
 * as shown and clears focus. Otherwise nothing changes, and showIconError is never reset here. The
 * focus controller must be a FocusOwnerImpl, or the cast throws.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import androidx.compose.ui.focus.FocusOwnerImpl
import com.quavodex.ses.scspt.ui.compose.KeyboardState
import focus.FocusController
import state.MutableState
import state.MutableState2

internal fun createCardItemHeaderEffect(
    focusManager: FocusController,
    keyboardState: MutableState2<KeyboardState>,
    hasError: MutableState<Boolean>,
    showIconError: MutableState<Boolean>
) {
    if (
        CardTableComponent.keyboardStateValue(keyboardState) is KeyboardState.Closed &&
        CardTableComponent.hasErrorValue(hasError)
    ) {
        CardTableComponent.setShowIconError(showIconError, true)
        val focusOwner = focusManager as FocusOwnerImpl
        focusOwner.clearFocus(true)
    }
}
