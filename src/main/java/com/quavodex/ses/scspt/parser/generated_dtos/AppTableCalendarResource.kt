/*
 * Holds a calendar container's shared texts: a today-button label and a map from a fixed set of
 * navigation keys to strings. The label is lateinit, so it must be set before it is read.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Several labels for usage in other components.
 */
public class AppTableCalendarResource : AppContainer() {
    /**
     * The string to display the jump to today button
     */
    @field:JsonProperty("calendarNavigationTodayLabel")
     public lateinit var calendarNavigationTodayLabel: String

    /**
     * Starts as an empty map. Each JSON key is matched to an AppTableCalendarAbyBindingsKey
     * constant by the name in that constant's JsonProperty, so "calendarNavigationNextYear"
     * becomes CALENDAR_NAVIGATION_NEXT_YEAR.
     */
    @JsonProperty("abyBindings")
    public val abyBindings: Map<AppTableCalendarAbyBindingsKey, String> = emptyMap()

    public enum class AppTableCalendarAbyBindingsKey {
        @JsonProperty("calendarNavigationOpen")
        CALENDAR_NAVIGATION_OPEN,

        @JsonProperty("calendarNavigationOpenVar")
        CALENDAR_NAVIGATION_OPEN_VAR,

        @JsonProperty("calendarNavigationPrevYear")
        CALENDAR_NAVIGATION_PREV_YEAR,

        @JsonProperty("calendarNavigationNextYear")
        CALENDAR_NAVIGATION_NEXT_YEAR,
    }
}
