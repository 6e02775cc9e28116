/*
 * Jackson builds a selector that pairs an AppDateInterval with an AppTableRowForm, reading each
 * with ArdComponentAsMemberDeserializer. Both setters store the value and append it to
 * subComponents when it is non-null, as AppDateInterval does, so this component's children are
 * whatever Jackson assigned.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppDateRangeSelector : AppComponent() {

    @JsonProperty(AppDateRangeSelectorConsts.JSON_PROP_DATE_INTERVAL)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var dateInterval: AppDateInterval? = null
        set(value) {
            field = value
            field?.let { subComponents.add(it) }
        }

    @JsonProperty(AppDateRangeSelectorConsts.JSON_PROP_DAY_ENTRY_TABLE)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var dayEntryTable: AppTableRowForm? = null
        set(value) {
            field = value
            field?.let { subComponents.add(it) }
        }
}
