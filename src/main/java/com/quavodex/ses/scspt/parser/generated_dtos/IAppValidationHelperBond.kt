/*
 * Jackson-mapped validation bond holding an id, a type, a display attribute, success and failure
 * status message codes, and lists of field, related field, embedded element and button
 * identifiers. The scalar properties stay null when their keys are absent. The four lists use
 * Nulls.SKIP, so an explicit JSON null keeps the initial list instead of replacing it.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.IAppBase
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.ValidationDisplayAttribute
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

open class IAppValidationHelperBond : IAppBase() {
    @JsonProperty("displayAttribute")
    open var displayAttribute: ValidationDisplayAttribute? = null

    @JsonProperty("id")
    open var id: String? = null

    @JsonProperty("statusMessageCodeFailed")
    open var statusMessageCodeFailed: String? = null

    @JsonProperty("statusMessageCodeSuccess")
    open var statusMessageCodeSuccess: String? = null

    @JsonProperty("type")
    open var type: ValidationBondType? = null

    val resourceType = "IAppValidationHelperBondResource"

    @JsonProperty("fields")
    @JsonSetter(nulls = Nulls.SKIP)
    open var fields: MutableList<String> = nonEmittingMutableListOf()

    @JsonProperty("relatedFields")
    @JsonSetter(nulls = Nulls.SKIP)
    open var relatedFields: MutableList<String> = nonEmittingMutableListOf()

    @JsonProperty("relatedEmbeddedElements")
    @JsonSetter(nulls = Nulls.SKIP)
    open var relatedEmbeddedElements: MutableList<String> = nonEmittingMutableListOf()

    @JsonProperty("relatedButtons")
    @JsonSetter(nulls = Nulls.SKIP)
    open var relatedButtons: MutableList<String> = nonEmittingMutableListOf()
}
