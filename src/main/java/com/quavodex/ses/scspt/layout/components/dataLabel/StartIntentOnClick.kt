/*
 * Tap callback that ignores the tap offset and starts the held intent's activity from the held
 * context.
 */
package com.quavodex.ses.scspt.layout.components.dataLabel

import android.content.Context
import android.content.Intent
import androidx.compose.ui.geometry.Offset

internal class StartIntentOnClick(
    private val context: Context,
    private val intent: Intent,
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        context.startActivity(intent)
    }
}
