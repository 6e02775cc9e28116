/*
 * Holds the JSON property names referenced by DAppDateDayAttributes's field annotations.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppDateDayAttributesConsts {

    const val JSON_PROP_DAY : String = "day"

    const val JSON_PROP_HINT_ICON : String = "hintIcon"

    const val JSON_PROP_HINT_TEXT : String = "hintText"

    /**
     * Each flag name has a matching text name with a Text suffix, mirroring the field pairs.
     */
    const val JSON_PROP_MODIFIED : String = "modified"

    const val JSON_PROP_MODIFIED_TEXT : String = "modifiedText"

    const val JSON_PROP_SELECTABLE : String = "selectable"

    const val JSON_PROP_SELECTABLE_TEXT : String = "selectableText"

    const val JSON_PROP_TAGGED : String = "tagged"

    const val JSON_PROP_TAGGED_TEXT : String = "taggedText"

}
