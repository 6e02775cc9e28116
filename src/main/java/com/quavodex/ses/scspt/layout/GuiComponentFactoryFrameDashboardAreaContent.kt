/*
 * Turns a modifier and an AppContainer into a composable lambda that draws FrameAreaView content
 * for that container.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.frameArea.FrameAreaView
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable FrameAreaView
 */
internal class GuiComponentFactoryFrameDashboardAreaContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A new FrameAreaView is created on every run of invoke, and generateFrameAreaView is then
        // called with the captured modifier and the container uuid.
        FrameAreaView().generateFrameAreaView(modifier = modifier, uuid = appContainer.uuid)
    }

}
