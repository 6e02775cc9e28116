/*
 * Service response command tagged svcRs that carries a token and element data in the
 * AddElementData shape.
 */
package com.quavodex.ses.scspt.parser.ard

import com.quavodex.ses.scspt.parser.DAppBase
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("svcRs")
class SvcRsCommand : ArdResponseCommand() {
    @JsonProperty("svcTkn")
    lateinit var svcTkn: String

    @JsonProperty("data")
    lateinit var data: AddElementData

    /**
     * Yields the props' data only when props is an AddElData, otherwise null, and is left out of
     * JSON.
     */
    @get:JsonIgnore
    val elementData: DAppBase?
        get() = (data.props as? AddElData)?.data
}
