package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.Day

import d0.MutableState

internal class DayAccessibilityLabels(
    private val day: Day,
    private val model: MutableState<DayInfoModel>
) : () -> List<String> {
    /**
     * Built on demand so the labels reflect the model at the time they are read.
     */
    override fun invoke(): List<String> {
        val a11y = dayInfoModel(model).accessibility
        return a11y.readDay(day = day)
    }
}
