package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.runtime.Composable

/** Composable content that draws nothing. */
internal object EmptyCalendarContent {
    @Composable
    operator fun invoke() {
    }
}
