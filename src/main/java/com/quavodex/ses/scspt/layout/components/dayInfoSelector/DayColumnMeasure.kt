/*
 * Measures a single child with the incoming constraints and reports a layout exactly the child's
 * size.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

internal object DayColumnMeasure : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // A child measured at 120 by 40 pixels gives a 120 by 40 layout, and DayColumnPlacement
        // then places the child inside it.
        return scope.layout(placeable.width, placeable.height, placementBlock = DayColumnPlacement(placeable))
    }
}
