package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * Row template for composing gantt date interval components.
 *
 */
@Suppress("unused")
object AppTableRowGanttDateIntervalConsts {
  /**
   * Must equal the JsonProperty name on AppTableRowGanttDateInterval.period.
   */
  const val JSON_PROP_PERIOD = "period"

  const val JSON_PROP_BAR_TYPE = "barType"
}
