package com.quavodex.ses.scspt.layout.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.parser.AppContainer
import com.google.android.material.button.MaterialButton

/**
 * Adapter that hosts one generated component per AppContainer inside a FrameLayout row; the click
 * callback receives the item at the clicked position.
 */
class AppContainerRecyclerView(
    private val owner: LifecycleOwner,
    private val guiComponentFactory: GuiComponentFactory,
    private val clickListener: (AppContainer) -> Unit
) : ListAdapter<AppContainer, AppContainerRecyclerView.AppContainerViewHolder>(object :
    DiffUtil.ItemCallback<AppContainer>() {

    override fun areItemsTheSame(
        oldItem: AppContainer,
        newItem: AppContainer
    ): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(
        oldItem: AppContainer,
        newItem: AppContainer
    ): Boolean {
        // AppContainer keeps identity equality, so a new instance with the same uuid (fields
        // possibly changed) is rebound, while the same instance is left as it is.
        return oldItem == newItem
    }
}) {

    inner class AppContainerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppContainerViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_row, parent, false)
        return AppContainerViewHolder(layout)
    }

    override fun onBindViewHolder(holder: AppContainerViewHolder, position: Int) {
        val layout = holder.itemView as FrameLayout
        // Rows are recycled, so the component from the previous binding must be removed before the
        // new one is added.
        layout.removeAllViews()
        // Falls back to an empty view when no component can be built for the item
        val view =
            guiComponentFactory.createGraphicalComponent(owner, getItem(position))
                ?: View(layout.context)
        layout.addView(view)
        holder.listen {
            // Looks up the item when the click happens, not at bind time; a row being removed has
            // no position and is ignored.
            if (it != RecyclerView.NO_POSITION) clickListener.invoke(getItem(it))
        }
    }

    // Only rows whose generated view contains a buttonComponent get a click listener; other rows
    // stay unclickable.
    private fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int) -> Unit): T {
        itemView.findViewById<View?>(R.id.buttonComponent)?.let {
            // Fails with a ClassCastException if the view with that id is not a MaterialButton.
            it as MaterialButton
            it.setOnClickListener {
                event.invoke(adapterPosition)
            }
        }
        return this
    }
}
