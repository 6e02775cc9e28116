/*
 * Draws an HourLabel for a given index, using the fixed cell size and the entry at that index in
 * the model's hourLabels, with accessibility cleared.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import com.quavodex.ses.scspt.layout.utils.accessibilityClear

import d0.Composer
import d0.MutableState

import l1.DpSize
import p0.Modifier

internal class HourLabelContent(
    private val cellSize: DpSize,
    private val model: MutableState<DayInfoModel>
) : Function3<Int, Composer, Int, Unit> {
    override fun invoke(index: Int, composer: Composer, changed: Int) {
        HourLabel(
            modifier = Modifier.accessibilityClear(),
            cellSize = cellSize,
            hourLabel = dayInfoModel(model).hourLabels[index],
            composer = composer
        )
    }
}
