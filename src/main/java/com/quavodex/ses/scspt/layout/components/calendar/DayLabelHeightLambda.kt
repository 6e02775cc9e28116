package com.quavodex.ses.scspt.layout.components.calendar

import layout.LayoutCoordinates
import runtime.MutableIntState

internal class DayLabelHeightLambda(private val dayLabelRequiredHeight: MutableIntState) :
    Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Stores the measured pixel height of the day label on every layout pass.
        CalendarComponent.setDayLabelRequiredHeight(
            dayLabelRequiredHeight,
            coordinates.size.height
        )
    }
}
