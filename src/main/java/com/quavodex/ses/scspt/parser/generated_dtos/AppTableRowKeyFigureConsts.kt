package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * Table row render component for keyfigures.
 *
 */
@Suppress("unused")
object AppTableRowKeyFigureConsts {
  /**
   * Must equal the JsonProperty name on AppTableRowKeyFigure.URID.
   */
  const val JSON_PROP_U_R_I_D = "URID"

  const val JSON_PROP_VALUE = "value"

  const val JSON_PROP_ACTIONS = "actions"

  const val JSON_PROP_ACTIVE = "active"
}
