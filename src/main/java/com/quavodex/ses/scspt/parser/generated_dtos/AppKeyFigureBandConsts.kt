/*
 * Holds the JSON key name for AppKeyFigureBand's titleText property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppKeyFigureBandConsts {
    const val JSON_PROP_TITLE_TEXT = "titleText"
}
