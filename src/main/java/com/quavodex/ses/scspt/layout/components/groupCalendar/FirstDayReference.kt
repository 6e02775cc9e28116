/*
 * Wraps GroupCalendarViewModel.getFirstDay as a no-argument function bound to one view model, with
 * its name and JVM signature kept for reflection.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import java.util.Calendar

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [GroupCalendarViewModel.getFirstDay].
 */
internal class FirstDayReference(receiver: GroupCalendarViewModel) : (() -> Calendar),
    FunctionReferenceImpl(
        0,
        receiver,
        GroupCalendarViewModel::class.java,
        "getFirstDay",
        "getFirstDay()Ljava/util/Calendar;",
        0
    ) {
    /**
     * The cast gets back the view model that was given to the constructor.
     */
    override fun invoke(): Calendar = (receiver as GroupCalendarViewModel).getFirstDay()
}
