package com.quavodex.ses.scspt.layout.components.cardTable

import focus.FocusController
import geometry.OffsetKt

/**
 * Tap handler that ignores the tap position and only clears focus.
 */
internal class ClearFocusOnTap(
    private val focusManager: FocusController
) : (OffsetKt) -> Unit {
    override fun invoke(offset: OffsetKt) {
        focusManager.clearFocus()
    }
}
