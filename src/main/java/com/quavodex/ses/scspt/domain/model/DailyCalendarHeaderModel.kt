/*
 * An immutable header cell: text and appendix strings, plus now, current and border flags.
 */
package com.quavodex.ses.scspt.domain.model

data class DailyCalendarHeaderModel(
    val text: String,
    val appendix: String,
    val isNow: Boolean,
    val isCurrent: Boolean,
    val hasBorder: Boolean
)
