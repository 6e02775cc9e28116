/*
 * Deserializable gantt row template that holds a date interval and a bar style; barType is SOLID
 * when the JSON leaves it out.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Row template for composing gantt date interval components.
 *
 */
open class AppTableRowGanttDateInterval : AppContainer() {
  @JsonProperty("period")
  var period: DAppDateInterval? = null

  @JsonProperty("barType")
  var barType: BarType? = BarType.SOLID

  enum class BarType {
    SOLID,
    DASHED,
    EDIT
  }
}
