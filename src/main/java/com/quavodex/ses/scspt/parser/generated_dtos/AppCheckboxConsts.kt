/*
 * Holds the JSON key names that AppCheckbox passes to @JsonProperty; they stay const val because
 * Kotlin annotation arguments need compile-time constants.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppCheckboxConsts {
    const val JSON_PROP_ICON_TOGGLE: String = "iconToggle"

    const val JSON_PROP_MOLD: String = "mold"

    const val JSON_PROP_LABEL_TEXT: String = "labelText"

    const val JSON_PROP_MOLD_DETAILS: String = "moldDetails"

    const val JSON_PROP_SIZE_STYLE: String = "sizeStyle"

    const val JSON_PROP_INFO_ICON_TITLE_TEXT: String = "infoIconTitleText"

}
