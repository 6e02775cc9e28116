/*
 * Places the time labels, their dashes and the days column in a placement scope. Labels run down
 * the left edge, one row per index, below the day label band, and the days column sits at the top
 * from timeLabelWidth. The day label height is reported before anything is placed.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.ui.layout.Placeable

internal class DayInfoSelectorFieldLayoutBlock(
    private val timeLabelsPlaceables: List<Placeable>,
    private val daysColumnPlaceable: Placeable,
    private val onDayLabelHeight: (Int) -> Unit,
    private val timeLabelWidth: Int,
    private val timeLabelDashesPlaceables: List<Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        // Lifts labels by half the text height to center them on the row line; 0 with no labels.
        // Example: height 20, row 40, day label 30 puts label 2 at 30+80-10=100.
        val halfTextHeight =
            (timeLabelsPlaceables.firstOrNull()?.parentData as? TimeLabelParentDate)?.textActualHeight?.div(2) ?: 0
        val dayLabelHeight = (daysColumnPlaceable.parentData as? DayLabelParentDate)?.size?.height ?: 0
        onDayLabelHeight(dayLabelHeight)
        timeLabelsPlaceables.forEachIndexed { index, placeable ->
            val itemSize = placeable.height
            placeable.placeRelative(0, dayLabelHeight + itemSize * index - halfTextHeight)
            if (index > 0) {
                // Index 0 gets no dash, so the dash list needs as many entries as the label list.
                timeLabelDashesPlaceables[index].placeRelative(timeLabelWidth, dayLabelHeight + index * itemSize)
            }
        }
        daysColumnPlaceable.placeRelative(timeLabelWidth, 0)
    }
}
