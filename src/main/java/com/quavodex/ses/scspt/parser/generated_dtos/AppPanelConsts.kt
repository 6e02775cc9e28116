/*
 * Collects the JSON keys that AppPanel binds, each equal to the Kotlin property it names, such as
 * "infoTimeTableEntry". The values are compile-time constants so the @JsonProperty annotations in
 * AppPanel can use them. Changing a value changes the expected JSON key but not the Kotlin name.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public object AppPanelConsts {
    public const val JSON_PROP_ARRANGE: String = "arrange"

    public const val JSON_PROP_INFO_EMPLOYEE: String = "infoEmployee"

    public const val JSON_PROP_INFO_FROM_TO: String = "infoFromTo"

    public const val JSON_PROP_INFO_HISTORY: String = "infoHistory"

    public const val JSON_PROP_INFO_ICON_TITLE_TEXT: String = "infoIconTitleText"

    public const val JSON_PROP_INFO_ICON_TITLE_TEXT_ACTION: String = "infoIconTitleTextAction"

    public const val JSON_PROP_INFO_SIMPLE_DAY_ENTRY: String = "infoSimpleDayEntry"

    public const val JSON_PROP_INFO_TIME_TABLE_ENTRY: String = "infoTimeTableEntry"

    public const val JSON_PROP_MOLD: String = "mold"

    public const val JSON_PROP_MOLD_DETAILS: String = "moldDetails"

    public const val JSON_PROP_SIZE_STYLE: String = "sizeStyle"
}
