/*
 * JSON key names for the five properties of DAppDynamicUserValues, referenced by its @JsonProperty
 * annotations.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppDynamicUserValuesConsts {
    const val JSON_PROP_CONTAINER_NAME = "containerName"
    const val JSON_PROP_FIELD_ID = "fieldId"
    const val JSON_PROP_CONTAINER_TYPE = "containerType"
    const val JSON_PROP_VALUE_TYPE = "valueType"
    const val JSON_PROP_VALUES = "values"
}
