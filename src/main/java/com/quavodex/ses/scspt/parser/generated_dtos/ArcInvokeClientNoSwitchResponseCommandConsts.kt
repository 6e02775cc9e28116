/*
 * JSON keys that ArcInvokeClientNoSwitchResponseCommand binds to client number, deeplink token,
 * employee number and user.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcInvokeClientNoSwitchResponseCommandConsts {
    const val JSON_PROP_CLIENT_NO = "clientNo"
    const val JSON_PROP_DEEPLINK_TOKEN = "deeplinkToken"
    const val JSON_PROP_EMPLNO = "emplno"
    const val JSON_PROP_USER = "user"
}
