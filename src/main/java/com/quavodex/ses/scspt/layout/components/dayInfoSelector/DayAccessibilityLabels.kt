package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.Day
import com.quavodex.ses.scspt.domain.model.accessibility.DayInfoSelectorA11yModel

internal class DayAccessibilityLabels(
    private val day: Day
) : () -> List<String> {
    /**
     * Built on demand, when the day label's semantics are read.
     */
    override fun invoke(): List<String> {
        return DayInfoSelectorA11yModel.readDay(day = day)
    }
}
