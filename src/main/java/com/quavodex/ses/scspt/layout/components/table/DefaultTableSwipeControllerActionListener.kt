/*
 * Handles a tap on a table row's swipe action. It finds the action by UUID, stops if the action is
 * disabled, and then reports a row click to the DataManager once for each event registered on that
 * action.
 */
package com.quavodex.ses.scspt.layout.components.table

import com.quavodex.ses.scspt.backend.DataManager
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow

class DefaultTableSwipeControllerActionListener(private val dataManager: DataManager) :
    TableSwipeControllerActionListener {
    override suspend fun onTableActionClicked(tableRow: AppTableRow, actionUUID: String) {
        val action = tableRow.actions.firstOrNull { a -> a.uuid == actionUUID } ?: return
        // A null enabled value counts as enabled, so only an explicit false stops here.
        if (!(action.isEnabled().value ?: true)) {
            return
        }
        val uRID = tableRow.uRID
        val table = tableRow.parent ?: return
        val `object` = table as AppTable
        for (event in action.getRegisteredEvents()) {
            dataManager.onTableRowClick(`object`, uRID!!, action.id, action.id)
        }
    }
}
