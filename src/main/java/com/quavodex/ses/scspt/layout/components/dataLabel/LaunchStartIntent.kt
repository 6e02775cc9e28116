/*
 * Suspends in a pointer-input scope, detecting taps and starting the given intent's activity on
 * each tap, whatever its position.
 */
package com.quavodex.ses.scspt.layout.components.dataLabel

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.launchStartIntent(
    context: Context,
    intent: Intent,
) {
    detectTapGestures(onTap = StartIntentOnClick(context, intent))
}
