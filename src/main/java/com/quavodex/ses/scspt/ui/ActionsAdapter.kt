/*
 * Shows a list of AppContainer items in a RecyclerView and gives each distinct uuid its own view
 * type, so onCreateViewHolder can find the item from the type number alone. AppBlockContainer
 * items become data-bound cards driven by ActionAdapterViewModel. Other items get a view from
 * GuiComponentFactory, or an empty View when the factory returns nothing. For menu-group cards,
 * the toggle callback reports the new expanded value to the data manager and stores it, and
 * onBindViewHolder observes that value to show or hide the content. Each holder carries its own
 * lifecycle owner, attached at creation and told about bind and recycle.
 */
package com.quavodex.ses.scspt.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.databinding.ItemActionCardBinding
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.utils.attachLifeCycleOwner
import com.quavodex.ses.scspt.layout.utils.getLifecycleOwner
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockMenuGroupContainer

import kotlinx.coroutines.launch

class ActionsAdapter(
    val owner: LifecycleOwner,
    val guiComponentFactory: GuiComponentFactory,
    val fromActions: Boolean = true,
    val dataManagerProvider: DataManagerProvider,
    val callback: (Int) -> Unit
) : ListAdapter<AppContainer, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<AppContainer>() {
    override fun areItemsTheSame(oldItem: AppContainer, newItem: AppContainer): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    /**
     * Contents are compared only by uuid, so an item whose uuid is unchanged counts as unchanged
     * in the diff even if its other fields differ.
     */
    override fun areContentsTheSame(oldItem: AppContainer, newItem: AppContainer): Boolean {
        return oldItem.uuid == newItem.uuid
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type identifies the item (see getItemViewType), so the item is looked up by
        // viewType here.
        val container = viewTypeItems[viewType]
        // Each side gets half of spacingGridColumnDynamic, so two neighbouring items add up to the
        // full spacing between them.
        val marginGrid = parent.context.resources.getDimensionPixelOffset(R.dimen.spacingGridColumnDynamic) / 2
        val viewHolder = if (container is AppBlockContainer) {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ItemActionCardBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_action_card,
                parent,
                false
            )
            // A card starts expanded only if it is a menu-group container whose expandedState
            // value is the string "true". Other block containers, and a null state, start
            // collapsed.
            val shouldExpanded = container.onVFN4682FeatureSupported(otherwise = { false }) {
                it.expandedState?.value == "true"
            }
            binding.viewModel = ActionAdapterViewModel(guiComponentFactory, shouldExpanded) {
                // Visibility is read before toggling, and the callback fires only when a collapsed
                // card is being expanded. It gets the item's current index, which is -1 if its
                // uuid is no longer in currentList.
                val expandedValue = binding.viewModel?.contentVisibility?.get() ?: false
                if (!expandedValue) {
                    callback(currentList.indexOfFirst { it.uuid == container.uuid })
                }
                val model  = binding.viewModel?.item?.get()
                if (model != null) {
                    model.onVFN4682FeatureSupported {
                        it.expandedState?.let { itx ->
                            owner.lifecycleScope.launch {
                                // The new value is the inverse of the visibility read at click
                                // time: visible true gives "false". It is stored in expandedState
                                // only after the data manager event call returns.
                                val newValue = (!expandedValue).toString()
                                dataManagerProvider.getDataManager()
                                    .onGenericEvents(itx.uuid, itx.registeredEvents, newValue)
                                itx.value = newValue
                            }
                            // Makes the let block end with Unit instead of the launched Job.
                            Unit
                        }
                    }
                }
            }
            // The cast relies on the inflated root carrying margin-capable params generated from
            // the parent.
            val layoutParams = binding.root.layoutParams as MarginLayoutParams
            layoutParams.marginStart = marginGrid
            layoutParams.marginEnd = marginGrid
            binding.root.layoutParams = layoutParams
            CardViewHolder(binding)

        } else {
            val createGraphicalComponent = guiComponentFactory.createGraphicalComponent(owner, container)
            createGraphicalComponent?.let { view ->
                if (fromActions) {
                    val layoutParams = view.layoutParams as MarginLayoutParams
                    layoutParams.marginStart = marginGrid
                    layoutParams.marginEnd = marginGrid
                    view.layoutParams = layoutParams
                } else {
                    // Outside the actions screen, the view spans the full width with no side
                    // margins, and these params replace any it had.
                    view.layoutParams = MarginLayoutParams(
                        MarginLayoutParams.MATCH_PARENT,
                        MarginLayoutParams.WRAP_CONTENT
                    )
                }
            }
            // When the factory returns null, an empty View stands in so the position still has a
            // holder.
            ViewHolder(createGraphicalComponent ?: View(parent.context), container)
        }
        // The lifecycle owner attached here is the one that onBindViewHolder and onViewRecycled
        // later look up.
        viewHolder.attachLifeCycleOwner()
        return viewHolder
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder.getLifecycleOwner().onRecycle()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.getLifecycleOwner().onBind()
        if (holder is CardViewHolder) {
            // The cast holds because CardViewHolder is created only for view types whose uuid maps
            // to an AppBlockContainer.
            val container = getItem(position) as AppBlockContainer
            holder.binding.viewModel?.item?.set(container)
            // Applies the new item to the views immediately rather than on the next frame.
            holder.binding.executePendingBindings()
            container.onVFN4682FeatureSupported { it ->
                it.expandedState?.let {
                    // The observer is tied to the holder's lifecycle owner. Only the string "true"
                    // shows the content; any other value hides it.
                    it.mldValue.observe(holder.getLifecycleOwner()) { value ->
                        holder.binding.viewModel?.contentVisibility?.set(value == "true")
                    }
                }
            }
        } else if (holder is ViewHolder) {
            // Hidden items are collapsed to zero height rather than removed, so adapter positions
            // stay the same.
            holder.container.isVisible().observe(holder.getLifecycleOwner()) {
                holder.itemView.layoutParams = if (it) {
                    holder.itemView.layoutParams.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                } else {
                    holder.itemView.layoutParams.apply {
                        height = 0
                    }
                }
            }
        }
    }


    // All three overloads run block with the container cast to a menu group when it is one.
    // Otherwise they fall back to a function, to a fixed value, or to nothing.
    private fun <T> AppBlockContainer.onVFN4682FeatureSupported(
        otherwise: (AppBlockContainer) -> T,
        block: (AppBlockMenuGroupContainer) -> T,
    ): T {
        return if (getHasVFN4682FeatureSupported(this))
            block.invoke(
                this as AppBlockMenuGroupContainer
            )
        else
            otherwise(this)
    }

    private fun <T> AppBlockContainer.onVFN4682FeatureSupported(
        otherwiseValue: T,
        block: (AppBlockMenuGroupContainer) -> T,
    ): T {
        return if (getHasVFN4682FeatureSupported(this))
            block.invoke(
                this as AppBlockMenuGroupContainer
            )
        else
            otherwiseValue
    }

    private fun AppBlockContainer.onVFN4682FeatureSupported(
        block: (AppBlockMenuGroupContainer) -> Unit
    ) {
        if (getHasVFN4682FeatureSupported(this)) block.invoke(this as AppBlockMenuGroupContainer)
    }

    fun getHasVFN4682FeatureSupported(container: AppBlockContainer) =
        container is AppBlockMenuGroupContainer


    // The index of each entry is its view type. The shown code only adds or replaces entries, so
    // indices stay stable.
    private val viewTypeItems = mutableListOf<AppContainer>()

    // Every item gets its own view type so onCreateViewHolder can look up the item by it
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Example: uuid A seen first gets type 0 and uuid B gets type 1. A later instance with
        // uuid A replaces entry 0 and still returns 0.
        val type = viewTypeItems.indexOfFirst { it.uuid == item.uuid }
        if (type < 0) viewTypeItems.add(item) else viewTypeItems[type] = item
        return if (type < 0) viewTypeItems.lastIndex else type
    }

    inner class ViewHolder(view: View, val container: AppContainer) :
        RecyclerView.ViewHolder(view)

    inner class CardViewHolder(val binding: ItemActionCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The title style and normal typeface are set once per holder, not on every bind.
         */
        init {
            binding.title.apply {
                setTextAppearance(R.style.fontButtonTaskTitle)
                setTypeface(null, Typeface.NORMAL)
            }
        }
    }
}
