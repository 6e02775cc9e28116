/*
 * JSON key name for the messages property of IAppValidationHelperBondResource.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object IAppValidationHelperBondResourceConsts {
    const val JSON_PROP_MESSAGES = "messages"
}
