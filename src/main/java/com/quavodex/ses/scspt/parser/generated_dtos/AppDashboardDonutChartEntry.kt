/*
 * Holds one donut chart entry: an icon and its colour, a text, display strings for value and
 * percentage, and a Float proportionalValue, all bound to keys from
 * AppDashboardDonutChartEntryConsts.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * proportionalValue is a non-null Float defaulting to 0f, so an entry without that key gets zero
 * rather than null; percentage and value stay preformatted strings such as 2,4% or 10 hours.
 */
open class AppDashboardDonutChartEntry : AppComponent(),
    AppIconSupport {

    @JsonProperty(AppDashboardDonutChartEntryConsts.JSON_PROP_ICON)
    override var icon: String? = null

    @JsonProperty(AppDashboardDonutChartEntryConsts.JSON_PROP_ICON_COLOR)
    override var iconColor: String? = null

    /**
     * (String 2,4%)
     */
    @JsonProperty(AppDashboardDonutChartEntryConsts.JSON_PROP_PERCENTAGE)
    var percentage: String? = null

    /**
     * Normalized proportional value (between 0 and 1)
     */
    @JsonProperty(AppDashboardDonutChartEntryConsts.JSON_PROP_PROPORTIONAL_VALUE)
    var proportionalValue: Float = 0f

    @JsonProperty(AppDashboardDonutChartEntryConsts.JSON_PROP_TEXT)
    var text: String? = null

    /**
     * (String 10 hours)
     */
    @JsonProperty(AppDashboardDonutChartEntryConsts.JSON_PROP_VALUE)
    var value: String? = null

}
