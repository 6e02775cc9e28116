/*
 * Holds a Modifier so the icon, title, text and action info component can be drawn later inside a
 * composition, creating a fresh component each invoke.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.infoIconTitleTextAction.InfoIconTitleTextActionComponent

internal class InfoIconTitleTextActionElement(private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        InfoIconTitleTextActionComponent().CreateInfoIconTitleTextAction(modifier = modifier)
    }
}
