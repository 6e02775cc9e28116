/*
 * JSON key names for AppAlert; each value must match the key used in the incoming JSON.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppAlertConsts {

    /* ktlint-disable max-line-length */
    const val JSON_PROP_TEXT = "text"
    const val JSON_PROP_TITLE = "title"
    const val JSON_PROP_BUTTONS = "buttons"
    /* ktlint-disable max-line-length */

}
