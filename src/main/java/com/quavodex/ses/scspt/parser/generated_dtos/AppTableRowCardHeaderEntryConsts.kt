/*
 * JSON key name for the date column of a card header entry.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
object AppTableRowCardHeaderEntryConsts {
  const val JSON_PROP_DATE_COLUMN = "dateColumn"
}
