/*
 * Wraps a modifier and an AppContainer as a composable lambda that draws an
 * AppMinutesDurationInterval tied to the container.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.time.minutesdurationInterval.AppMinutesDurationInterval
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable AppMinutesDurationInterval
 */
internal class GuiComponentFactoryMinutesDurationIntervalContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Passes only the modifier and appContainer.uuid, which is read each time this composable
        // runs.
        AppMinutesDurationInterval(modifier = modifier, uuid = appContainer.uuid)
    }

}
