/*
 * JSON key names for AppTableRowDayInfoEntry. The URID key string is the same one the other
 * table-row classes use.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableRowDayInfoEntryConsts {
    const val JSON_PROP_ENTRY_TYPE = "entryType"
    const val JSON_PROP_DAY_INFO_DATA = "dayInfoData"
    const val JSON_PROP_DAY_ENTRY_FLEXIBLE_DATA = "dayEntryFlexibleData"
    const val JSON_PROP_DAY_ENTRY_DATA = "dayEntryData"
    const val JSON_PROP_ACTIVE = "active"
    const val JSON_PROP_ACTIONS = "actions"
    const val JSON_PROP_U_R_I_D = "URID"
}
