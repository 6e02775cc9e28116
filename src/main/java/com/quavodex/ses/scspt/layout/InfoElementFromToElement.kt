/*
 * Holds a Modifier so the from-to info component can be drawn later by invoking this inside a
 * composition, creating a fresh component each call.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.infoElementFromTo.InfoElementFromToComponent

internal class InfoElementFromToElement (private val modifier: Modifier) {
    @Composable
    operator fun invoke () {
        InfoElementFromToComponent().CreateComponent(modifier = modifier)
    }
}
