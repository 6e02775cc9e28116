/*
 * Lists the JSON keys of the single-choice component; each value is the wire name passed to
 * @JsonProperty in AppSelectOne, so changing a constant's value changes the JSON that is accepted.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppSelectOneConsts {
    const val JSON_PROP_SELECTED_UUID: String = "selectedUuid"
    const val JSON_PROP_MOLD_DETAILS: String = "moldDetails"
    const val JSON_PROP_LABEL_ARRANGE: String = "labelArrange"
    const val JSON_PROP_ARRANGE: String = "arrange"
    const val JSON_PROP_LABEL: String = "label"
    const val JSON_PROP_LABEL2: String = "label2"
    const val JSON_PROP_LABEL_ICON: String = "labelIcon"
    const val JSON_PROP_CHOICE_ITEMS: String = "choiceItems"
    const val JSON_PROP_SIZE_STYLE: String = "sizeStyle"
    const val JSON_PROP_MOLD: String = "mold"
}
