/*
 * Holds a Modifier so the history info component can be drawn later inside a composition, creating
 * a fresh component on each invoke.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.infoHistory.InfoHistoryComponent

internal class InfoHistoryElement(private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        InfoHistoryComponent().CreateInfoHistory(modifier = modifier)
    }
}
