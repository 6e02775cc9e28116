/*
 * Holds a Modifier so the icon, title and text info component can be drawn later inside a
 * composition, creating a fresh component each invoke.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.infoIconTitleText.InfoIconTitleTextComponent

internal class InfoIconTitleTextElement(private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        InfoIconTitleTextComponent().CreateInfoIconTitleText(modifier = modifier)
    }
}
