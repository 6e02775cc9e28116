/*
 * Compile-time key names for sid and token JSON properties.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcPongResponseCommandConsts {
    const val JSON_PROP_SID = "sid"
    const val JSON_PROP_TOKEN = "token"
}
