package com.quavodex.ses.scspt.layout.components.tableRowDetails

import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.model.findLifecycleOwner
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Shows each child container of a table row details band in its own GridLayout row. Every
 * position has its own view type, and a holder may be bound again to its position.
 */
class TableRowDetailsAdapter (private val data: List<AppContainer>, private val guiComponentFactory: GuiComponentFactory) :
    RecyclerView.Adapter<TableRowDetailsAdapter.TableRowDetailsViewHolder>() {

    inner class TableRowDetailsViewHolder(view: View, private val viewId: Int) : RecyclerView.ViewHolder(view) {
        fun bindViewHolderToData(appContainer: AppContainer) {

            // The grid is found by the id set in onCreateViewHolder, so that id must match the one
            // the holder was built with.
            this.itemView.findViewById<GridLayout>(this.viewId).apply {
                // Clears the grid first, so binding the same holder again replaces its component.
                removeAllViews()
                addView(guiComponentFactory.createGraphicalComponent(this@TableRowDetailsViewHolder.itemView.context.findLifecycleOwner(), appContainer))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableRowDetailsViewHolder {
        // viewType equals the position, so this reads the item that will be bound to this holder.
        val viewId = parent.context.getResourceIdentifier(data[viewType])

        return TableRowDetailsViewHolder(
            GridLayout(parent.context).apply {
                id = viewId
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The column count comes from a resource, so it follows the grid size of the
                // current configuration.
                columnCount = context.resources.getInteger(R.integer.gridFull4full8full12)
            }, viewId
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: TableRowDetailsViewHolder, position: Int) {
        holder.bindViewHolderToData(this.data[position])
    }

    // Every position gets its own view type, so onCreateViewHolder can look up its item
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
