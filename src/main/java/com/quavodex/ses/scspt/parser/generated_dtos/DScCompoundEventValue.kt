/*
 * Jackson-mapped event data holding an optional string value, a set of sub-component UUIDs, and a
 * sync flag that defaults to true.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.nonEmittingMutableSetOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

open class DScCompoundEventValue : DAppEventData() {
    @JsonProperty("value")
    open var value: String? = null

    @JsonProperty("subComponentUuids")
    @JsonSetter(nulls = Nulls.SKIP)
    open var subComponentUuids: MutableSet<String> = nonEmittingMutableSetOf()

    @JsonProperty("syncCompound")
    open var syncCompound: Boolean = true
}
