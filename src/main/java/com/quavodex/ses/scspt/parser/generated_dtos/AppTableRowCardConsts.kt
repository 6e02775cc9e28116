/*
 * Holds the JSON key names that AppTableRowCard binds its fields to; changing a value changes the
 * key that is read for that field.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
object AppTableRowCardConsts {
  const val JSON_PROP_U_R_I_D = "URID"
  const val JSON_PROP_KEY_ENTRY = "keyEntry"
  const val JSON_PROP_CARD_ENTRIES = "cardEntries"
  const val JSON_PROP_ACTIVE = "active"
  const val JSON_PROP_ACTIONS = "actions"
}
