/*
 * JSON keys for ArcDeeplinkTriggerCommand's unified deeplink id and allowed flag.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcDeeplinkTriggerCommandConsts {
    const val JSON_PROP_DEEPLINK_ALLOWED = "deeplinkAllowed"
    const val JSON_PROP_DEEPLINK_UNIFIED = "deeplinkUnified"
}
