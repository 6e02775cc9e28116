/*
 * Wraps a modifier and an AppContainer as a composable lambda that, when invoked, draws an
 * AppSelectMultiComponent for that container.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.appselectmulti.AppSelectMultiComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable AppSelectMultiComponent
 */
internal class GuiComponentFactorySelectMultiContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The component gets the captured modifier and the container uuid, which is read here
        // rather than at construction.
        AppSelectMultiComponent(modifier = modifier, uuid = appContainer.uuid)
    }

}
