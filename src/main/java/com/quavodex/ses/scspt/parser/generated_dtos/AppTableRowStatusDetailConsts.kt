package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * Represents the details to show for a status entry in a status group component.
 *
 */
@Suppress("unused")
object AppTableRowStatusDetailConsts {
  /**
   * Must equal the JsonProperty names used in AppTableRowStatusDetail.
   */
  const val JSON_PROP_U_R_I_D = "URID"

  const val JSON_PROP_TEXT = "text"
}
