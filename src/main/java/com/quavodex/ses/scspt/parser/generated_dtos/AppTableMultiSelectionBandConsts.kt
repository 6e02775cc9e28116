/*
 * Holds the JSON key name for the multi-selection band's table UUID.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableMultiSelectionBandConsts {
    const val JSON_PROP_TABLE_UUID = "tableUuid"
}
