/*
 * Defines a component that pairs a day-info table with a selected-date child, both read from JSON
 * through ArdComponentAsMemberDeserializer. Each setter stores its value and, when it is non-null,
 * appends it to the inherited subComponents list. Both children therefore join the component tree
 * in the order Jackson sets them, and a repeated assignment adds a second entry.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 *  A day info selector component is used to select a day whose associated information should be displayed by a {@link AppTableDayInfoSelector}.
 */

open class AppDayInfoSelector : AppComponent() {

    val resourceType: String = "AppDayInfoSelectorResource"

    @JsonProperty(AppDayInfoSelectorConsts.JSON_PROP_DAY_INFO_TABLE)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var dayInfoTable: AppTableDayInfoSelector? = null
        set(value) {
            field = value

            if (value != null) {
                subComponents.add(value)
            }
        }

    @JsonProperty(AppDayInfoSelectorConsts.JSON_PROP_SELECTED_DATE)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var selectedDate: AppDate? = null
        set(value) {
            field = value

            if (value != null) {
                subComponents.add(value)
            }
        }

}
