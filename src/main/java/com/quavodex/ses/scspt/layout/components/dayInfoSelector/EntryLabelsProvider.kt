package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.Day

import d0.MutableState

internal class EntryLabelsProvider(
    private val day: Day,
    private val model: MutableState<DayInfoModel>
) : (Day.Entry?) -> Pair<Int, List<String>> {
    // Position of the entry in reading order with its labels, or the labels of the whole day without an entry.
    override fun invoke(entry: Day.Entry?): Pair<Int, List<String>> {
        // An entry gives its position within the day's accessibility entry order; indexOf yields
        // -1 when that order doesn't contain it.
        return if (entry != null) {
            val a11y = dayInfoModel(model).accessibility

            val entryIndex = a11y.entryOrder(day)
                .indexOf(entry)

            entryIndex to a11y.toAccessibilityLabel(entry)
        } else {
            // Without an entry, readFlexDay supplies both index and labels for the whole day.
            dayInfoModel(model).accessibility.readFlexDay(day)
        }
    }
}
