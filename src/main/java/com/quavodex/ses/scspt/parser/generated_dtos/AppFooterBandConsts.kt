/*
 * Holds the JSON key used by AppFooterBand's titleText property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppFooterBandConsts {
    const val JSON_PROP_TITLE_TEXT = "titleText"
}
