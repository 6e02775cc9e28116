/*
 * Packs a modifier and an AppContainer into a composable lambda whose invocation draws an
 * AppTimeOfDay for the container.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.time.ofday.AppTimeOfDay
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable AppTimeOfDay
 */
internal class GuiComponentFactoryTimeOfDayContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The container contributes just its uuid, which is read when this composable runs.
        AppTimeOfDay(modifier = modifier, uuid = appContainer.uuid)
    }

}
