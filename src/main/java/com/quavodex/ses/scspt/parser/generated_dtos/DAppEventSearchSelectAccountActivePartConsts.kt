/*
 * Holds the JSON key for the active account part in DAppEventSearchSelectAccountActivePart.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppEventSearchSelectAccountActivePartConsts {
    const val JSON_PROP_ACCOUNT_PART = "accountPart"
}
