/*
 * JSON key names for the details and actions of a card key entry.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
object AppTableRowCardKeyEntryConsts {
  const val JSON_PROP_DETAILS = "details"
  const val JSON_PROP_ACTIONS = "actions"
}
