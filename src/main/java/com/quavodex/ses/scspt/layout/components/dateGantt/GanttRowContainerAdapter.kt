/*
 * Lists row containers, each shown as a nested grid of GanttRowFrontAdapter items built from the
 * container's list. Binding a holder creates a new grid layout manager sized from that list and a
 * new front adapter with the list submitted. Nested content is therefore rebuilt on every bind
 * rather than diffed against what the holder showed before.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.ItemGanttRowContainerBinding

class GanttRowContainerAdapter :
    ListAdapter<GanttRowContainerModel, GanttRowContainerAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<GanttRowContainerModel>() {
            /**
             * Identity and contents both use ==, so any change to a container replaces its item
             * and causes a full rebind of its nested grid.
             */
            override fun areItemsTheSame(
                oldItem: GanttRowContainerModel,
                newItem: GanttRowContainerModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: GanttRowContainerModel,
                newItem: GanttRowContainerModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemGanttRowContainerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_gantt_row_container,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val rowContainerItem = getItem(position)

        // One grid column per front entry, so all entries of a container share a single grid row;
        // an empty list still gets a span count of 1.
        val gridLayoutManager = GridLayoutManager(
            holder.itemView.context,
            rowContainerItem.list.size.coerceAtLeast(1)
        )

        // Example: a container with 4 entries gets 4 columns in a vertical grid, each a quarter of
        // the grid's width.
        holder.binding.rowContainerRecycler.layoutManager = gridLayoutManager
        holder.binding.rowContainerRecycler.adapter =
            GanttRowFrontAdapter().apply { this.submitList(rowContainerItem.list) }
    }

    inner class ViewHolder(val binding: ItemGanttRowContainerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
