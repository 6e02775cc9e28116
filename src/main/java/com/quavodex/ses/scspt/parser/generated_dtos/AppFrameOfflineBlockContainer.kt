/*
 * Container holding block and receptor identifiers plus two nested components, an offline block
 * and a service link button, both read through ArdComponentAsMemberDeserializer and registered as
 * children by their setters.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppFrameOfflineBlockContainer : AppContainer() {

    @JsonProperty("blockId")
    var blockId: String? = null

    @JsonProperty("receptorId")
    var receptorId: String? = null

    @JsonProperty("offlineBlock")
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var offlineBlock: AppBlockContainer? = null
        set(value) {
            // A non-null block is also added to subComponents so it joins the child list; null
            // leaves that list as is.
            field = value?.also { subComponents.add(it) }
        }

    @JsonProperty("serviceLink")
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var serviceLink: AppButton? = null
        set(value) {
            // Registers the button in subComponents the same way as offlineBlock.
            field = value?.also { subComponents.add(it) }
        }
}
