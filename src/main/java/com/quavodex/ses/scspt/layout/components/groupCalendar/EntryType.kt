/*
 * Entry kinds for calendar cells; EmployeeModel hides any cell holding a DISABLED entry.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

enum class EntryType {

    EMPTY,
    ABSENCE,
    ABSENCE_FALLBACK,
    REQUESTED,
    REJECTED,
    APPROVED,
    REVOKED,
    PRIVATE,
    DISABLED,
    HOLIDAY,
    BALANCE

}
