/*
 * Wraps a modifier and an AppContainer as a composable lambda that draws an AppCheckBoxComponent
 * for that container when invoked.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.appCheckBox.AppCheckBoxComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable AppCheckBoxComponent
 */
internal class GuiComponentFactoryCheckBoxContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only the container's uuid is passed on, and appContainer.uuid is read when this runs,
        // not when the object is built.
        AppCheckBoxComponent(modifier = modifier, uuid = appContainer.uuid)
    }

}
