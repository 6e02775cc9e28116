/*
 * Menu group block container whose expanded-state checkbox is also added to the inherited
 * sub-components each time a non-null one is assigned.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppBlockMenuGroupContainer : AppBlockContainer() {

    @JsonProperty(AppBlockMenuGroupContainerConsts.JSON_PROP_EXPANDED_STATE)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var expandedState: AppCheckbox? = null
        set(value) {
            field = value
            value?.let { subComponents.add(it) }
        }

    /**
     * Fixed string equal to the name of AppBlockMenuGroupContainerResource; it has no JSON
     * annotation and cannot be reassigned.
     */
    val resourceType: String = "AppBlockMenuGroupContainerResource"
}
