/*
 * JSON key names equal to the JsonProperty strings on AppMinutesDuration's fields.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppMinutesDurationConsts {
    const val JSON_PROP_LABEL = "label"
    const val JSON_PROP_LABEL2 = "label2"
    const val JSON_PROP_LABEL_ICON = "labelIcon"
    const val JSON_PROP_PREFIX_TEXT = "prefixText"
    const val JSON_PROP_STEP = "step"
    const val JSON_PROP_LABEL_ARRANGE = "labelArrange"
}
