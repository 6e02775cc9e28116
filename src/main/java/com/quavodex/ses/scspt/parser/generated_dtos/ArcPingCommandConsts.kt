/*
 * Compile-time key name for a token JSON property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcPingCommandConsts {
    const val JSON_PROP_TOKEN = "token"
}
