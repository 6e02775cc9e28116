/*
 * Writes a days-duration interval as its minimum and maximum values joined by '^'. The secondary
 * constructor supplies a provider for the first AppDaysDurationIntervalResource found.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationIntervalResource

class DaysDurationIntervalManager(
  private val resourceProvider: () -> AppDaysDurationIntervalResource?
) {
  constructor( applicationStatus: IApplicationStatus ): this( {
    applicationStatus
      .appResources
      .filterIsInstance<AppDaysDurationIntervalResource?>()
      .firstOrNull()
  } )

  /**
   * Both bounds are asserted non-null, so a missing minimum or maximum throws here.
   */
  fun toBL( appDaysDurationInterval: AppDaysDurationInterval ) =
    "${appDaysDurationInterval.daysDurationMin!!.value}^${appDaysDurationInterval.daysDurationMax!!.value}"
}
