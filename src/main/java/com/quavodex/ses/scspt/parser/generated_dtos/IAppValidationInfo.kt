/*
 * Jackson-mapped validation info holding a server bond validation flag, false by default, and a
 * list of helper strings. Through Nulls.SKIP, the initial list survives an explicit JSON null.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.IAppBase
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

open class IAppValidationInfo : IAppBase() {
    @JsonProperty("serverBondValidation")
    open var serverBondValidation: Boolean = false

    @JsonProperty("helpers")
    @JsonSetter(nulls = Nulls.SKIP)
    open var helpers: MutableList<String> = nonEmittingMutableListOf()
}
