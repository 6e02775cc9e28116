/*
 * Passes the index of the model's selected day to setPreviousSelectedIndex, or -1 when the model
 * has no selected day.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import d0.MutableIntState
import d0.MutableState

internal class DayInfoSelectorResetIndex(
    private val model: MutableState<DayInfoModel>,
    private val previousSelectedIndex: MutableIntState
) :
    Function0<Unit> {
    override fun invoke() {
        setPreviousSelectedIndex(
            previousSelectedIndex,
            dayInfoModel(model).selectedDay?.index ?: (-1)
        )
    }
}
