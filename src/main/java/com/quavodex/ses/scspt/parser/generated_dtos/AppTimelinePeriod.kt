package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Generated Period
 */
open class AppTimelinePeriod : AppComponent() {

    /**
     * Indicates if the period has been changed
     */
    @JsonProperty(AppTimelinePeriodConsts.JSON_PROP_CHANGED)
    var changed: Boolean = false

    /**
     * Color of the period
     */
    @JsonProperty(AppTimelinePeriodConsts.JSON_PROP_COLOR)
    var color: String? = null

    /**
     * Icon of the period
     */
    @JsonProperty(AppTimelinePeriodConsts.JSON_PROP_ICON)
    var icon: String? = null

    /**
     * Start of the period
     */
    @JsonProperty(AppTimelinePeriodConsts.JSON_PROP_INTERVAL_FROM)
    var intervalFrom: Int = 0

    /**
     * End of the period
     */
    @JsonProperty(AppTimelinePeriodConsts.JSON_PROP_INTERVAL_TO)
    var intervalTo: Int = 0

    /**
     * Label of the period
     */
    @JsonProperty(AppTimelinePeriodConsts.JSON_PROP_PERIOD_LABEL)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var periodLabel: AppDataLabel? = null
        set(value) {
            // The backing field is stored before the label is registered, so the property reads
            // the new value even while it is being added to the children.
            field = value
            // A null label is kept in the field but not added to subComponents. Setting a new
            // label does not remove an earlier one from subComponents.
            if (value != null) {
                subComponents += value
            }
        }

    /**
     * ID of the time point in the timeline
     */
    @JsonProperty(AppTimelinePeriodConsts.JSON_PROP_TIME_POINT_ID)
    var timePointId: String? = null
}
