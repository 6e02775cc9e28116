/*
 * Jackson-mapped per-day attributes: a day string, a hint icon and hint text, and three boolean
 * flags (modified, selectable, tagged), each paired with a nullable text. All names come from
 * DAppDateDayAttributesConsts.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every boolean defaults to false and every string to null, so a payload that names only the day
 * yields a day that is not modified, selectable or tagged and has no texts. Each flag and its text
 * are independent fields, so a text can be set while its flag is false.
 */
open class DAppDateDayAttributes(

    @field:JsonProperty(DAppDateDayAttributesConsts.JSON_PROP_DAY)
    var day: String? = null,

    @field:JsonProperty(DAppDateDayAttributesConsts.JSON_PROP_HINT_ICON)
    var hintIcon: String? = null,

    @field:JsonProperty(DAppDateDayAttributesConsts.JSON_PROP_HINT_TEXT)
    var hintText: String? = null,

    @field:JsonProperty(DAppDateDayAttributesConsts.JSON_PROP_MODIFIED)
    var modified: kotlin.Boolean = false,

    @field:JsonProperty(DAppDateDayAttributesConsts.JSON_PROP_MODIFIED_TEXT)
    var modifiedText: String? = null,

    @field:JsonProperty(DAppDateDayAttributesConsts.JSON_PROP_SELECTABLE)
    var selectable: kotlin.Boolean = false,

    @field:JsonProperty(DAppDateDayAttributesConsts.JSON_PROP_SELECTABLE_TEXT)
    var selectableText: String? = null,

    @field:JsonProperty(DAppDateDayAttributesConsts.JSON_PROP_TAGGED)
    var tagged: kotlin.Boolean = false,

    @field:JsonProperty(DAppDateDayAttributesConsts.JSON_PROP_TAGGED_TEXT)
    var taggedText: String? = null

) : DAppBase()
