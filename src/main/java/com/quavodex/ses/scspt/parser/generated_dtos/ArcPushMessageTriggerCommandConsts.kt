/*
 * Holds the JSON names for ArcPushMessageTriggerCommand fields, kept as const so annotations can
 * reference them.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcPushMessageTriggerCommandConsts {

    const val JSON_PROP_CLIENT_NO : String = "clientNo"

    /**
     * Constants are listed alphabetically, not in the command's field order.
     */
    const val JSON_PROP_DEEPLINK_ALLOWED : String = "deeplinkAllowed"

    const val JSON_PROP_DEEPLINK_TOKEN : String = "deeplinkToken"

    const val JSON_PROP_EMPLNO : String = "emplno"

    const val JSON_PROP_USER : String = "user"

}
