/*
 * JSON key names for AppTableRowForm, one for each annotated property. LABEL2 maps to "label2",
 * and the selected-row key keeps its "selectedRowUID" spelling.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableRowFormConsts {
    const val JSON_PROP_SELECTED_ROW_U_I_D = "selectedRowUID"
    const val JSON_PROP_AUTO_DISABLE_RULE = "autoDisableRule"
    const val JSON_PROP_LABEL = "label"
    const val JSON_PROP_LABEL2 = "label2"
    const val JSON_PROP_LABEL_ICON = "labelIcon"
    const val JSON_PROP_MOLD_DETAILS = "moldDetails"
    const val JSON_PROP_ROWS = "rows"
    const val JSON_PROP_AUTO_DISABLE = "autoDisable"
    const val JSON_PROP_AUTO_DISABLE_OTHER = "autoDisableOther"
    const val JSON_PROP_MOLD = "mold"
    const val JSON_PROP_ARRANGE = "arrange"
    const val JSON_PROP_LABEL_ARRANGE = "labelArrange"
}
