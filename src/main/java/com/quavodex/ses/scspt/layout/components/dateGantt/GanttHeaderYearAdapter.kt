/*
 * Shows the Gantt header's year cells as a data-bound list and keeps each year label pinned to a
 * horizontal offset supplied from outside. updatePadding writes that offset into one shared
 * observable field, and each holder reacts through its own property callback. A holder's scroll
 * listener hooks that callback up once its view tree reports a scroll while the holder is
 * attached. Detaching a holder unhooks both the listener and the callback, so detached holders
 * stop moving their labels.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.ItemGanttYearBinding

class GanttHeaderYearAdapter : ListAdapter<GanttYearModel, GanttHeaderYearAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<GanttYearModel>() {
        override fun areItemsTheSame(oldItem: GanttYearModel, newItem: GanttYearModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: GanttYearModel, newItem: GanttYearModel): Boolean {
            return oldItem == newItem
        }
    }
) {

    // Every holder of this adapter shares this field, so one updatePadding call repositions the
    // label in each holder whose callback is registered. It stays null until the first set, and
    // while it is null the callback does nothing.
    var padding: ObservableField<Int> = ObservableField()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemGanttYearBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_gantt_year,
                parent,
                false
            ).apply {
                this.viewModel = GanttHeaderYearViewModel()
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each holder owns the view model made in onCreateViewHolder, so binding only swaps its
        // model. executePendingBindings applies that model at once rather than waiting for the
        // next frame.
        holder.binding.viewModel?.model?.set(getItem(position))

        holder.binding.executePendingBindings()
    }

    @SuppressLint("Deprecation")
    inner class ViewHolder(val binding: ItemGanttYearBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // The callback is registered on every scroll change of the item's view tree; it is
        // only removed again when the holder is detached. The listener itself is added while the
        // holder is attached and removed when it is detached.
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            padding.addOnPropertyChangedCallback(callback)
        }

        // Keeps the year label inside the item while the header is scrolled past its left edge
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Example: padding 300, item left 100, item width 400 and label width 80 give 200,
                // which lies inside the 0..320 range, so the label's x becomes 200. With padding
                // 50 the check below fails, and the label keeps whatever x it last had.
                padding.get()?.let { padding ->
                    val translationX = padding - itemView.left.toFloat()
                    val visible = translationX.toInt()
                        .coerceAtMost(binding.root.measuredWidth - binding.year.measuredWidth)
                        .coerceAtLeast(0)
                    if (padding >= itemView.left.toFloat()) {
                        binding.year.x = visible.toFloat()
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.viewTreeObserver.addOnScrollChangedListener(holder.scrollListener)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.itemView.viewTreeObserver.removeOnScrollChangedListener(holder.scrollListener)
        padding.removeOnPropertyChangedCallback(holder.callback)
        super.onViewDetachedFromWindow(holder)
    }

    fun updatePadding(padding: Int) {
        this.padding.set(padding)
    }
}
