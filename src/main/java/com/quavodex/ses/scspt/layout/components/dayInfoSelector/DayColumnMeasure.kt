package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import M0.MeasureResult
import M0.MeasureScope
import M0.Measurable
import l1.Constraints

/**
 * Measures the child with the incoming constraints and reports exactly its size, so the wrapper
 * adds no padding.
 */
internal object DayColumnMeasure : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height, DayColumnPlacement(placeable))
    }
}
