/*
 * Exposes a group calendar model's employees, one per row and in row order, as a no-argument
 * function.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import com.quavodex.ses.scspt.domain.model.GroupCalendarDataUIModel
import kotlinx.collections.immutable.ImmutableList
import com.quavodex.ses.scspt.ui.compose.asImmutableList

internal class EmployeesSupplier(private val uiModel: GroupCalendarDataUIModel) :
    (() -> ImmutableList<EmployeeModel>) {
    /**
     * Maps the rows anew on each call; nothing is cached.
     */
    override fun invoke() = uiModel.rows.map { it.employeeModel }.asImmutableList()
}
