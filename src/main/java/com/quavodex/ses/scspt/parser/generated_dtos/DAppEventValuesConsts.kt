/*
 * Compile-time constant for the JSON key values, usable in @JsonProperty annotations.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("unused", "SpellCheckingInspection")
object DAppEventValuesConsts {
  const val JSON_PROP_VALUES = "values"

}
