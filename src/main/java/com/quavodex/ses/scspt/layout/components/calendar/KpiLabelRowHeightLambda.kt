/*
 * Copies the height of measured layout coordinates into an int state supplied by the caller,
 * replacing any earlier value.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableIntState

/**
 * Writes the state but never reads it.
 */
internal class KpiLabelRowHeightLambda(private val kpiLabelRequiredHeight: MutableIntState) :
    Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Stores the measured pixel height of the KPI label on every layout pass.
        kpiLabelRequiredHeight.intValue = coordinates.size.height
    }
}
