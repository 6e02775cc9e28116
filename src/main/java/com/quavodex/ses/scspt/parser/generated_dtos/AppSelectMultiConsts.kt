/*
 * Holds the JSON property names of the multi-select component as compile-time constants, so
 * annotations and code can share one spelling of each key.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppSelectMultiConsts {
    const val JSON_PROP_SELECTED_UUIDS: String = "selectedUuids"
    const val JSON_PROP_CHOICE_ITEMS: String = "choiceItems"
    const val JSON_PROP_MOLD_DETAILS: String = "moldDetails"
    const val JSON_PROP_LABEL: String = "label"
    const val JSON_PROP_LABEL2: String = "label2"
    const val JSON_PROP_LABEL_ICON: String = "labelIcon"
    const val JSON_PROP_LABEL_ARRANGE: String = "labelArrange"
    const val JSON_PROP_MOLD: String = "mold"
}
