/*
 * JSON key names for AppTableRowDashboardDonutChart: mold, mold details, chart component and URID.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableRowDashboardDonutChartConsts {
    const val JSON_PROP_MOLD = "mold"
    const val JSON_PROP_MOLD_DETAILS = "moldDetails"
    const val JSON_PROP_CHART_COMPONENT = "chartComponent"
    const val JSON_PROP_U_R_I_D = "URID"
}
