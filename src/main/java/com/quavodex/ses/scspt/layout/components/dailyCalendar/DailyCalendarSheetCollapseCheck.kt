/*
 * When invoked, reports whether the list height is below half the full height, for example under
 * 500 of 1000.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.runtime.MutableState

class DailyCalendarSheetCollapseCheck(private val fullHeight: Int, private val listHeight: MutableState<Int>) : () -> Boolean {
    override fun invoke(): Boolean {
        return listHeight.value < (fullHeight / 2)
    }
}
