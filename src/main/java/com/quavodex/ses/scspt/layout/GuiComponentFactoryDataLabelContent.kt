/*
 * Keeps a modifier and a container so the data label can be composed later as a no-argument
 * composable lambda.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.dataLabel.AppDataLabelComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Composable lambda over one container; the data label gets only the uuid and the caller's
 * modifier, nothing else from it.
 */
internal class GuiComponentFactoryDataLabelContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new AppDataLabelComponent is created on each call, and the arguments go by position:
        // modifier, then uuid.
        AppDataLabelComponent().CreateAppDataLabel(
            modifier,
            appContainer.uuid
        )
    }

}
