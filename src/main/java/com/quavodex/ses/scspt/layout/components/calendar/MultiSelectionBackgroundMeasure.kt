package com.quavodex.ses.scspt.layout.components.calendar

import M0.Measurable
import M0.MeasureResult
import M0.MeasureScope
import l1.Constraints

/** Measures the content with the incoming constraints and places it at the origin of a max-size layout. */
private object MultiSelectionBackgroundMeasure : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // The layout always takes the maximum constraints, whatever the child measured. With an
        // unbounded maximum this size is not finite.
        return scope.layout(constraints.maxWidth, constraints.maxHeight) {
            placeable.place(0, 0)
        }
    }
}
