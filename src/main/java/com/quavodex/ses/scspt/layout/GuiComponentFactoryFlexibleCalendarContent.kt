/*
 * Stores a container so the flexible calendar can be composed later, from that container's uuid
 * alone, as a plain composable lambda.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.layout.components.flexibleCalendar.FlexibleCalendarComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Takes no modifier: the flexible calendar is rendered from the uuid alone, so callers cannot size
 * or pad it here.
 */
internal class GuiComponentFactoryFlexibleCalendarContent(
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A fresh FlexibleCalendarComponent is built on every call.
        FlexibleCalendarComponent().CreateComponent(
            appContainer.uuid
        )
    }

}
