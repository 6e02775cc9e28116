/*
 * Compile-time key name for a content JSON property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcMobileLoggingUploadCommandConsts {
    const val JSON_PROP_CONTENT = "content"
}
