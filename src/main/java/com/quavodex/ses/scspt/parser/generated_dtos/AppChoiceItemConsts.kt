/*
 * Holds the JSON key names AppChoiceItem binds with @JsonProperty; changing a value changes the
 * key read from and written to JSON.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppChoiceItemConsts {
    const val JSON_PROP_KEY: String = "key"

    const val JSON_PROP_LABEL: String = "label"

    const val JSON_PROP_STATES: String = "states"

    const val JSON_PROP_MOLD: String = "mold"

    const val JSON_PROP_MOLD_DETAILS: String = "moldDetails"

    const val JSON_PROP_INFO_ICON_TITLE_TEXT: String = "infoIconTitleText"

}
