/*
 * JSON key names for IAppValidationInfo's two annotated properties.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object IAppValidationInfoConsts {
    const val JSON_PROP_SERVER_BOND_VALIDATION = "serverBondValidation"
    const val JSON_PROP_HELPERS = "helpers"
}
