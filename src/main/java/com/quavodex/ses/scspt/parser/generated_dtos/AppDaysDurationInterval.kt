/*
 * Models an interval made of two AppDaysDuration children, a minimum and a maximum, plus label
 * settings, all mapped from JSON. The min and max setters append each non-null child to the
 * inherited subComponents list. The list order therefore follows the order of assignment, not a
 * fixed min-then-max order.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 *  AppDaysDurationInterval
 */

open class AppDaysDurationInterval : AppDataComponent(), AppLabelSupport {

    /**
     * Fixed string equal to the name of the AppDaysDurationIntervalResource class.
     */
    val resourceType: String = "AppDaysDurationIntervalResource"

    @JsonProperty(AppDaysDurationIntervalConsts.JSON_PROP_DAYS_DURATION_MAX)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var daysDurationMax: AppDaysDuration? = null
        set(value) {
            field = value

            // Reassigning appends again without removing the previous child, so setting
            // daysDurationMax twice leaves two entries in subComponents.
            if (value != null) {
                subComponents.add(value)
            }
        }

    @JsonProperty(AppDaysDurationIntervalConsts.JSON_PROP_DAYS_DURATION_MIN)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var daysDurationMin: AppDaysDuration? = null
        set(value) {
            field = value

            if (value != null) {
                subComponents.add(value)
            }
        }

    @JsonProperty(AppDaysDurationIntervalConsts.JSON_PROP_LABEL)
    override var label: String? = null

    @JsonProperty(AppDaysDurationIntervalConsts.JSON_PROP_LABEL2)
    override var label2: String? = null

    @JsonProperty(AppDaysDurationIntervalConsts.JSON_PROP_LABEL_ARRANGE)
    override var labelArrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.VERTICAL

    @JsonProperty(AppDaysDurationIntervalConsts.JSON_PROP_LABEL_ICON)
    override var labelIcon: String? = null

}
