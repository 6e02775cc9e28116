/*
 * Holds the two JSON key names AppDateRangeSelector binds its members to.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDateRangeSelectorConsts {
    const val JSON_PROP_DATE_INTERVAL = "dateInterval"
    const val JSON_PROP_DAY_ENTRY_TABLE = "dayEntryTable"
}
