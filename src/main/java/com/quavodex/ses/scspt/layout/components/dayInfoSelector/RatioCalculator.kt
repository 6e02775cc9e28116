/*
 * Turns a minute value into a horizontal Dp offset across a row of equal-width hour-label cells,
 * taken in list order.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.HourLabel
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.contains

class RatioCalculator(
    private val hourLabels: List<HourLabel>,
    private val cellSize: DpSize,
) {
    // Offset of the moment: whole cells before its hour label plus the proportional part inside it.
    operator fun invoke(moment: Int): Dp {
        // After the matching label, later labels add nothing; if no label matches, the result is
        // one full cell per label.
        var hasFound = false
        return hourLabels.fold(initial = 0.dp) { sum, item ->
            if (hasFound) sum
            else {
                if (moment in item.interval) {
                    hasFound = true
                    // Example: a 60 dp cell, interval starting at 600, occupiedMin 60 and moment
                    // 615 add 60 * 15 / 60 = 15 dp.
                    sum + (cellSize.width * (moment - item.interval.first) / item.occupiedMin)
                } else sum + cellSize.width
            }
        }
    }
}
