/*
 * JSON key names for the row, column and action ids of DAppEventTableClick.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppEventTableClickConsts {
    const val JSON_PROP_ROW_U_I_D = "rowUID"
    const val JSON_PROP_COLUMN_I_D = "columnID"
    const val JSON_PROP_ACTION_I_D = "actionID"
}
