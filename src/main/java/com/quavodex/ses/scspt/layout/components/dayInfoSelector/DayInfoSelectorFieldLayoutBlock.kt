package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import M0.Z_2
import M0.a0_2

internal class DayInfoSelectorFieldLayoutBlock(
    private val timeLabelsPlaceables: List<a0_2>,
    private val daysColumnPlaceable: a0_2,
    private val onDayLabelHeight: (Int) -> Unit,
    private val timeLabelWidth: Int,
    private val timeLabelDashesPlaceables: List<a0_2>
) : (Z_2) -> Unit {
    /**
     * Places hour labels down the left edge and the days column to their right, offset below the
     * day label row.
     */
    override fun invoke(scope: Z_2) {
        // Shifting each label up by half its text height centres it on its hour line; with no
        // labels or no parent data the shift is zero.
        val halfTextHeight =
            (timeLabelsPlaceables.firstOrNull()?.w() as? TimeLabelParentDate)?.textActualHeight?.div(2) ?: 0
        // The lower 32 bits of the packed size hold the height
        val dayLabelHeight = ((daysColumnPlaceable.w() as? DayLabelParentDate)?.size
            ?.let { (it.a and 0xffffffffL).toInt() } ?: 0)
        onDayLabelHeight(dayLabelHeight)
        timeLabelsPlaceables.forEachIndexed { index, placeable ->
            val itemSize = placeable.q
            // Example: dayLabelHeight 40, itemSize 60, half height 8, index 2 gives y = 40 + 120 -
            // 8 = 112.
            Z_2.d(scope, placeable, 0, dayLabelHeight + itemSize * index - halfTextHeight)
            // No dash is drawn at the first line; the dashes list must be at least as long as the
            // labels list.
            if (index > 0) {
                Z_2.d(scope, timeLabelDashesPlaceables[index], timeLabelWidth, dayLabelHeight + index * itemSize)
            }
        }
        Z_2.d(scope, daysColumnPlaceable, timeLabelWidth, 0)
    }
}
