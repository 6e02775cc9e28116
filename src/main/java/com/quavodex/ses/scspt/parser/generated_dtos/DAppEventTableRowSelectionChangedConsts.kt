/*
 * Supplies the compile-time JSON key referenced by the row-selection DTO's @JsonProperty.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("unused", "SpellCheckingInspection")
object DAppEventTableRowSelectionChangedConsts {
  const val JSON_PROP_ROW_U_I_DS = "rowUIDs"

}
