/*
 * Holds a modifier and an AppContainer and, when invoked as a composable lambda, draws an
 * AppDateComponent bound to that container.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.appdate.AppDateComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable AppDateComponent
 */
internal class GuiComponentFactoryDateContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The container uuid goes to the parameter named containerId here, not uuid as in the
        // sibling factories.
        AppDateComponent(modifier = modifier, containerId = appContainer.uuid)
    }

}
