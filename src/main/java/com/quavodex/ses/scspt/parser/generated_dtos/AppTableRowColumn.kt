/*
 * Deserialized model of one table-row column that holds an optional column component, an optional
 * action button and a flag for that action. Both component setters feed the inherited
 * subComponents, so a value assigned during Jackson binding or later by code also becomes a child
 * of this component.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowColumnConsts.JSON_PROP_ACTION
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowColumnConsts.JSON_PROP_ACTION_VISIBLE_ON_FOCUS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowColumnConsts.JSON_PROP_COLUMN
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppTableRowColumn : AppComponent() {
    /**
     * Each non-null assignment adds the button to subComponents. Reassigning adds it again rather
     * than replacing the earlier one, and assigning null removes nothing.
     */
    @JsonProperty(JSON_PROP_ACTION)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var action: AppButton? = null
        set(value) {
            field = value
            action?.let { subComponents += it }
        }

    @JsonProperty(JSON_PROP_ACTION_VISIBLE_ON_FOCUS)
    var actionVisibleOnFocus: Boolean = false

    /**
     * Follows the same pattern as action: any AppComponent subtype is accepted, read through
     * ArdComponentAsMemberDeserializer, and appended to subComponents on each non-null set.
     */
    @JsonProperty(JSON_PROP_COLUMN)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var column: AppComponent? = null
        set(value) {
            field = value
            column?.let { subComponents += it }
        }
}
