/*
 * Compile-time key name for a URL path JSON property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcInvokeOpenUrlResponseCommandConsts {
    const val JSON_PROP_URL_PATH = "urlPath"
}
