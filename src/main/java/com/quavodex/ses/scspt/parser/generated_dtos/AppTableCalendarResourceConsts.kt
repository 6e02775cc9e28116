package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * String constants for JSON property names and enum values
 */
object AppTableCalendarResourceConsts {
    /**
     * Must equal the JsonProperty name on calendarNavigationTodayLabel; the field is lateinit and
     * throws if read before being set.
     */
    const val JSON_PROP_CALENDAR_NAVIGATION_TODAY_LABEL: String = "calendarNavigationTodayLabel"
    const val JSON_PROP_ABY_BINDINGS: String = "abyBindings"
}
