/*
 * Shows GanttFooterModel items with either the border or the footer layout, chosen by isBorder for
 * the adapter's whole lifetime. Every row gets its own GanttFooterViewModel. The holder keeps a
 * generic ViewDataBinding, so binding checks its concrete type to reach viewModel before flushing.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.ItemGanttBorderBinding
import com.quavodex.ses.scspt.databinding.ItemGanttFooterBinding

class GanttFooterAdapter(
    val isBorder: Boolean = false
) : ListAdapter<GanttFooterModel, GanttFooterAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<GanttFooterModel>() {
    /**
     * Equal items count as the same item, so a changed footer is replaced rather than updated in
     * place.
     */
    override fun areItemsTheSame(
        oldItem: GanttFooterModel,
        newItem: GanttFooterModel
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: GanttFooterModel,
        newItem: GanttFooterModel
    ): Boolean = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val model = GanttFooterViewModel()
        // viewType is ignored; isBorder alone picks the layout, so every row from one adapter uses
        // the same one.
        val binding = if (isBorder) {
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_gantt_border,
                parent,
                false
            ).apply {
                (this as ItemGanttBorderBinding).viewModel = model
            }
        } else {
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_gantt_footer,
                parent,
                false
            ).apply {
                (this as ItemGanttFooterBinding).viewModel = model
            }
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Smart casts expose each binding's viewModel; any other binding type gets no model but is
        // still flushed below.
        when (holder.binding) {
            is ItemGanttBorderBinding -> holder.binding.viewModel?.model?.set(getItem(position))
            is ItemGanttFooterBinding -> holder.binding.viewModel?.model?.set(getItem(position))
        }
        holder.binding.executePendingBindings()
    }

    // The field type is the common supertype so one holder class serves both layouts.
    inner class ViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)
}
