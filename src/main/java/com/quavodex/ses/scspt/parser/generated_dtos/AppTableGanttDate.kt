/*
 * Maps a Gantt-style table component from JSON: active, edit and visual date intervals, the
 * current date, two expander texts and a list of Gantt rows. Every key comes from the constants
 * object. The class and its properties are open, so subclasses can override any of them.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDateConsts.JSON_PROP_ACTIVE_PERIOD
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDateConsts.JSON_PROP_DATE_TODAY
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDateConsts.JSON_PROP_EDIT_PERIOD
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDateConsts.JSON_PROP_EXPANDER_TEXT_COLLAPSED
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDateConsts.JSON_PROP_EXPANDER_TEXT_EXPANDED
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDateConsts.JSON_PROP_ROWS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDateConsts.JSON_PROP_VISIBLE_ROWS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDateConsts.JSON_PROP_VISUAL_PERIOD
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppTableGanttDate() : AppDataComponent() {

    @JsonProperty(JSON_PROP_ACTIVE_PERIOD)
    open var activePeriod: DAppDateInterval? = null

    @JsonProperty(JSON_PROP_EDIT_PERIOD)
    open var editPeriod: DAppDateInterval? = null

    /**
     * Stays 6 when the JSON has no visibleRows key.
     */
    @JsonProperty(JSON_PROP_VISIBLE_ROWS)
    open var visibleRows: Int = 6

    @JsonProperty(JSON_PROP_DATE_TODAY)
    open var dateToday: DAppDateType? = null

    @JsonProperty(JSON_PROP_VISUAL_PERIOD)
    open var visualPeriod: DAppDateInterval? = null

    /**
     * These two are nullable but start as empty strings. An absent key keeps the empty string,
     * while an explicit JSON null stores null.
     */
    @JsonProperty(JSON_PROP_EXPANDER_TEXT_COLLAPSED)
    open var expanderTextCollapsed: String? = ""

    @JsonProperty(JSON_PROP_EXPANDER_TEXT_EXPANDED)
    open var expanderTextExpanded: String? = ""

    /**
     * Nulls.SKIP means an explicit null leaves the default list in place instead of nulling the
     * field; the custom array deserializer reads each element.
     */
    @JsonProperty(JSON_PROP_ROWS)
    @JsonSetter(nulls = Nulls.SKIP)
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    open var rows: MutableList<AppTableRowGanttDate>? = nonEmittingMutableListOf()

    val resourceType: String = "AppTableGanttDateResource"
}
