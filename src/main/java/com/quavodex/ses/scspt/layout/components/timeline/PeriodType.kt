/*
 * Period kinds: IDLE filler, HEADER and FOOTER padding, GAP between periods, NORMAL rows.
 */
package com.quavodex.ses.scspt.layout.components.timeline

enum class PeriodType {
    IDLE,
    HEADER,
    GAP,
    NORMAL,
    FOOTER
}
