package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateTimeResource
import java.text.DateFormat
import java.util.Calendar

class DateTimeFormatterManager( val applicationStatus: ApplicationStatus ) {

  fun toDisplay( date: String?, time: String? ) = toBl( date, time )


  /**
   * Minutes are split into zero-padded hours and minutes, e.g. 125 gives "02:05"; hours are not
   * capped at 23, so 1500 gives "25:00".
   */
  fun toDisplay( minutes: Int ): String {
    val hours = minutes / 60 //since both are ints, you get an int
    val min = minutes % 60

    val minutesExtra = if( min > 9 ) min.toString() else "0$min"
    val hoursExtra = if( hours > 9 ) hours.toString() else "0$hours"

    return "$hoursExtra:$minutesExtra"
  }

  private fun getDateFormatter() = applicationStatus
    .appResources
    .filterIsInstance<AppDateTimeResource?>()
    .firstOrNull()

  /**
   * Date and time are joined with "^"; a null part is written as the text "null".
   */
  fun toBl( date: String?, time: String? ): String {
    return "$date^$time"
  }

  fun toBlTime( hour: Int, minute: Int ): String {
    val calendar = Calendar.getInstance()
    // HOUR_OF_DAY is the 24-hour field, so the AM/PM already in the current calendar does not
    // change the hour shown.
    calendar.set( Calendar.HOUR_OF_DAY, hour )
    calendar.set( Calendar.MINUTE, minute )
    val timeFormat = DateFormat.getTimeInstance()
    return timeFormat.format( calendar.time )
  }
}
