/*
 * JSON key that AppValidationHelperContainer binds to its bonds list.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppValidationHelperContainerConsts {
    const val JSON_PROP_BONDS = "bonds"
}
