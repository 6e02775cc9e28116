/*
 * Binds a modifier and an AppContainer into a composable lambda that draws an
 * AppDaysDurationInterval for that container when invoked.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.time.daysdurationinterval.AppDaysDurationInterval
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable AppDaysDurationInterval
 */
internal class GuiComponentFactoryDaysDurationIntervalContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The interval component receives just the modifier and the container uuid, and no other
        // container data is forwarded.
        AppDaysDurationInterval(modifier = modifier, uuid = appContainer.uuid)
    }

}
