/*
 * Holds one calendar row and tests a date against a selected period. Each test returns false when
 * the period is null, or when the bound it needs is null.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import kotlinx.collections.immutable.ImmutableList
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.model.diffDays
import com.quavodex.ses.scspt.model.isWithinRange
import java.util.Calendar

data class RowModel(
    val rowNumber: String,
    val employeeModel: EmployeeModel,
    val backgroundModel: ImmutableList<CellBackgroundModel>
) {

    fun isEnd(date: Calendar, selectedPeriod: Period?): Boolean =
        selectedPeriod?.run { end?.let { date.diffDays(it) == 0 } } ?: false

    fun isStart(date: Calendar, selectedPeriod: Period?): Boolean =
        selectedPeriod?.run { start?.let { date.diffDays(it) == 0 } } ?: false

    /**
     * The bound checks are ORed in, so a date that diffDays puts on the start or end day counts as
     * selected whatever isWithinRange returns for it.
     */
    fun isSelected(date: Calendar, selectedPeriod: Period?) =
        selectedPeriod != null && (date.isWithinRange(selectedPeriod) || isStart(date, selectedPeriod) || isEnd(
            date,
            selectedPeriod
        ))
}
