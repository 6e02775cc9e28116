/*
 * Combines a modifier and an AppContainer into a composable lambda whose invocation draws an
 * AppSearchSelectComponent for the container.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.searchSelect.AppSearchSelectComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable AppSearchSelectComponent
 */
internal class GuiComponentFactorySearchSelectContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Forwards just the captured modifier and appContainer.uuid, and nothing else from the
        // container reaches the component.
        AppSearchSelectComponent(modifier = modifier, uuid = appContainer.uuid)
    }

}
