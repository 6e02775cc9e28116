/*
 * Command tagged setAttr that keeps its data as a raw ObjectNode, and data-class equality compares
 * only that node, not uuid or index.
 */
package com.quavodex.ses.scspt.parser.ard

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.fasterxml.jackson.databind.node.ObjectNode

@JsonTypeName("setAttr")
data class SetAttrCommand(
    @JsonProperty("data")
    val propertiesToUpdate: ObjectNode,
) : ArdResponseCommand()
