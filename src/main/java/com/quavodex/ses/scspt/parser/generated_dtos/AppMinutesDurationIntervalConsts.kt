/*
 * JSON key names for AppMinutesDurationInterval's properties; the min and max keys hold nested
 * AppMinutesDuration objects.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppMinutesDurationIntervalConsts {
    const val JSON_PROP_LABEL = "label"
    const val JSON_PROP_LABEL2 = "label2"
    const val JSON_PROP_LABEL_ICON = "labelIcon"
    const val JSON_PROP_MINUTES_DURATION_MAX = "minutesDurationMax"
    const val JSON_PROP_MINUTES_DURATION_MIN = "minutesDurationMin"
    const val JSON_PROP_LABEL_ARRANGE = "labelArrange"
}
