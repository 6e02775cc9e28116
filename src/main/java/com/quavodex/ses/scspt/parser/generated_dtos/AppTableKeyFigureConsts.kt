/*
 * Holds the JSON key names for the key-figure table's title and rows.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableKeyFigureConsts {
    const val JSON_PROP_TITLE = "title"
    const val JSON_PROP_ROWS = "rows"
}
