/*
 * Holds the JSON names for DAppDataValidationState fields; annotations need them as compile-time
 * constants.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppDataValidationStateConsts {

    /**
     * Constants are ordered alphabetically, not in field order.
     */
    const val JSON_PROP_MAXIMUM_VALUE : String = "maximumValue"

    const val JSON_PROP_MAX_DECIMALS : String = "maxDecimals"

    const val JSON_PROP_MINIMUM_VALUE : String = "minimumValue"

    const val JSON_PROP_VALIDATION_OPERATION_RUNNING : String = "validationOperationRunning"

    const val JSON_PROP_VALUE_SNAPSHOT : String = "valueSnapshot"

}
