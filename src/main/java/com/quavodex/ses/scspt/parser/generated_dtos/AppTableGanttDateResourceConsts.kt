/*
 * Holds the JSON key name for the Gantt date resource's bindings map.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableGanttDateResourceConsts {
    const val JSON_PROP_ABY_BINDINGS = "abyBindings"
}
