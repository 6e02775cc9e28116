/*
 * Groups a list of DAppDynamicUserValue entries under a container name, a field id, a container
 * kind and a value kind, all bound to JSON keys from DAppDynamicUserValuesConsts. When those keys
 * are absent, the two enum properties keep their defaults of DIALOG and SUGGESTIONS.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValuesConsts.JSON_PROP_CONTAINER_NAME
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValuesConsts.JSON_PROP_CONTAINER_TYPE
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValuesConsts.JSON_PROP_FIELD_ID
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValuesConsts.JSON_PROP_VALUES
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValuesConsts.JSON_PROP_VALUE_TYPE
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

open class DAppDynamicUserValues : DAppBase() {

    @JsonProperty(JSON_PROP_CONTAINER_NAME)
    var containerName: String? = null

    @JsonProperty(JSON_PROP_FIELD_ID)
    var fieldId: String? = null

    @JsonProperty(JSON_PROP_CONTAINER_TYPE)
    var containerType: ContainerType = ContainerType.DIALOG

    @JsonProperty(JSON_PROP_VALUE_TYPE)
    var valueType: ValueType = ValueType.SUGGESTIONS

    /**
     * A JSON null here becomes an empty list rather than null, which keeps the non-null type
     * valid. Without the key, the list from nonEmittingMutableListOf stays in place.
     */
    @JsonProperty(JSON_PROP_VALUES)
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    var values: List<DAppDynamicUserValue> = nonEmittingMutableListOf()

    enum class ContainerType {
        DIALOG,
        UNIT
    }

    enum class ValueType {
        FAVORITES,
        SUGGESTIONS
    }
}
