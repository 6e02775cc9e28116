/*
 * JSON key name for the header component of a card header key entry.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
object AppTableRowCardHeaderKeyEntryConsts {
  const val JSON_PROP_HEADER1_COMPONENT = "header1Component"
}
