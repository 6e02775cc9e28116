/*
 * Compile-time JSON key referenced by DAppEventTableSearchFilterChanged's @JsonProperty
 * annotation.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("unused", "SpellCheckingInspection")
object DAppEventTableSearchFilterChangedConsts {
  const val JSON_PROP_VISIBLE_ROW_U_I_DS = "visibleRowUIDs"

}
