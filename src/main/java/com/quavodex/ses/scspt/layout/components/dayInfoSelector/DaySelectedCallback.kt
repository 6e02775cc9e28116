/*
 * Handles a day selection that may be null by passing the day's index to setPreviousSelectedIndex,
 * or -1 for null, then sending its uuid and day to onDaySelected.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.Day

import d0.MutableIntState

internal class DaySelectedCallback(
    private val viewModel: DayInfoSelectorViewModel,
    private val previousSelectedIndex: MutableIntState
) : (Day?) -> Unit {
    override fun invoke(day: Day?) {
        setPreviousSelectedIndex(previousSelectedIndex, day?.index ?: (-1))
        // uuid and day are both null when no day is given.
        viewModel.onDaySelected(uuid = day?.uuid, day = day?.day)
    }
}
