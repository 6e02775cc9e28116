package com.quavodex.ses.scspt.layout.components.cardTable

import focus.FocusController
import gestures.TapGestures
import pointer.EditorSelection

/**
 * Installs tap detection with only a tap callback, so any tap clears focus. It suspends while the
 * gesture scope is active.
 */
internal suspend fun clearFocusOnTapEffect(scope: EditorSelection, focusManager: FocusController) {
    TapGestures.detectTapGestures(scope, null, null, ClearFocusOnTap(focusManager), 7)
}
