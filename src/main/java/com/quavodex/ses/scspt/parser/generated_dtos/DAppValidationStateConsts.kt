/*
 * JSON key names for DAppValidationState in alphabetical order; each bonds key pairs with an
 * indicator key for the same condition.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppValidationStateConsts {

    const val JSON_PROP_DISABLED_BY_BONDS: String = "disabledByBonds"

    const val JSON_PROP_DISABLED_BY_INDICATOR: String = "disabledByIndicator"

    const val JSON_PROP_INVISIBLE_BY_BONDS: String = "invisibleByBonds"

    const val JSON_PROP_INVISIBLE_BY_INDICATOR: String = "invisibleByIndicator"

    const val JSON_PROP_UNMODIFIABLE_BY_BONDS: String = "unmodifiableByBonds"

    const val JSON_PROP_UNMODIFIABLE_BY_INDICATOR: String = "unmodifiableByIndicator"

}
