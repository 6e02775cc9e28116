/*
 * Maps a key-figure table component from JSON as an optional title plus a list of key-figure rows,
 * which the custom array deserializer reads.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableKeyFigureConsts.JSON_PROP_ROWS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableKeyFigureConsts.JSON_PROP_TITLE
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppTableKeyFigure() : AppDataComponent() {

    @JsonProperty(JSON_PROP_TITLE)
    open var title: String? = null

    /**
     * Unlike the Gantt rows, Nulls.AS_EMPTY turns an explicit JSON null into an empty list instead
     * of keeping the default, so reading null never leaves rows null.
     */
    @JsonProperty(JSON_PROP_ROWS)
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    open var rows: MutableList<AppTableRowKeyFigure>? = nonEmittingMutableListOf()

}
