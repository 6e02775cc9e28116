/*
 * Captures a modifier and a container so the calendar can be kept as a plain composable lambda and
 * composed later for that container's uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.calendar.CalendarComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Composable lambda for the calendar; it forwards the construction-time modifier and the
 * container's uuid to CreateCalendar on each call.
 */
internal class GuiComponentFactoryCalendarContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new CalendarComponent is created on every invocation.
        CalendarComponent().CreateCalendar(
            modifier,
            appContainer.uuid
        )
    }

}
