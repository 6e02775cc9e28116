/*
 * Tap callback that ignores the tap offset and clears focus through the given FocusManager.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

internal class ClearFocusOnTap(
    private val focusManager: FocusManager
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
    }
}
