package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardHeaderKeyEntryConsts.JSON_PROP_HEADER1_COMPONENT
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * The key entry of a card header.
 * 
 */
@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
open class AppTableRowCardHeaderKeyEntry() : AppAbstractTableRowCardEntry() {
    /**
     * Each non-null assignment appends to subComponents, so setting the header twice registers
     * both components. Null leaves earlier registrations in place.
     */
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    @field:JsonProperty(JSON_PROP_HEADER1_COMPONENT)
    open var header1Component: AppComponent? = null
        set(value) {
            // The field is assigned before registration.
            field = value
            // the header component is also registered as a sub component of this entry
            value?.let { subComponents.add(it) }
        }
}
