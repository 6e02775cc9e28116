/*
 * Same tap handling as launchStartIntent but routed through StartIntentOnClickHorizontal, which
 * likewise starts the intent's activity on every tap.
 */
package com.quavodex.ses.scspt.layout.components.dataLabel

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.launchStartIntentHorizontal(
    context: Context,
    intent: Intent,
) {
    detectTapGestures(onTap = StartIntentOnClickHorizontal(context, intent))
}
