/*
 * Sealed base for commands whose data object is read into a single ArdComponent.
 */
package com.quavodex.ses.scspt.parser.ard

import com.fasterxml.jackson.annotation.JsonProperty

sealed class ArdResponseWithContainer : ArdResponseCommand() {
    @JsonProperty("data")
    val ardComponent: ArdComponent = ArdComponent()
}
