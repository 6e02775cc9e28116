package com.quavodex.ses.scspt.layout.components.appStatusMessage

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Each child gets a fresh Modifier, so the passed modifier applies to the column only.
 */
val statusMessagesColumn: @Composable (Modifier, List<@Composable (Modifier) -> Unit>) -> Unit =
    { modifier, content ->
        Column(
            modifier = modifier
        ) {
            content.forEach {
                it(Modifier)
            }
        }
    }
