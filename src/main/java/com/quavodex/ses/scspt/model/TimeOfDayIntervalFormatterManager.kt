/*
 * Places time-of-day minute values on yesterday, today or the next day, and builds or checks
 * "from^to" interval strings; hour, minute and day conversion is delegated to
 * TimeOfDayFormatterManager.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager.TimeView
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayIntervalResource

import java.util.Calendar
import java.util.Date

class TimeOfDayIntervalFormatterManager(
  val applicationStatus: IApplicationStatus,
  private val timeOfDayFormatterManager: TimeOfDayFormatterManager
) {

  /**
   * The ranges are yesterday -1440..-1, today 0..1439 and next day 1440..2879. For example, from
   * 1320 and to 120 give d = -1200, so 1560 is returned.
   */
  fun automaticComputeToValue(fromValue: Int, toValue: Int): String {
    val nextDay = 1_440.let { s -> s to s * 2 - 1 }
    val today = nextDay.first.let { s -> 0 to s - 1 }
    val yesterday = today.first.let { s -> -nextDay.first to s - 1 }

    var computed = toValue
    val d = toValue - fromValue

    // A negative span moves the end to the next day only if the result stays within 2879.
    if (d < 0) {
      if ((computed + nextDay.first) <= nextDay.second) computed += nextDay.first  //case => tomorrow
    }
    else if (d > nextDay.first) computed -= nextDay.first //case => back to today
    else {
      val toValueOnDayMarker = when (computed) {
        in yesterday.first..yesterday.second -> -1
        in nextDay.first..nextDay.second -> 1
        else -> 0
      }

      // Otherwise the value is rebuilt through toBL with the time view of the range it falls in,
      // when that differs from its current day marker.
      if (timeOfDayFormatterManager.getCurrentTimeView(computed.toString()).dayMarker != toValueOnDayMarker) {
        computed = timeOfDayFormatterManager.toBL(
          hh = timeOfDayFormatterManager.getHours(computed.toString()),
          mm = timeOfDayFormatterManager.getMinutes(computed.toString()),
          timeView = TimeView.getTimeViewOnDayMarker(toValueOnDayMarker)
        )
      }
    }
    return computed.toString()
  }

  /**
   * Returns false when there is no AppTimeOfDayIntervalResource. A null bl splits into one empty
   * part, so it is also false.
   */
  fun isBlValid(bl: String?): Boolean {
    val resource = applicationStatus.appResources
      .filterIsInstance<AppTimeOfDayIntervalResource>()
      .firstOrNull() ?: return false

    return bl.orEmpty().split("^").let { split ->
      split.size == 2 && split[0].isNotBlank() && split[1].isNotBlank()
    }
  }

  /**
   * Returns the current hour and minute as a value on today.
   */
  fun nowBl(): Int {

    val now = Date().toCalendar()

    return timeOfDayFormatterManager.toBL(
      hh = now.get(Calendar.HOUR_OF_DAY),
      mm = now.get(Calendar.MINUTE),
      timeView = TimeView.CURRENT_DAY
    )
  }


  /**
   * Writes the "from^to" form that isBlValid checks, and throws if either end is null.
   */
  fun AppTimeOfDayInterval.toBL(): String {
    return listOf(this.timeOfDayFrom!!.value, this.timeOfDayTo!!.value).joinToString("^")
  }
}
