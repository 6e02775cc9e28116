/*
 * Runs tap detection in the given pointer input scope, suspending while it listens, and clears
 * focus on each tap through ClearFocusOnTap.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun clearFocusOnTapEffect(scope: PointerInputScope, focusManager: FocusManager) {
    scope.detectTapGestures(onTap = ClearFocusOnTap(focusManager))
}
