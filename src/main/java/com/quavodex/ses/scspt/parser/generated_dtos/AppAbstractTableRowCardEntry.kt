/*
 * Base row card entry DTO whose card component is also added to the inherited sub-components each
 * time a non-null one is assigned.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppAbstractTableRowCardEntry : AppComponent() {

    @JsonProperty(AppAbstractTableRowCardEntryConsts.JSON_PROP_CARD_COMPONENT)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var cardComponent: AppComponent? = null
        set(value) {
            field = value
            // Assigning null adds nothing, and a replaced component is not removed from
            // subComponents here.
            value?.let { subComponents.add(it) }
        }
}
