/*
 * Keyboard action handler that, whenever invoked, clears focus through the given FocusManager so
 * the input loses focus.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import androidx.compose.foundation.text.KeyboardActionScope
import kotlin.Unit
import androidx.compose.ui.focus.FocusManager

internal class CreateInputClearFocus(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
