/*
 * Keeps a modifier and a container so a label can be composed later as a plain composable lambda.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.label.AppLabelComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Stored composable for a label: invoking it renders by the container's uuid, so the label looks
 * its data up by that key.
 */
internal class GuiComponentFactoryLabelContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A fresh AppLabelComponent is built on each call, and the arguments are positional:
        // modifier, then uuid.
        AppLabelComponent().CreateAppLabel(
            modifier,
            appContainer.uuid
        )
    }

}
