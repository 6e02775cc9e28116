/*
 * Jackson-mapped validation state extending DAppValidationState, holding numeric bounds, a decimal
 * limit and a value snapshot as nullable strings, plus a running flag.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The bounds and maxDecimals are strings, so any numeric parsing happens elsewhere;
 * validationOperationRunning defaults to false when the payload omits it.
 */
open class DAppDataValidationState(

    @field:JsonProperty(DAppDataValidationStateConsts.JSON_PROP_MAX_DECIMALS)
    var maxDecimals: String? = null,

    @field:JsonProperty(DAppDataValidationStateConsts.JSON_PROP_MAXIMUM_VALUE)
    var maximumValue: String? = null,

    @field:JsonProperty(DAppDataValidationStateConsts.JSON_PROP_MINIMUM_VALUE)
    var minimumValue: String? = null,

    @field:JsonProperty(DAppDataValidationStateConsts.JSON_PROP_VALIDATION_OPERATION_RUNNING)
    var validationOperationRunning: kotlin.Boolean = false,

    @field:JsonProperty(DAppDataValidationStateConsts.JSON_PROP_VALUE_SNAPSHOT)
    var valueSnapshot: String? = null

) : DAppValidationState()
