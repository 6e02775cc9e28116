/*
 * Supplies Calendars through a WrappableHelper defaulting to Calendar.getInstance().
 */
package com.quavodex.ses.scspt.utils.wrappers.dateTime

import com.quavodex.ses.scspt.utils.wrappers.Wrappable
import com.quavodex.ses.scspt.utils.wrappers.WrappableHelper
import java.util.Calendar

/*
  Wrapper for java.util.Calendar
 */
object CalendarWrapper : Wrappable<Calendar> {
    val helper: WrappableHelper<Calendar> = WrappableHelper { Calendar.getInstance() }

    /**
     * Runs the provider on every call, giving a new Calendar each time.
     */
    fun getCalendar(): Calendar = helper.current()
}
