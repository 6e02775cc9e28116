/*
 * JSON property names for the label, prefix text and step fields that AppDaysDuration annotates.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDaysDurationConsts {

    const val JSON_PROP_LABEL = "label"

    const val JSON_PROP_LABEL2 = "label2"

    const val JSON_PROP_LABEL_ARRANGE = "labelArrange"

    const val JSON_PROP_LABEL_ICON = "labelIcon"

    const val JSON_PROP_PREFIX_TEXT = "prefixText"

    const val JSON_PROP_STEP = "step"

}
