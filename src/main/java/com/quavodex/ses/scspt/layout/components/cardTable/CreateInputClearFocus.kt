package com.quavodex.ses.scspt.layout.components.cardTable

import keyboard.KeyboardActionScope
import kotlin.Unit
import focusmanager.FocusManager

/**
 * Keyboard action that removes focus from the input.
 */
private class CreateInputClearFocus(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
