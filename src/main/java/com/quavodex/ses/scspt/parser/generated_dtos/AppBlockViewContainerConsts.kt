/*
 * JSON key names for AppBlockViewContainer; the busy and statusMessages keys feed the properties
 * it overrides from its support interfaces.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppBlockViewContainerConsts {

    /* ktlint-disable max-line-length */
    const val JSON_PROP_MODAL = "modal"
    const val JSON_PROP_SCROLLABLE = "scrollable"
    const val JSON_PROP_TITLE = "title"
    const val JSON_PROP_AUTO_DISABLE_RULES = "autoDisableRules"
    const val JSON_PROP_STATUS_MESSAGES = "statusMessages"
    const val JSON_PROP_BUSY = "busy"
    /* ktlint-disable max-line-length */

}
