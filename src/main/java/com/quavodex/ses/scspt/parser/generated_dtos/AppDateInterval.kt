/*
 * Jackson builds a date interval from JSON with two AppDate ends, an AppCheckbox and plain label
 * settings, using keys from AppDateIntervalConsts. Each nested component is read with
 * ArdComponentAsMemberDeserializer, and its setter appends it to the inherited subComponents list,
 * so the component tree grows as Jackson assigns members.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppDateInterval : AppDataComponent(), AppLabelSupport {

    @JsonProperty(AppDateIntervalConsts.JSON_PROP_DATE_FROM)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var dateFrom: AppDate? = null
        set(value) {
            // A null assignment stores null but adds nothing to subComponents and leaves any
            // earlier entry there. Each non-null assignment appends, so two assignments give two
            // entries.
            field = value
            field?.let { subComponents.add(it) }
        }

    @JsonProperty(AppDateIntervalConsts.JSON_PROP_DATE_TO)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var dateTo: AppDate? = null
        set(value) {
            field = value
            field?.let { subComponents.add(it) }
        }

    @JsonProperty(AppDateIntervalConsts.JSON_PROP_LABEL)
    override var label: String? = null

    @JsonProperty(AppDateIntervalConsts.JSON_PROP_LABEL2)
    override var label2: String? = null

    @JsonProperty(AppDateIntervalConsts.JSON_PROP_LABEL_ICON)
    override var labelIcon: String? = null

    @JsonProperty(AppDateIntervalConsts.JSON_PROP_TO_UNLIMITED)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var toUnlimited: AppCheckbox? = null
        set(value) {
            field = value
            field?.let { subComponents.add(it) }
        }

    val resourceType: String = "AppDateIntervalResource"

    @JsonProperty(AppDateIntervalConsts.JSON_PROP_SELECTABLE_PERIOD_MAX)
    open var selectablePeriodMax: Int = -1

    @JsonProperty(AppDateIntervalConsts.JSON_PROP_LABEL_ARRANGE)
    override var labelArrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.VERTICAL

}
