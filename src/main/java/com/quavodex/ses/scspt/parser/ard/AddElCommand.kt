/*
 * Response command tagged addEl whose JSON data object is read into an element descriptor.
 */
package com.quavodex.ses.scspt.parser.ard

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("addEl")
class AddElCommand : ArdResponseCommand() {
    @JsonProperty("data")
    lateinit var item: AddElementData
}
