/*
 * Collects the JSON property names of a calendar table as compile-time string constants, which,
 * unlike ordinary vals, can be used inside annotations and when branches.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * String constants for JSON property names and enum values
 */
object AppTableCalendarConsts {
    const val JSON_PROP_CALENDAR_TYPE: String = "calendarType"
    const val JSON_PROP_CURRENT_TIME: String = "currentTime"
    /**
     * The paging keys paginationEnabled, paginationActive, pageSize and pageState repeat strings
     * that AppTableConsts defines separately, as do rows, tableEmptyInfo and tableFeaturesBandUuid
     * further down. Each object keeps its own copy, so renaming a key means editing every object
     * that holds it.
     */
    const val JSON_PROP_PAGINATION_ENABLED: String = "paginationEnabled"
    const val JSON_PROP_PAGINATION_ACTIVE: String = "paginationActive"
    const val JSON_PROP_PAGE_SIZE: String = "pageSize"
    const val JSON_PROP_PAGE_STATE: String = "pageState"
    const val JSON_PROP_LABEL: String = "label"
    const val JSON_PROP_LABEL_ICON: String = "labelIcon"
    const val JSON_PROP_LABEL2: String = "label2"
    const val JSON_PROP_LABEL_ARRANGE: String = "labelArrange"
    const val JSON_PROP_PREV_RANGE_STEPPER: String = "prevRangeStepper"
    const val JSON_PROP_NEXT_RANGE_STEPPER: String = "nextRangeStepper"
    const val JSON_PROP_SELECTED_VIEW_RADIO_UUID: String = "selectedViewRadioUuid"
    const val JSON_PROP_DAY_CELL_FORMAT_PATTERN: String = "dayCellFormatPattern"
    const val JSON_PROP_DATE_TODAY: String = "dateToday"
    const val JSON_PROP_SELECTED_DAYS_RANGE: String = "selectedDaysRange"
    const val JSON_PROP_EMPLOYEES_LOADING_RANGE: String = "employeesLoadingRange"
    const val JSON_PROP_ENTRIES_LOADING_RANGE: String = "entriesLoadingRange"
    const val JSON_PROP_DISPLAY_RANGE: String = "displayRange"
    const val JSON_PROP_START_DATE: String = "startDate"
    const val JSON_PROP_ROWS: String = "rows"
    const val JSON_PROP_TABLE_EMPTY_INFO: String = "tableEmptyInfo"
    const val JSON_PROP_TABLE_FEATURES_BAND_UUID: String = "tableFeaturesBandUuid"
}
