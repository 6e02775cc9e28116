/*
 * Carries a modifier and an AppContainer so that invoking it as a composable lambda draws an
 * AppInputComponent for the container.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.appinput.AppInputComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable AppInputComponent
 */
internal class GuiComponentFactoryInputContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only the uuid leaves the container, and it is read at composition time.
        AppInputComponent(modifier = modifier, uuid = appContainer.uuid)
    }

}
