/*
 * Binds a modifier and an AppContainer into a composable lambda that draws an AppTimeOfDayInterval
 * tied to that container when invoked.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.time.ofdayinterval.AppTimeOfDayInterval
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable AppTimeOfDayInterval
 */
internal class GuiComponentFactoryTimeOfDayIntervalContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Passes only the captured modifier and appContainer.uuid, and the uuid is read at
        // composition rather than at construction.
        AppTimeOfDayInterval(modifier = modifier, uuid = appContainer.uuid)
    }

}
