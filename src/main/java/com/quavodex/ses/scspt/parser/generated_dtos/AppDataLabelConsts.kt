/*
 * Holds the JSON key names AppDataLabel passes to @JsonProperty, covering its label, mold, size,
 * font style and info fields. Each is a const val because annotation arguments must be
 * compile-time constants, and changing a value changes the JSON key that is read and written.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDataLabelConsts {
    const val JSON_PROP_LABEL: String = "label"

    const val JSON_PROP_LABEL_ICON: String = "labelIcon"

    const val JSON_PROP_LABEL2: String = "label2"

    const val JSON_PROP_LABEL_ARRANGE: String = "labelArrange"

    const val JSON_PROP_MOLD_DETAILS: String = "moldDetails"

    const val JSON_PROP_SIZE_STYLE: String = "sizeStyle"

    const val JSON_PROP_FONT_STYLES: String = "fontStyles"

    const val JSON_PROP_INFO_EMPLOYEE: String = "infoEmployee"

    const val JSON_PROP_MOLD: String = "mold"

    const val JSON_PROP_INFO_ICON_TEXT: String = "infoIconText"

    const val JSON_PROP_INFO_ICON_TITLE_TEXT: String = "infoIconTitleText"

}
