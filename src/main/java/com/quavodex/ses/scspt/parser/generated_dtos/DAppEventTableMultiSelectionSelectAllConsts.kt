/*
 * Holds the JSON key name for DAppEventTableMultiSelectionSelectAll's flag.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppEventTableMultiSelectionSelectAllConsts {
    const val JSON_PROP_SELECT_ALL = "selectAll"
}
