/*
 * JSON key names for the two more-actions properties of AppSubmitsBand.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("unused")
object AppSubmitsBandConsts {
    const val JSON_PROP_MORE_ACTIONS_COLOR = "moreActionsColor"
    const val JSON_PROP_MORE_ACTIONS_ICON = "moreActionsIcon"
}
