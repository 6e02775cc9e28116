/*
 * Compile-time key names for label and position JSON properties.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTimelinePointLabelConsts {
    const val JSON_PROP_LABEL = "label"
    const val JSON_PROP_POSITION = "position"
}
