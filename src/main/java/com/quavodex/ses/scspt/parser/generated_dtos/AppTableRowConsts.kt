/*
 * JSON key names for a table row: the active and multi-selection flags, the more-actions color and
 * icon, the mold settings, columns, actions and the URID key. They are declared const so
 * annotations can reference them.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableRowConsts {
    const val JSON_PROP_ACTIVE = "active"
    const val JSON_PROP_MULTI_SELECTED = "multiSelected"
    const val JSON_PROP_MORE_ACTIONS_COLOR = "moreActionsColor"
    const val JSON_PROP_MORE_ACTIONS_ICON = "moreActionsIcon"
    const val JSON_PROP_MOLD = "mold"
    const val JSON_PROP_MOLD_DETAILS = "moldDetails"
    const val JSON_PROP_COLUMNS = "columns"
    const val JSON_PROP_ACTIONS = "actions"
    const val JSON_PROP_U_R_I_D = "URID"
}
