/*
 * Holds three JSON key names, percentage, text and value, as compile-time constants.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDashboardDonutChartSummaryEntryConsts {
    const val JSON_PROP_PERCENTAGE: String = "percentage"

    const val JSON_PROP_TEXT: String = "text"

    const val JSON_PROP_VALUE: String = "value"

}
