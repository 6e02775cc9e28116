/*
 * Holds the JSON key name for the messages map of DAppDynamicUserValuesResource.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppDynamicUserValuesResourceConsts {
    const val JSON_PROP_MESSAGES = "messages"
}
