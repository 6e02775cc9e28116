/*
 * Shows AppTableRow items in a RecyclerView. Rows are diffed by uuid, stable ids are derived from
 * the uuid, and one of four view types is chosen from the parent table's mold and the row's mold.
 * Each view holder owns a ViewHolderLifecycleOwner that is told about bind and recycle.
 * registerItemsInAdapter notifies a listener and then submits the rows. setSelectedItem records
 * old selections whose holder was off screen, so updateSelections can reset their background once
 * they appear.
 */
package com.quavodex.ses.scspt.layout.components.table

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.utils.ViewHolderLifecycleOwner
import com.quavodex.ses.scspt.layout.utils.attachLifeCycleOwner
import com.quavodex.ses.scspt.layout.utils.getLifecycleOwner
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import java.util.UUID
import kotlinx.coroutines.runBlocking

open class TableDataAdapter(
    private val tableView: RecyclerView,
    val owner: LifecycleOwner,
    val guiComponentFactory: GuiComponentFactory,
    val dataManagerProvider: DataManagerProvider,

) : ListAdapter<AppTableRow, TableRowViewHolder>(object : DiffUtil.ItemCallback<AppTableRow>() {
    override fun areItemsTheSame(
        oldItem: AppTableRow,
        newItem: AppTableRow
    ): Boolean {
        val uuidOld = oldItem.uuid
        val uuidNew = newItem.uuid
        return uuidOld == uuidNew
    }

    override fun areContentsTheSame(
        oldItem: AppTableRow,
        newItem: AppTableRow
    ): Boolean {
        // Only uuid and mold are compared, so a change in any other row field does not rebind the
        // row through the diff.
        return oldItem.uuid == newItem.uuid && oldItem.mold == newItem.mold
    }
}


) {
    companion object {
        /**
         * Keeps only AppTableRow entries, in their original order.
         */
        fun filterValidElements(list: List<AppContainer>): List<AppTableRow> {
            return list.toMutableList().filterIsInstance<AppTableRow>().toMutableList()
        }
    }

    // Selected adapter position, which starts at 0.
    private var selectedItem: Int = 0;
    // Positions that were deselected while they had no bound holder; they wait here until
    // updateSelections can reset their background.
    private var ghostSelections: MutableList<Int> = mutableListOf()
    private var onRegisterItemsInAdapterListener: (List<AppTableRow>) -> Unit = {}

    init {
        // Stable ids come from getItemId, which hashes each row's uuid.
        setHasStableIds(true)
    }


    fun setSelectedItem(sel: Int) {
        if (selectedItem != sel) {
            // When the old selection has no holder, it is queued for updateSelections; a visible
            // old selection is not recoloured here.
            if (tableView.findViewHolderForAdapterPosition(selectedItem) == null) {
                runBlocking { ghostSelections.add(selectedItem) }
            }
            selectedItem = sel;
        }
    }

    fun updateSelections() {
        var index = 0
        // Example: for ghosts [4, 9] with only 9 on screen, 9 is coloured and removed, the scan
        // restarts, 4 is still missing, and the loop ends.
        while (index < ghostSelections.size) {
            val sel = ghostSelections[index++]
            val view = tableView.findViewHolderForAdapterPosition(sel)
            if (view != null) {
                view.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        tableView.context,
                        R.color.colorBgSecondaryMobile
                    )
                )
                // Removes by value, so the first occurrence of sel is removed.
                ghostSelections.remove(sel)
                // the list changed, scan it again from the start
                index = 0
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        val table =
            getItem(position).parent as? AppTable
        val isFormsRelatedTable =
            table?.mold == AppTable.Mold.RENDER_FORMS
        // Rows of a RENDER_FORMS table always use type 0, whatever the row's own mold.
        if (isFormsRelatedTable) {
            return 0
        }

        val baseMold = getItem(position).mold
        // TYPE_3 maps to 3 and TYPE_2 maps to 2; every other mold maps to 1.
        return if (baseMold == AppTableRow.Mold.TYPE_3) {
            3
        } else if (baseMold == AppTableRow.Mold.TYPE_2) {
            2
        } else {
            1
        }
    }

    fun getItemAt(rowNdx: Int): AppTableRow {
        return getItem(rowNdx)
    }

    override fun getItemId(position: Int): Long {
        // A name-based UUID of the same uuid string is always the same, so a row keeps its id
        // across list submissions.
        return UUID.nameUUIDFromBytes(getItemAt(position).uuid.encodeToByteArray()).mostSignificantBits
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewTypePos: Int
    ): TableRowViewHolder {
        val baseMold: AppTableRow.Mold;
        // Types 0 and 1 both build TYPE_1 holders; only type 0 passes the forms flag as true.
        if (viewTypePos == 0) {
            baseMold = AppTableRow.Mold.TYPE_1
        } else if (viewTypePos == 2) {
            baseMold = AppTableRow.Mold.TYPE_2
        } else if (viewTypePos == 3) {
            baseMold = AppTableRow.Mold.TYPE_3
        } else {


            baseMold = AppTableRow.Mold.TYPE_1
        }
        // Each holder gets its own lifecycle owner, attached so that bind and recycle can look it
        // up with getLifecycleOwner.
        val lifecycleOwner = ViewHolderLifecycleOwner()
        return TableRowViewHolder.createTableRowViewHolder(
            tableView,
            baseMold, viewTypePos == 0, lifecycleOwner
        ).also { viewHolder ->
            attachLifeCycleOwner(viewHolder, lifecycleOwner)
        }
    }

    override fun onBindViewHolder(
        holder: TableRowViewHolder,
        position: Int
    ) {
        // The owner is marked bound before data binding starts.
        getLifecycleOwner(holder).onBind()
        val table = getItem(position)
        holder.bindViewHolderToData(
            table,
            guiComponentFactory,
            dataManagerProvider

        )
    }

    override fun onViewRecycled(holder: TableRowViewHolder) {
        getLifecycleOwner(holder).onRecycle()
    }


    fun onRegisterItemsInAdapter(listener: (List<AppTableRow>) -> Unit) {
        onRegisterItemsInAdapterListener = listener
    }

    open fun registerItemsInAdapter(allData: List<AppTableRow>) {
        // The listener runs before submitList, so the adapter may still hold the previous rows
        // while it runs.
        onRegisterItemsInAdapterListener(allData)
        submitList(allData)

    }


}
