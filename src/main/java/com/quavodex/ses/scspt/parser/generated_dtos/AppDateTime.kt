/*
 * Models a date-time data component that Jackson builds from JSON. It carries label settings and
 * optional date and time child components. The date and time setters add each non-null value to
 * the inherited subComponents list, so a child is part of the component tree as soon as Jackson
 * assigns it.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 *  AppDateTime
 */

open class AppDateTime : AppDataComponent(), AppLabelSupport {

    val resourceType: String = "AppDateTimeResource"

    @JsonProperty(AppDateTimeConsts.JSON_PROP_DATE)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var date: AppDate? = null
        set(value) {
            field = value

            // Assigning null leaves the earlier child in subComponents. Assigning twice adds both
            // values, because nothing is ever removed from the list.
            if (value != null) {
                subComponents.add(value)
            }
        }

    @JsonProperty(AppDateTimeConsts.JSON_PROP_LABEL)
    override var label: String? = null

    @JsonProperty(AppDateTimeConsts.JSON_PROP_LABEL2)
    override var label2: String? = null

    @JsonProperty(AppDateTimeConsts.JSON_PROP_LABEL_ARRANGE)
    override var labelArrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.VERTICAL

    @JsonProperty(AppDateTimeConsts.JSON_PROP_LABEL_ICON)
    override var labelIcon: String? = null

    @JsonProperty(AppDateTimeConsts.JSON_PROP_TIME)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var time: AppTime? = null
        set(value) {
            field = value

            if (value != null) {
                subComponents.add(value)
            }
        }

}
