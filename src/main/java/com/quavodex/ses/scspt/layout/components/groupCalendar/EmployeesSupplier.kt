package com.quavodex.ses.scspt.layout.components.groupCalendar

import Q6.StatusMessageUIModel

import com.quavodex.ses.scspt.domain.model.GroupCalendarDataUIModel
import com.quavodex.ses.scspt.ui.compose.asImmutableList

internal class EmployeesSupplier(private val uiModel: GroupCalendarDataUIModel) :
    (() -> StatusMessageUIModel) {
    /**
     * A new list is built on every call, in row order, with one entry per row, so duplicate
     * employees stay duplicated.
     */
    override fun invoke() = uiModel.rows.map { it.employeeModel }.asImmutableList()
}
