/*
 * JSON keys that AppToaster binds to its message count and status-message list.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppToasterConsts {
    const val JSON_PROP_NO_OF_MESSAGES = "noOfMessages"
    const val JSON_PROP_STATUS_MESSAGES = "statusMessages"
}
