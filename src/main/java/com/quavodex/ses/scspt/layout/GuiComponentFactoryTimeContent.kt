/*
 * Stores a modifier and an AppContainer and, when invoked as a composable lambda, draws an
 * AppTimeComponent for that container.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.apptime.AppTimeComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable AppTimeComponent
 */
internal class GuiComponentFactoryTimeContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only appContainer.uuid is forwarded, and it is read each time this runs.
        AppTimeComponent(modifier = modifier, uuid = appContainer.uuid)
    }

}
