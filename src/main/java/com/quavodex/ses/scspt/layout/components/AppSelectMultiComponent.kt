/*
 * Builds a checkbox list for an AppSelectMulti model and places it full width in a GridLayout,
 * with the model's status messages added below the list. A nested RecyclerView adapter shows one
 * MaterialCheckBox row per choice item. LiveData observers tied to the owner push the label,
 * visibility, enabled state, selected uuids and error tint into the views. The adapter and the
 * selected-uuids observer share one mutable list, the current value of mldSelectedUuids. Checkbox
 * changes edit that list in place, and only user presses pass it to dataManager.onChangeList.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.databinding.MultiselectLayoutBinding
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectMulti
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.google.android.material.checkbox.MaterialCheckBox
import kotlinx.coroutines.launch

object AppSelectMultiComponent {

    fun createSelectOne(
        context: Context,
        owner: LifecycleOwner,
        appSelectMulti: AppSelectMulti,
        dataManagerProvider: DataManagerProvider
    ): View = MultiselectLayoutBinding.inflate(LayoutInflater.from(context)).also { binding ->
        binding.multiselectLayout.also {
            binding.root.id = context.getResourceIdentifier(appSelectMulti, R.id.multiselectLayout)
            binding.root.layoutParams = GridLayout.LayoutParams().apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
                setGravity(Gravity.FILL)
                // GridLayout.UNDEFINED lets the grid choose the start column, and the span comes
                // from an integer resource, so the width can differ between resource
                // configurations.
                columnSpec = GridLayout.spec(
                    GridLayout.UNDEFINED,
                    context.resources.getInteger(R.integer.gridFull4full8full12)
                )
            }

            /** create adapterViewAdapter with current values **/
            val selectedUuids = appSelectMulti.mldSelectedUuids.value as MutableList<String>?
            val adapterViewAdapter = AppSelectMultiComponentAdapter(
                selectedUuids,
                ArrayList<String>(),
                appSelectMulti.uuid,
                appSelectMulti.choiceItems,
                owner,
                dataManagerProvider
            )

            /** create RecyclerView **/
            binding.multiselectRecyclerView.isNestedScrollingEnabled = false
            // The adapter gets the same list object that mldSelectedUuids holds. When the user
            // toggles a checkbox, that object is changed in place rather than a new list being
            // built.
            binding.multiselectRecyclerView.adapter = adapterViewAdapter
            binding.multiselectRecyclerView.layoutManager = LinearLayoutManager(context)

            /** add observer for label **/
            appSelectMulti.mldLabel.observe(owner) { label ->
                binding.headline.text = label
            }

            /** add observer for visibility **/
            appSelectMulti.isVisible().observe(owner) { isVisible ->
                binding.root.visibility = if (isVisible) View.VISIBLE else View.GONE
            }

            /** add observer for enabled state **/
            var componentEnabled = true
            // Only rows on screen are child views, so the loop can update only those.
            // componentEnabled keeps the last value for rows that attach later. A null value
            // counts as enabled.
            appSelectMulti.isEnabled().observe(owner) { isEnabled ->
                componentEnabled = isEnabled ?: true
                (0 until binding.multiselectRecyclerView.childCount).forEach { i ->
                    binding.multiselectRecyclerView.getChildAt(i).isEnabled = isEnabled ?: true
                }
            }
            binding.multiselectRecyclerView.addOnChildAttachStateChangeListener(
                object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) {
                        // Without this, a row scrolled in or bound after the last enabled change
                        // would keep its default enabled state.
                        view.isEnabled = componentEnabled
                    }

                    override fun onChildViewDetachedFromWindow(view: View) {}
                }
            )

            /** observer Selected ChoiceItems **/
            appSelectMulti.mldSelectedUuids.observe(owner) { newUUIDsList ->
                with(binding.multiselectRecyclerView.layoutManager) {
                    // Nothing runs before the first layout. findViewByPosition returns null for
                    // rows off screen, and those rows take their state from the shared list when
                    // they are bound. For example, with items [a, b, c] and the new list [b], rows
                    // 0 and 2 become unchecked and row 1 becomes checked.
                    if (!(this == null || (this.childCount == 0))) {
                        appSelectMulti.choiceItems.forEachIndexed { index, appChoiceItem ->
                            val isSelected =
                                newUUIDsList.find { elem -> elem == appChoiceItem.uuid }
                                    .isNullOrEmpty().not()
                            // Setting isChecked here triggers the adapter's change listener, which
                            // edits the shared list. The listener then stops at its isPressed
                            // check, so this path never calls onChangeList.
                            this.findViewByPosition(index)?.findViewById<MaterialCheckBox>(R.id.choiceItem)?.isChecked =
                                isSelected
                        }
                    }
                }
                // This is an identity check. If LiveData emits the same object as the shared list,
                // clear() would empty it before addAll copied from it, and the selection would be
                // lost.
                if (selectedUuids != null && selectedUuids !== newUUIDsList) {
                    selectedUuids.clear()
                    selectedUuids.addAll(newUUIDsList)
                }
            }

            /** Add StatusMessages to the layout **/
            AppStatusMessageComponent.createStatusMessagesView(
                context,
                owner,
                appSelectMulti
            ).also { statusMessageLayout ->
                statusMessageLayout.layoutParams = GridLayout.LayoutParams().apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Unlike the list itself, this view is pinned to start at column 0 and fills
                    // its full span, with a small start margin.
                    columnSpec = GridLayout.spec(
                        0,
                        context.resources.getInteger(R.integer.gridFull4full8full12),
                        GridLayout.FILL
                    )
                    setMargins(context.resources.getDimensionPixelSize(R.dimen.spacing4Xsmall), 0, 0, 0)
                }
                // Here it is binding.multiselectLayout, so the status view is added inside this
                // component's own container.
                it.addView(statusMessageLayout)

                appSelectMulti.mldStatusMessages.observe(owner) { messages ->
                    if (messages.isNotEmpty() &&
                        messages.any { it.type == AppMessageTypeSupport.MessageType.ERROR }
                    ) {
                        // If any message is an ERROR, enabled checkboxes get the negative color.
                        // Disabled ones get the same color with opacity40 alpha.
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled)
                            ),
                            intArrayOf(
                                ContextCompat.getColor(context, R.color.colorIconNegative),
                                ColorUtil.getColorWithAlpha(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorIconNegative
                                    ),
                                    ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
                                )
                            )
                        )
                    } else {
                        // The first matching state wins. Checked boxes are highlighted, and the
                        // empty state set matches every other case, giving the default color.
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_checked),
                                intArrayOf()
                            ),
                            intArrayOf(
                                ContextCompat.getColor(context, R.color.colorIconHighlight),
                                ContextCompat.getColor(context, R.color.colorIconDefault)
                            )
                        )
                    }.also { colorStateList ->
                        appSelectMulti.choiceItems.indices.forEach { i ->
                            binding.multiselectRecyclerView.layoutManager?.findViewByPosition(i)
                                ?.findViewById<MaterialCheckBox>(R.id.choiceItem)
                                ?.buttonTintList = colorStateList
                        }
                    }
                }
            }
        }
    }.root

    /**
     * Binds choice items to checkbox rows. If selectedUUIDCheckboxList is null, rows are never
     * pre-checked and no change listener is set.
     */
    class AppSelectMultiComponentAdapter(
        private var selectedUUIDCheckboxList: MutableList<String>?,
        internal var nonSelectable: List<String>?,
        internal var parentUUID: String,
        private var data: List<AppChoiceItem>,
        private val owner: LifecycleOwner,
        internal val dataManagerProvider: DataManagerProvider
    ) : RecyclerView.Adapter<AppSelectMultiComponentAdapter.AppChoiceItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AppChoiceItemViewHolder(View.inflate(parent.context, R.layout.multiselect_choice_item, null))

        override fun getItemCount(): Int = data.size


        /**
         * RecyclerView pools holders by view type. Since each position is its own type, a holder
         * is reused only for the same position and its same item.
         */
        override fun getItemViewType(position: Int) = position

        inner class AppChoiceItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val choiceItem: MaterialCheckBox = itemView.findViewById(R.id.choiceItem)
        }

        override fun onBindViewHolder(holder: AppChoiceItemViewHolder, position: Int) {
            data[position].also { item ->
                holder.choiceItem.text = item.label
                // Each bind adds observers with the owner's lifecycle. A null enabled value counts
                // as enabled.
                item.isEnabled.observe(owner) { isEnabled ->
                    holder.choiceItem.isEnabled = isEnabled ?: true
                }
                item.isVisible.observe(owner) { isVisible ->
                    holder.choiceItem.visibility = if (isVisible) View.VISIBLE else View.GONE
                    // Height 0 together with GONE keeps a hidden row from taking space.
                    holder.choiceItem.layoutParams.height =
                        if (isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                }
                // This step only ever checks a box: a row is checked when its uuid is in the list
                // and is left as it is otherwise.
                selectedUUIDCheckboxList?.also { checkedUuidList ->
                    checkedUuidList.forEach { uuidString ->
                        if (item.uuid == uuidString) {
                            holder.choiceItem.isChecked = true
                        }
                    }
                    // The shared list is updated on every change, whether from the user or set in
                    // code. Checking an item adds its uuid, and unchecking removes it.
                    holder.choiceItem.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked) {
                            checkedUuidList.add(item.uuid)
                        } else {
                            checkedUuidList.remove(item.uuid)
                        }
                        // Only a press by the user passes this check. Changes set in code, such as
                        // those from the selected-uuids observer, stop here after updating the
                        // list.
                        if (!buttonView.isPressed) {
                            return@setOnCheckedChangeListener
                        }
                        // lifecycleScope cancels this coroutine when the owner is destroyed.
                        owner.lifecycleScope.launch {
                            // nonSelectable uuids are removed from the shared list itself before
                            // it is sent. createSelectOne passes an empty list, so in that case
                            // nothing is removed.
                            checkedUuidList.removeAll(nonSelectable ?: listOf())
                            dataManagerProvider.dataManager.onChangeList(
                                parentUUID,
                                checkedUuidList
                            )
                        }
                    }
                }
            }
        }
    }
}
