package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.frameArea.FrameAreaView
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable FrameAreaView
 */
internal class GuiComponentFactoryFrameWorkspaceAreaContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    /**
     * Same shape as GuiComponentFactoryFrameDashboardAreaContent; the view only gets the container
     * uuid and the modifier captured at construction.
     */
    @Composable
    override fun invoke() {
        // A new FrameAreaView instance is created each time this composable runs, keyed by the
        // container uuid.
        FrameAreaView().generateFrameAreaView(modifier = modifier, uuid = appContainer.uuid)
    }

}
