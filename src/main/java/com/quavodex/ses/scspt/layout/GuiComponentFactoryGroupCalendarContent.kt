/*
 * Lets a group calendar for one container be kept as a composable lambda and composed on demand
 * with a saved modifier.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.groupCalendar.GroupCalendarComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Group calendar wrapper; a new GroupCalendarComponent is constructed on each invocation, so it
 * must hold no state between recompositions.
 */
internal class GuiComponentFactoryGroupCalendarContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional: modifier first, then the container's uuid.
        GroupCalendarComponent().CreateGroupCalendar(
            modifier,
            appContainer.uuid
        )
    }

}
