/*
 * Lists the JSON keys of a table element as compile-time strings. They cover paging, rows,
 * auto-disable settings, mold, row selection and the uuids of its bands.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * String constants for JSON property names and enum values
 */
object AppTableConsts {
    const val JSON_PROP_PAGINATION_ENABLED: String = "paginationEnabled"
    const val JSON_PROP_PAGINATION_ACTIVE: String = "paginationActive"
    const val JSON_PROP_PAGE_SIZE: String = "pageSize"
    const val JSON_PROP_PAGE_STATE: String = "pageState"
    /**
     * rows and tableEmptyInfo carry the same strings as in AppTableCardConsts and
     * AppTableCalendarConsts. Each object keeps its own copy, so editing one here leaves the
     * others unchanged.
     */
    const val JSON_PROP_ROWS: String = "rows"
    const val JSON_PROP_AUTO_DISABLE: String = "autoDisable"
    const val JSON_PROP_AUTO_DISABLE_RULE: String = "autoDisableRule"
    const val JSON_PROP_AUTO_DISABLE_OTHER: String = "autoDisableOther"
    const val JSON_PROP_MOLD: String = "mold"
    const val JSON_PROP_MOLD_DETAILS: String = "moldDetails"
    const val JSON_PROP_SELECTED_ROW_U_I_DS: String = "selectedRowUIDs"
    const val JSON_PROP_TABLE_EMPTY_INFO: String = "tableEmptyInfo"
    const val JSON_PROP_TABLE_NAVIGATION_BAND_UUID: String = "tableNavigationBandUuid"
    const val JSON_PROP_TABLE_FEATURES_BAND_UUID: String = "tableFeaturesBandUuid"
    const val JSON_PROP_TABLE_MULTI_SELECTION_BAND_UUID: String = "tableMultiSelectionBandUuid"
}
