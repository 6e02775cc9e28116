/*
 * Model of a dashboard donut-chart cell holding a URID, a nested chart component that its setter
 * registers as a child, and a mold with free-text details supplied for AppMoldSupport. Mold values
 * come from the nested enum, so the JSON must carry one of its constant names, such as
 * "DONUT_ENTRY".
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardDonutChartConsts.JSON_PROP_CHART_COMPONENT
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardDonutChartConsts.JSON_PROP_MOLD
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardDonutChartConsts.JSON_PROP_MOLD_DETAILS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardDonutChartConsts.JSON_PROP_U_R_I_D
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppTableRowDashboardDonutChart : AppComponent(), AppMoldSupport<AppTableRowDashboardDonutChart.Mold> {
    @JsonProperty(JSON_PROP_U_R_I_D)
    var uRID: String? = null

    /**
     * Non-null values are appended to subComponents on every set, so assigning twice yields two
     * entries.
     */
    @JsonProperty(JSON_PROP_CHART_COMPONENT)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var chartComponent: AppComponent? = null
        set(value) {
            field = value
            chartComponent?.let { subComponents += it }
        }

    /**
     * Null when the key is absent, because no default mold is chosen here, unlike AppTableRowForm.
     */
    @JsonProperty(JSON_PROP_MOLD)
    override var mold: Mold? = null

    @JsonProperty(JSON_PROP_MOLD_DETAILS)
    override var moldDetails: String? = null

    enum class Mold {
        DONUT_ENTRY,
        SUMMARY_ENTRY,
    }
}
