/*
 * Shows StatusMessageModel items in a RecyclerView, and DiffUtil works out which rows changed when
 * a new list is submitted. Each holder gets its own StatusMessageViewModel when it is created.
 * Binding places the item in that model's observable field and applies the bindings at once.
 */
package com.quavodex.ses.scspt.layout.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.ItemStatusMessageBinding
import com.quavodex.ses.scspt.model.StatusMessageModel
import com.quavodex.ses.scspt.model.getResourceIdentifier

class StatusMessageAdapter
    : ListAdapter<StatusMessageModel, StatusMessageAdapter.ViewModel>(
    object : DiffUtil.ItemCallback<StatusMessageModel>() {
        // Items with equal ids count as the same row, so a changed message is updated in place
        // rather than removed and inserted.
        override fun areItemsTheSame(
            oldItem: StatusMessageModel,
            newItem: StatusMessageModel,
        ): Boolean = oldItem.id == newItem.id

        // Rows whose items are equal by equals are not rebound.
        override fun areContentsTheSame(
            oldItem: StatusMessageModel,
            newItem: StatusMessageModel,
        ): Boolean = oldItem == newItem
    }
) {

    inner class ViewModel(val binding: ItemStatusMessageBinding)
        : RecyclerView.ViewHolder(binding.root)

    // attachToParent is false because RecyclerView adds the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewModel {
        val model = StatusMessageViewModel()
        val binding = DataBindingUtil.inflate<ItemStatusMessageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_status_message,
            parent,
            false
        )
        binding.viewModel = model
        return ViewModel(binding)
    }

    override fun onBindViewHolder(holder: ViewModel, position: Int) {
        // The layout id is worked out from the item's model, with R.id.statusMessageLayout passed
        // to getResourceIdentifier.
        holder.binding.statusMessageLayout.id = holder.binding.root.context.getResourceIdentifier(
            getItem(position).model,
            R.id.statusMessageLayout,
        )

        holder.binding.viewModel?.item?.set(getItem(position))
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show its old item.
        holder.binding.executePendingBindings()
    }
}
