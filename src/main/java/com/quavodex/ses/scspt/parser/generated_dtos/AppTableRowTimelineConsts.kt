/*
 * Constants for the four JSON property names of AppTableRowTimeline, matching its @JsonProperty
 * annotations exactly.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * Row template for composing timeline components.
 *
 */
@Suppress("unused")
object AppTableRowTimelineConsts {
  const val JSON_PROP_U_R_I_D = "URID"

  const val JSON_PROP_MOLD = "mold"

  const val JSON_PROP_MOLD_DETAILS = "moldDetails"

  const val JSON_PROP_TIMELINE_COMPONENT = "timelineComponent"
}
