/*
 * JSON property names of AppDataComponent's fields, matching the @JsonProperty names on that
 * class, for code that refers to them by name.
 */
package com.quavodex.ses.scspt.parser

object AppDataComponentConsts {
  const val JSON_PROP_DISPLAY_VALUE = "displayValue"
  const val JSON_PROP_ASYNC_DATA_LOADING = "asyncDataLoading"
  const val JSON_PROP_VALIDATION_INFO = "validationInfo"
  const val JSON_PROP_VALUE = "value"
  const val JSON_PROP_VALUE_UNIT = "valueUnit"
  const val JSON_PROP_MODIFIABLE = "modifiable"
  const val JSON_PROP_STATUS_MESSAGES = "statusMessages"
}
