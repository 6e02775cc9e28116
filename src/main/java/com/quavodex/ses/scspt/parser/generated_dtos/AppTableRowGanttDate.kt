/*
 * Model of one date row in a Gantt-style table, holding a URID, a label and a list of
 * AppTableRowGanttDateInterval elements read through ArdArrayComponentAsMemberDeserializer. This
 * class does not add the intervals to subComponents.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowGanttDateConsts.JSON_PROP_INTERVALS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowGanttDateConsts.JSON_PROP_LABEL
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowGanttDateConsts.JSON_PROP_U_R_I_D
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppTableRowGanttDate : AppComponent() {
    @JsonProperty(JSON_PROP_U_R_I_D)
    var uRID: String? = null

    @JsonProperty(JSON_PROP_LABEL)
    var label: String? = null

    /**
     * With Nulls.SKIP, a JSON null keeps the initial list, so intervals stays non-null and empty.
     */
    @JsonProperty(JSON_PROP_INTERVALS)
    @JsonSetter(nulls = Nulls.SKIP)
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    var intervals: MutableList<AppTableRowGanttDateInterval> = nonEmittingMutableListOf()
}
