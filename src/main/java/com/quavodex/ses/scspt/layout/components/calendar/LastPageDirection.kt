/*
 * Page-change callback that compares the new page with the one held in lastPage and reports
 * BACKWARD when the stored page is higher, FORWARD otherwise. In both cases it then stores the new
 * page.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import runtime.MutableState

internal class LastPageDirection(private val lastPage: MutableState<Int>) :
    Function1<Int, Direction> {
    override fun invoke(currentPage: Int): Direction {
        val last = CalendarComponent.getLastPage(lastPage)
        // Equal pages, such as 3 then 3, count as FORWARD.
        return if (last > currentPage) {
            CalendarComponent.setLastPage(lastPage, currentPage)
            Direction.BACKWARD
        } else {
            CalendarComponent.setLastPage(lastPage, currentPage)
            Direction.FORWARD
        }
    }
}
