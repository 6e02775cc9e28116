/*
 * Holds the JSON key names AppDashboardDonutChartEntry binds with @JsonProperty, including
 * proportionalValue, whose field is a Float rather than a String.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDashboardDonutChartEntryConsts {
    const val JSON_PROP_ICON: String = "icon"

    const val JSON_PROP_ICON_COLOR: String = "iconColor"

    const val JSON_PROP_PERCENTAGE: String = "percentage"

    const val JSON_PROP_PROPORTIONAL_VALUE: String = "proportionalValue"

    const val JSON_PROP_TEXT: String = "text"

    const val JSON_PROP_VALUE: String = "value"

}
