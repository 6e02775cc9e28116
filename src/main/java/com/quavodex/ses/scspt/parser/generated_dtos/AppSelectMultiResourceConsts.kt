/*
 * Defines the JSON keys used by the Jackson annotations on AppSelectMultiResource's three text
 * properties.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppSelectMultiResourceConsts {
    const val JSON_PROP_ALL_SELECTED_TEXT: String = "allSelectedText"
    const val JSON_PROP_NO_SELECTED_TEXT: String = "noSelectedText"
    const val JSON_PROP_MULTI_SELECTED_TEXT: String = "multiSelectedText"
}
