/*
 * JSON property names for the min and max children and the label fields of
 * AppDaysDurationInterval.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDaysDurationIntervalConsts {

    const val JSON_PROP_DAYS_DURATION_MAX = "daysDurationMax"

    const val JSON_PROP_DAYS_DURATION_MIN = "daysDurationMin"

    const val JSON_PROP_LABEL = "label"

    const val JSON_PROP_LABEL2 = "label2"

    const val JSON_PROP_LABEL_ARRANGE = "labelArrange"

    const val JSON_PROP_LABEL_ICON = "labelIcon"

}
