/*
 * Selector that returns whether a table row is marked as multi-selected.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow

private object MultiSelectedSelector : (AppTableRow) -> Boolean {
    override fun invoke(row: AppTableRow): Boolean = row.multiSelected
}
