/*
 * Shows GanttCellModel items in a RecyclerView. Each row is inflated from item_gant_cell with its
 * own GanttCellViewModel and forced to the fixed height given to the adapter. Binding sets the
 * item into the view model's model field and flushes the bindings at once.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.ItemGantCellBinding

class GanttCellAdapter(val height: Int) :
    ListAdapter<GanttCellModel, GanttCellAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<GanttCellModel>() {
        /**
         * Equality decides both identity and contents, so an edited item looks like one removal
         * plus one insertion, never an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: GanttCellModel,
            newItem: GanttCellModel
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: GanttCellModel, newItem: GanttCellModel): Boolean =
            oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val model = GanttCellViewModel()
        val binding = DataBindingUtil.inflate<ItemGantCellBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_gant_cell,
            parent,
            false
        )
            .apply {
                viewModel = model
                // The height overrides the one from XML; requestLayout makes it take effect on a
                // view that may already be laid out.
                root.layoutParams.height = height
                root.requestLayout()
            }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.viewModel?.model?.set(getItem(position))
        // Flushing now makes a recycled row show its new item immediately instead of on the next
        // frame.
        holder.binding.executePendingBindings()
    }

    inner class ViewHolder(val binding: ItemGantCellBinding) :
        RecyclerView.ViewHolder(binding.root)
}
