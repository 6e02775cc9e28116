/*
 * Response command tagged remEl whose data is read into a prop and uuid pair.
 */
package com.quavodex.ses.scspt.parser.ard

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("remEl")
class RemElCommand : ArdResponseCommand() {
    @JsonProperty("data")
    lateinit var item: RemElementData
}
