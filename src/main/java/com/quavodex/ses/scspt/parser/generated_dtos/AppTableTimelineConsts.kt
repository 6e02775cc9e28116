/*
 * Holds the JSON key strings for a table timeline component's properties, such as the selected
 * row, the rows and the start, end and current times, so bindings refer to one shared spelling.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableTimelineConsts {
    /**
     * Only the string value has to match the JSON; the constant's name spells UID letter by
     * letter, but the key itself is "selectedRowUID".
     */
    const val JSON_PROP_SELECTED_ROW_U_I_D = "selectedRowUID"
    const val JSON_PROP_TABLE_FEATURES_BAND_UUID = "tableFeaturesBandUuid"
    const val JSON_PROP_ROWS = "rows"
    const val JSON_PROP_CURRENT_TIME = "currentTime"
    const val JSON_PROP_START_TIME = "startTime"
    const val JSON_PROP_END_TIME = "endTime"
    const val JSON_PROP_SIZE_STYLE = "sizeStyle"
    const val JSON_PROP_LABEL = "label"
    const val JSON_PROP_LABEL_ICON = "labelIcon"
    const val JSON_PROP_LABEL2 = "label2"
    const val JSON_PROP_LABEL_ARRANGE = "labelArrange"
    const val JSON_PROP_CURRENT_TIME_DISPLAY_VALUE = "currentTimeDisplayValue"
}
