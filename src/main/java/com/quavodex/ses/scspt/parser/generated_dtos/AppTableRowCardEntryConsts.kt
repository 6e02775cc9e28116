/*
 * JSON key names that AppTableRowCardEntry uses for its date column and actions.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
object AppTableRowCardEntryConsts {
  const val JSON_PROP_DATE_COLUMN = "dateColumn"
  const val JSON_PROP_ACTIONS = "actions"
}
