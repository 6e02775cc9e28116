/*
 * Shows the front entries of one Gantt row container through data binding, with each holder owning
 * its own GanttRowFrontViewModel. Binding only places the item into that view model's model field
 * and flushes the bindings, so everything shown comes from the layout's binding expressions.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.ItemGanttRowFrontBinding

class GanttRowFrontAdapter :
    ListAdapter<GanttRowFrontModel, GanttRowFrontAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<GanttRowFrontModel>() {
            /**
             * Identity and contents use the same == check, so a changed entry is removed and
             * re-inserted rather than updated in place.
             */
            override fun areItemsTheSame(
                oldItem: GanttRowFrontModel,
                newItem: GanttRowFrontModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: GanttRowFrontModel,
                newItem: GanttRowFrontModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemGanttRowFrontBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_gantt_row_front,
                parent,
                false
            ).apply {
                this.viewModel = GanttRowFrontViewModel()
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // executePendingBindings applies the new model at once rather than on the next frame, so a
        // recycled view does not keep showing the previous entry until then.
        holder.binding.viewModel?.model?.set(getItem(position))

        holder.binding.executePendingBindings()
    }

    inner class ViewHolder(val binding: ItemGanttRowFrontBinding) :
        RecyclerView.ViewHolder(binding.root)
}
