/*
 * Each call returns the accessibility model's formatted text list for one fixed month index.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

import com.quavodex.ses.scspt.domain.model.accessibility.MonthPickerA11yModel

internal class CreateMonthAccessibility(

    private val accessibility: MonthPickerA11yModel,
    private val monthIndex: Int


) : () -> List<String> {

    override fun invoke(): List<String> {
    return accessibility.formatMonthName(monthIndex)
}
}
