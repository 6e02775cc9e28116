/*
 * Shows a list of name entries, one inflated item per model, with each model's label as the
 * visible text and its tag as the content description.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.databinding.ItemNameBinding

class GanttNameAdapter :
    ListAdapter<GanttNameModel, GanttNameAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<GanttNameModel>() {
            /**
             * Both callbacks compare with ==, so a model that differs in any compared field is
             * treated as a removed item plus a new one rather than as an updated one.
             */
            override fun areItemsTheSame(
                oldItem: GanttNameModel,
                newItem: GanttNameModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: GanttNameModel,
                newItem: GanttNameModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemNameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            // Inside this run the model is the receiver, so label and tag are read from the item
            // at this position.
            getItem(position).run {
                name.text = label
                name.contentDescription = tag
            }
        }
    }

    inner class ViewHolder(val binding: ItemNameBinding) : RecyclerView.ViewHolder(binding.root)
}
