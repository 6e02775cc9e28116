/*
 * Pairs two AppMinutesDuration components as minimum and maximum bounds and adds label fields.
 * ArdComponentAsMemberDeserializer builds each bound from JSON. Each setter also registers the new
 * value in the inherited subComponents collection, so code that walks subComponents finds both
 * bounds alongside the fields.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * A component containing two MinutesDuration components.
 */
open class AppMinutesDurationInterval() : AppDataComponent(), AppLabelSupport {

    @JsonProperty("label")
    override var label: String? = null

    @JsonProperty("label2")
    override var label2: String? = null

    @JsonProperty("labelIcon")
    override var labelIcon: String? = null

    /**
     * A maximum duration in minutes
     */
    @JsonProperty("minutesDurationMax")
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var minutesDurationMax: AppMinutesDuration? = null
        set(value) {
            field = value
            if (value != null) {
                // The setter never removes an earlier value from subComponents; assigning null
                // only clears the field, and reassigning adds the new component as well.
                subComponents.add(value)
            }
        }

    /**
     * A minimum duration in minutes
     */
    @JsonProperty("minutesDurationMin")
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var minutesDurationMin: AppMinutesDuration? = null
        set(value) {
            field = value
            if (value != null) {
                // Same registration as the maximum setter, so setting both bounds adds two
                // entries.
                subComponents.add(value)
            }
        }

    val resourceType = "AppMinutesDurationIntervalResource"

    @JsonProperty("labelArrange")
    override var labelArrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.VERTICAL
}
