/*
 * Frame area for a user menu that adds a nested offline-view button and changes the icon default.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppFrameUserMenuArea : AppFrameArea() {

    @JsonProperty("buttonOpenViewOffline")
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var buttonOpenViewOffline: AppButton? = null
        set(value) {
            // A non-null button is also appended to subComponents; null leaves the children
            // unchanged.
            field = value?.also { subComponents.add(it) }
        }

    /**
     * Replaces the inherited null default, so JSON without icon yields ICON_USER.
     */
    @JsonProperty("icon")
    override var icon: String? = "ICON_USER"
}
