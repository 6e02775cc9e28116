/*
 * Holds the JSON key names for the navigation band's two buttons and its table UUID.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableNavigationBandConsts {
    const val JSON_PROP_NEXT_BUTTON = "nextButton"
    const val JSON_PROP_PREV_BUTTON = "prevButton"
    const val JSON_PROP_TABLE_UUID = "tableUuid"
}
