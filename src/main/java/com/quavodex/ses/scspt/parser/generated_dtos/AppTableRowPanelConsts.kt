/*
 * Constants for the five JSON property names that AppTableRowPanel declares, one per
 * @JsonProperty, spelled identically.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * Row template for composing panel components.
 *
 */
@Suppress("unused")
object AppTableRowPanelConsts {
  const val JSON_PROP_U_R_I_D = "URID"

  const val JSON_PROP_AUTO_DISABLE_RULE = "autoDisableRule"

  const val JSON_PROP_PANEL = "panel"

  const val JSON_PROP_AUTO_DISABLE = "autoDisable"

  const val JSON_PROP_AUTO_DISABLE_OTHER = "autoDisableOther"
}
