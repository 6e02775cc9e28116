package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * Represents a status entry in a status group component.
 *
 */
@Suppress("unused")
object AppTableRowStatusEntryConsts {
  /**
   * Must equal the JsonProperty names used in AppTableRowStatusEntry.
   */
  const val JSON_PROP_U_R_I_D = "URID"

  const val JSON_PROP_TEXT = "text"

  const val JSON_PROP_TYPE = "type"

  const val JSON_PROP_ROWS = "rows"

  const val JSON_PROP_BUSY = "busy"
}
