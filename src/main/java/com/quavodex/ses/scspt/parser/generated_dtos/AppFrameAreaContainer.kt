/*
 * Container whose lastSelectedArea is read by ArdComponentAsMemberDeserializer and is also
 * registered as a child component.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppFrameAreaContainer : AppContainer() {

    @JsonProperty("lastSelectedArea")
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var lastSelectedArea: AppSelectOne? = null
        set(value) {
            // A non-null value is also added to subComponents, making the selected area part of
            // the child list; assigning null stores null and leaves subComponents unchanged.
            field = value?.also { subComponents.add(it) }
        }
}
