/*
 * Declares a suspend callback that receives a table row and the UUID of an action chosen on it.
 */
package com.quavodex.ses.scspt.layout.components.table

import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow

interface TableSwipeControllerActionListener {
    suspend fun onTableActionClicked(tableRow: AppTableRow, actionUUID: String)
}
