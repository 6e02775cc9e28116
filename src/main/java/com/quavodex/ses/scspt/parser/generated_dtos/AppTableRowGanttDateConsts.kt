/*
 * JSON key names for the label, intervals and URID of AppTableRowGanttDate.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableRowGanttDateConsts {
    const val JSON_PROP_LABEL = "label"
    const val JSON_PROP_INTERVALS = "intervals"
    const val JSON_PROP_U_R_I_D = "URID"
}
