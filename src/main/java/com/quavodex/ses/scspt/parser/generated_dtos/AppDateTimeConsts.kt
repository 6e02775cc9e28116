/*
 * JSON property names used by the @JsonProperty annotations of AppDateTime, one per serialized
 * field.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDateTimeConsts {

    const val JSON_PROP_DATE = "date"

    const val JSON_PROP_LABEL = "label"

    const val JSON_PROP_LABEL2 = "label2"

    const val JSON_PROP_LABEL_ARRANGE = "labelArrange"

    const val JSON_PROP_LABEL_ICON = "labelIcon"

    const val JSON_PROP_TIME = "time"

}
