/*
 * Compile-time JSON key names for AppTableRowColumn, declared const so @JsonProperty can use them.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableRowColumnConsts {
    const val JSON_PROP_ACTION = "action"
    const val JSON_PROP_ACTION_VISIBLE_ON_FOCUS = "actionVisibleOnFocus"
    const val JSON_PROP_COLUMN = "column"
}
