/*
 * JSON key name for the close text of AppTableRowDetailsBandResource.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableRowDetailsBandResourceConsts {
    const val JSON_PROP_CLOSE_TEXT = "closeText"
}
