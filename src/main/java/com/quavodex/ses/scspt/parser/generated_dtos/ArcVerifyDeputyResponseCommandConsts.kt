/*
 * Holds the JSON name for a verified flag, used by the deputy response type.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcVerifyDeputyResponseCommandConsts {

    const val JSON_PROP_VERIFIED : String = "verified"

}
