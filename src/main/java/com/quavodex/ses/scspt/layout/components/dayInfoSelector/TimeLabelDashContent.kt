/*
 * Draws a TimeLabelDash for the entry at the given index in the current model's hourLabels, with
 * accessibility cleared.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import com.quavodex.ses.scspt.layout.utils.accessibilityClear

import d0.Composer
import d0.MutableState

import p0.Modifier

internal class TimeLabelDashContent(
    private val model: MutableState<DayInfoModel>
) : Function3<Int, Composer, Int, Unit> {
    override fun invoke(index: Int, composer: Composer, changed: Int) {
        // The index is not checked, so a value outside hourLabels throws.
        TimeLabelDash(
            modifier = Modifier.accessibilityClear(),
            hourLabel = dayInfoModel(model).hourLabels[index],
            composer = composer
        )
    }
}
