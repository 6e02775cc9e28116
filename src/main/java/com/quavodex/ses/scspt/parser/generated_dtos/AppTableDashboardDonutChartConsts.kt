/*
 * Holds the donut chart box's JSON keys as compile-time strings, the same set as
 * AppTableDashboardBasicInfoTextConsts plus donutValue.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * String constants for JSON property names and enum values
 */
object AppTableDashboardDonutChartConsts {
    const val JSON_PROP_ROWS: String = "rows"
    const val JSON_PROP_TITLE: String = "title"
    const val JSON_PROP_DONUT_VALUE: String = "donutValue"
    const val JSON_PROP_LABEL: String = "label"
    const val JSON_PROP_LABEL2: String = "label2"
    const val JSON_PROP_ICON: String = "icon"
    const val JSON_PROP_ICON_COLOR: String = "iconColor"
    const val JSON_PROP_LABEL_ICON: String = "labelIcon"
    const val JSON_PROP_LABEL_ARRANGE: String = "labelArrange"
}
