/*
 * Wraps a daily calendar as a stored composable lambda that, when invoked, composes it for one
 * container's uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.dailyCalendar.DailyCalendarComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Daily calendar wrapper; modifier and uuid are fixed at construction, so a changed container
 * needs a new wrapper instance.
 */
internal class GuiComponentFactoryDailyCalendarContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new DailyCalendarComponent is built on each call, and the arguments are positional:
        // modifier, then uuid.
        DailyCalendarComponent().CreateComponent(
            modifier,
            appContainer.uuid
        )
    }

}
