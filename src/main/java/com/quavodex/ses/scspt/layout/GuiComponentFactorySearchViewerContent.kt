/*
 * Holds a modifier and an AppContainer and, when invoked as a composable lambda, draws an
 * AppSearchViewer for that container.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.searchViewer.AppSearchViewer
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable AppSearchViewer
 */
internal class GuiComponentFactorySearchViewerContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only the uuid is taken from the container, and it is read each time this composable
        // runs.
        AppSearchViewer(modifier = modifier, uuid = appContainer.uuid)
    }

}
