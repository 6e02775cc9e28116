/*
 * Handles a click on one day by storing that day's index as the previous selection, then passing
 * the day's uuid and day to the view model's onDaySelected.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.Day

import androidx.compose.runtime.MutableIntState

internal class DayItemSelectCallback(
    private val day: Day,
    private val viewModel: DayInfoSelectorViewModel,
    private val previousSelectedIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        previousSelectedIndex.intValue = day.index
        viewModel.onDaySelected(day.uuid, day.day)
    }
}
