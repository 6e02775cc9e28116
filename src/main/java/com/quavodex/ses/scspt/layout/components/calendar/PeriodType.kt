/*
 * Lists three period states: empty, filled and interrupted.
 */
package com.quavodex.ses.scspt.layout.components.calendar

enum class PeriodType {
    EMPTY, FILLED, INTERRUPTED
}
