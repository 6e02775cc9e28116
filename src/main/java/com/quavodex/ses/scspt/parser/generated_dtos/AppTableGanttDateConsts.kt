/*
 * Lists the JSON key names for the Gantt date component. AppTableGanttDate imports each constant
 * into its annotations, so changing a value changes the JSON key that is expected.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableGanttDateConsts {
    const val JSON_PROP_ACTIVE_PERIOD = "activePeriod"
    const val JSON_PROP_EDIT_PERIOD = "editPeriod"
    const val JSON_PROP_VISIBLE_ROWS = "visibleRows"
    const val JSON_PROP_DATE_TODAY = "dateToday"
    const val JSON_PROP_VISUAL_PERIOD = "visualPeriod"
    const val JSON_PROP_EXPANDER_TEXT_COLLAPSED = "expanderTextCollapsed"
    const val JSON_PROP_EXPANDER_TEXT_EXPANDED = "expanderTextExpanded"
    const val JSON_PROP_ROWS = "rows"
}
