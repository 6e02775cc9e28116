/*
 * Holds the JSON key name for the band resource's messages map.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableMultiSelectionBandResourceConsts {
    const val JSON_PROP_MESSAGES = "messages"
}
