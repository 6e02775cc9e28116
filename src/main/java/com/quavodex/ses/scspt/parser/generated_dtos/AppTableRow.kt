/*
 * Maps a table row component from JSON and implements the mold, more-actions and row-base
 * interfaces through overridden properties. Columns hold any kind of component and actions hold
 * buttons; the custom array deserializer reads both lists. The other fields are plain values with
 * defaults.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppTableRow() : AppComponent(), AppMoldSupport<AppTableRow.Mold>, AppMoreActionsSupport, AppTableRowBaseSupport {

    enum class Mold {
        TYPE_1,
        TYPE_2,
        TYPE_3
    }

    @JsonProperty("URID")
    override var URID: String? = null

    @JsonProperty("mold")
    override var mold: Mold? = null

    @JsonProperty("moldDetails")
    override var moldDetails: String? = null

    @JsonProperty("multiSelected")
    open var multiSelected: Boolean = false

    /**
     * Nulls.SKIP keeps the default list when the JSON has null.
     */
    @JsonProperty("columns")
    @JsonSetter(nulls = Nulls.SKIP)
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    open var columns: MutableList<AppComponent>? = nonEmittingMutableListOf()

    /**
     * Absent keys fall back to these defaults: icon ICON_MORE, colour LIGHTGREY and active true.
     */
    @JsonProperty("moreActionsIcon")
    override var moreActionsIcon: String? = "ICON_MORE"

    @JsonProperty("moreActionsColor")
    override var moreActionsColor: String? = "LIGHTGREY"

    @JsonProperty("active")
    override var active: Boolean? = true

    /**
     * Nulls.AS_EMPTY turns a JSON null into an empty list, whereas columns keep their default
     * list.
     */
    @JsonProperty("actions")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    override var actions: MutableList<AppButton>? = nonEmittingMutableListOf()

}
