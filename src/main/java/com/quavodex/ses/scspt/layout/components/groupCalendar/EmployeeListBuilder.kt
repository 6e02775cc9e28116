/*
 * Fills a lazy list with one row for each entry of employeeList. Each entry is cast to
 * EmployeeModel and drawn through component.CreateInfoEmployeeRow.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import lazylist.LazyListScope

import lists.ChildNodeList

/// START of block EmployeeListBuilder ///
internal class EmployeeListBuilder(private val employeeList: ChildNodeList, private val component: GroupCalendarComponent) :
    Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // Items are keyed by rowNumber, not by position. An entry that is not an EmployeeModel
        // fails the cast in key and in itemContent. The contentType lambda reads the entry but
        // returns null, so every row gets the same content type.
        lazyListScope.items(
            count = employeeList.size,
            key = {
                val employee = employeeList[it] as EmployeeModel
                employee.rowNumber
            },
            contentType = {
                employeeList[it]
                null
            },
            itemContent = {
                val employee = employeeList[it] as EmployeeModel
                component.CreateInfoEmployeeRow(
                    scope = this,
                    item = employee
                )
            }
        )
    }
}
/// END of block EmployeeListBuilder ///
