/*
 * Timeline row template that holds a mold from the nested Mold enum, free-text moldDetails and one
 * timeline component. Its setter also adds a non-null component to the inherited subComponents.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Row template for composing timeline components.
 *
 */
open class AppTableRowTimeline : AppComponent(), AppMoldSupport<AppTableRowTimeline.Mold> {
  @JsonProperty("URID")
  var URID: String? = null

  /**
   * The Mold type argument of AppMoldSupport ties this override to the four nested constants.
   */
  @JsonProperty("mold")
  override var mold: Mold? = null

  @JsonProperty("moldDetails")
  override var moldDetails: String? = null

  @JsonProperty("timelineComponent")
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  var timelineComponent: AppComponent? = null
    set(value) {
      field = value
      value?.let { subComponents += it }
    }

  enum class Mold {
    POINT,
    POINT_LABEL,
    PERIOD,
    PERIOD_LABEL
  }
}
