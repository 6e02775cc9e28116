package com.quavodex.ses.scspt.parser.generated_dtos

import androidx.lifecycle.MutableLiveData
import com.quavodex.ses.scspt.parser.AppComponent
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Summary row of a donut chart; it has no icon and no segment.
 */
open class AppDashboardDonutChartSummaryEntry : AppComponent() {
    /**
     * (String 2,4%)
     */
    @JsonProperty(AppDashboardDonutChartSummaryEntryConsts.JSON_PROP_PERCENTAGE)
    var percentage: String? = null

    @JsonProperty(AppDashboardDonutChartSummaryEntryConsts.JSON_PROP_TEXT)
    var text: String? = null

    /**
     * The value is mirrored into a LiveData, so views observe changes instead of reading the field.
     */
    @JsonIgnore
    val mldValue = MutableLiveData<String>()

    /**
     * (String 10 hours)
     */
    @JsonProperty(AppDashboardDonutChartSummaryEntryConsts.JSON_PROP_VALUE)
    var value: String? = null
        set(value) {
            field = value
            // postValue delivers on the main thread, so Jackson may call this setter from any
            // thread. When several sets come quickly, observers may see only the last one. Null is
            // posted too.
            mldValue.postValue(value)
        }
}
