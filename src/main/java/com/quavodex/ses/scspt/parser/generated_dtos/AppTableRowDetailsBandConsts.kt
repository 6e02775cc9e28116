/*
 * JSON key names for the table UUID and title text of AppTableRowDetailsBand.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableRowDetailsBandConsts {
    const val JSON_PROP_TABLE_UUID = "tableUuid"
    const val JSON_PROP_TITLE_TEXT = "titleText"
}
