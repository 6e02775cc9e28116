/*
 * Compile-time constant for the JSON key value, usable as an annotation argument.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("unused", "SpellCheckingInspection")
object DAppEventValueConsts {
  const val JSON_PROP_VALUE = "value"

}
