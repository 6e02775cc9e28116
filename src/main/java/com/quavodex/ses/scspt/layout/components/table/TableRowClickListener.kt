/*
 * Handles clicks on table row views. If an ItemClickSupport is tagged on the RecyclerView, it
 * handles the click. Otherwise the clicked row is marked selected in the TableDataAdapter and the
 * data manager is told which table and row were clicked. That call runs inside runBlocking, so the
 * click handler waits for it to finish.
 */
package com.quavodex.ses.scspt.layout.components.table

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import kotlinx.coroutines.runBlocking

internal class TableRowClickListener(
    private val tableView: RecyclerView,
    private val dataManagerProvider: DataManagerProvider
) : View.OnClickListener {
    // Delegates to an attached ItemClickSupport, otherwise selects the row and reports the click
    override fun onClick(item: View) {
        tableView.getTag(R.id.item_click_support)
            ?.let { (it as ItemClickSupport).onClick(item) }
            ?: run {
                runBlocking {
                    val adapter = tableView.adapter as TableDataAdapter
                    // getChildAdapterPosition returns -1 (NO_POSITION) when the view has no
                    // current adapter position, and then nothing happens.
                    val pos = tableView.getChildAdapterPosition(item)
                    if (pos != -1) {
                        adapter.setSelectedItem(pos)
                        val appTableRow = adapter.getItemAt(pos)
                        // Rows without a parent are selected but not reported. The parent must be
                        // an AppTable and uRID must be non-null, or the cast or !! throws.
                        appTableRow.parent?.let { table ->
                            dataManagerProvider.getDataManager().onTableRowClick(
                                table = table as AppTable,
                                rowSURID = appTableRow.uRID!!,
                                navXHrefAction = "",
                                contentMenuId = null
                            )
                        }
                    }
                }
            }
    }
}
