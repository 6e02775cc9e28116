/*
 * Holds the JSON property names referenced by ArcResponseCheckCommand's field annotations.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcResponseCheckCommandConsts {

    const val JSON_PROP_LAST_RECEIVED_RESPONSE_I_D : String = "lastReceivedResponseID"

    const val JSON_PROP_RESEND : String = "resend"

}
