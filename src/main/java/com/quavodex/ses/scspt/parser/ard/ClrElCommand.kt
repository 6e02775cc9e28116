/*
 * Response command tagged clrEl whose data is read into a prop and uuid pair.
 */
package com.quavodex.ses.scspt.parser.ard

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("clrEl")
class ClrElCommand : ArdResponseCommand() {
    @JsonProperty("data")
    lateinit var item: ClrElementData
}
