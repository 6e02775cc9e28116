/*
 * Stores a modifier and a container so the bottom bar can be composed later as a no-argument
 * composable lambda tied to that container's uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.bottomBar.BottomBar
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * BottomBar is called as a function with the caller's modifier and the container's uuid; no
 * component instance is created.
 */
internal class GuiComponentFactoryBottomBarContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional: modifier first, then uuid.
        BottomBar(
            modifier,
            appContainer.uuid
        )
    }

}
