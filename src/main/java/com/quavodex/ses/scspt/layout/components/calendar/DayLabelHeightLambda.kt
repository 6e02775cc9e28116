/*
 * Layout callback that copies the measured height in pixels of the day label into a shared int
 * state, replacing the previous value on every call.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableIntState

internal class DayLabelHeightLambda(private val dayLabelRequiredHeight: MutableIntState) :
    Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        dayLabelRequiredHeight.intValue = coordinates.size.height
    }
}
