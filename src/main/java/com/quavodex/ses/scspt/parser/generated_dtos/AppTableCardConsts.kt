/*
 * Gives AppTableCard's JSON keys as compile-time strings, each equal to the name in the matching
 * field's JsonProperty, so a changed key must be edited in both places.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * String constants for JSON property names and enum values
 */
object AppTableCardConsts {
    const val JSON_PROP_ROWS: String = "rows"
    const val JSON_PROP_CURRENT_SELECTED_DATE: String = "currentSelectedDate"
    const val JSON_PROP_ENTRY_INTERVAL: String = "entryInterval"
    const val JSON_PROP_SELECTED_ROW_U_I_DS: String = "selectedRowUIDs"
    const val JSON_PROP_HEADER: String = "header"
    const val JSON_PROP_TABLE_EMPTY_INFO: String = "tableEmptyInfo"
    const val JSON_PROP_TABLE_FEATURES_BAND_UUID: String = "tableFeaturesBandUuid"
    const val JSON_PROP_TABLE_TYPE: String = "tableType"
}
