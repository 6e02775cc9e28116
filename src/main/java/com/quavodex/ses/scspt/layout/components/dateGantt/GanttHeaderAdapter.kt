/*
 * Shows GanttHeaderModel items as header rows whose text container slides sideways to stay visible
 * while the chart scrolls. One observable padding value, set through updatePadding, is shared by
 * every holder. While a holder is attached, each scroll change registers its property callback on
 * padding. Each later padding change then moves the container. Detaching removes both the scroll
 * listener and the callback, so off-screen holders stop reacting.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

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
import com.quavodex.ses.scspt.databinding.ItemGanttHeaderBinding

class GanttHeaderAdapter :
    ListAdapter<GanttHeaderModel, GanttHeaderAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<GanttHeaderModel>() {
        override fun areItemsTheSame(
            oldItem: GanttHeaderModel,
            newItem: GanttHeaderModel
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: GanttHeaderModel,
            newItem: GanttHeaderModel
        ): Boolean = oldItem == newItem
    }) {
    // Holds an x position compared against each row's itemView.left; null means no callback moves
    // anything.
    var padding = ObservableField<Int>()

    // ObservableField notifies callbacks only when the new value differs from the stored one.
    fun updatePadding(padding: Int) {
        this.padding.set(padding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val model = GanttHeaderViewModel()
        val binding = DataBindingUtil.inflate<ItemGanttHeaderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_gantt_header,
            parent,
            false
        ).apply {
            viewModel = model
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.viewModel?.model?.set(getItem(position))
        holder.binding.executePendingBindings()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.viewTreeObserver.addOnScrollChangedListener(holder.scrollListener)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // Both are removed before super so a recycled holder carries no stale registration into
        // its next attach.
        holder.itemView.viewTreeObserver.removeOnScrollChangedListener(holder.scrollListener)
        padding.removeOnPropertyChangedCallback(holder.callback)
        super.onViewDetachedFromWindow(holder)
    }

    // Inner, so each holder's callback and listener read the adapter's shared padding.
    inner class ViewHolder(val binding: ItemGanttHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Keeps the header text visible by shifting it along with the scrolled padding
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                padding.get()?.let {
                    // Example: padding 500, left 200, root width 400, container width 150 gives
                    // diff 300, capped at 400 − 150 = 250, so the container's right edge stops at
                    // the row's right edge; padding 300 gives x 100. coerceAtLeast(0) keeps the
                    // result at zero when the container is wider than the row.
                    val diff = it - itemView.left
                    val allowedDiff =
                        diff.coerceAtMost(binding.root.measuredWidth - maxOf(
                            binding.textContainer.measuredWidth,
                            binding.textContainer.measuredWidth
                        )).coerceAtLeast(0)

                    // When padding is left of the row, diff is negative and the text returns to
                    // the row start.
                    if (it >= itemView.left) {
                        binding.textContainer.x = allowedDiff.toFloat()
                    } else {
                        binding.textContainer.x = 0f
                    }
                }
            }
        }

        // Registration happens on every scroll change while attached; the adapter adds this
        // listener on attach and removes it, together with the callback, on detach.
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // Adding a callback the registry already holds has no effect, so repeated scrolls do
            // not stack duplicates. A padding change before the first scroll after attach moves
            // nothing.
            padding.addOnPropertyChangedCallback(callback)
        }

    }
}
