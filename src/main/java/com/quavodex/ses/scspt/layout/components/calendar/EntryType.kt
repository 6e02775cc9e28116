/*
 * Names each kind of calendar entry, including absence, request, approval and holiday states.
 */
package com.quavodex.ses.scspt.layout.components.calendar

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

    HOLIDAY
}
