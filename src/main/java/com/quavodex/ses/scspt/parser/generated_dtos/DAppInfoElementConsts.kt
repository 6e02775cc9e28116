/*
 * JSON keys for DAppInfoElement's sizeStyle and arrange, which subclasses such as DAppInfoHistory
 * inherit.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("unused", "SpellCheckingInspection")
object DAppInfoElementConsts {
  const val JSON_PROP_SIZE_STYLE = "sizeStyle"
  const val JSON_PROP_ARRANGE = "arrange"

}
