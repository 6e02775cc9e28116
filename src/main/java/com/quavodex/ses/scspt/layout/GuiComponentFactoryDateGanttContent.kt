/*
 * Lets a date Gantt chart for one container be stored as a composable lambda and drawn whenever it
 * is composed.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.dateGantt.AppDateGanttComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Wraps a date Gantt; the component is recreated on every invocation and receives only the
 * modifier and the uuid.
 */
internal class GuiComponentFactoryDateGanttContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, modifier first and uuid second, so their order must match
        // CreateDateGantt's parameters.
        AppDateGanttComponent().CreateDateGantt(
            modifier,
            appContainer.uuid
        )
    }

}
