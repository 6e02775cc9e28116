/*
 * Maps a table component that carries only a list of labels, each read by the custom array
 * deserializer.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableLabelListConsts.JSON_PROP_LABELS
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppTableLabelList() : AppDataComponent() {

    /**
     * With Nulls.SKIP, a JSON null leaves the default list untouched, just as a missing key does.
     */
    @JsonProperty(JSON_PROP_LABELS)
    @JsonSetter(nulls = Nulls.SKIP)
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    open var labels: MutableList<AppDataLabel>? = nonEmittingMutableListOf()

}
