/*
 * Gives the UI a multi-select container's state by delegating AppSelectMultiStateHolder to the
 * injected holder and forwarding item events to it. The DTO comes through assisted injection. The
 * item factory and holder come from the graph. One holder instance is passed to the base class and
 * used for delegation, so both read the same state.
 */
package com.quavodex.ses.scspt.layout.components.appselectmulti

import com.quavodex.ses.scspt.domain.stateHolder.components.AppSelectMultiStateHolder
import com.quavodex.ses.scspt.domain.stateHolder.components.AppSelectMultiStateHolderImpl
import com.quavodex.ses.scspt.layout.components.appChoiceItem.AppChoiceItemViewModel
import com.quavodex.ses.scspt.layout.utils.AppContainerStateHolderViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectMulti
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class AppSelectMultiViewModel @AssistedInject constructor(
    @Assisted override val dto: AppSelectMulti,
    val factory: AppChoiceItemViewModel.AppChoiceItemViewModelFactory,
    private val stateHolder: AppSelectMultiStateHolderImpl
) : AppContainerStateHolderViewModel<AppSelectMulti>(dto, stateHolder), AppSelectMultiStateHolder by stateHolder {

    /**
     * Asks the holder to recompute its selections without giving any item details.
     */
    fun notifyItemChanged() {
        stateHolder.updateSelections()
    }

    /**
     * Forwards one item's checked change, with its position and value, to the holder's
     * onItemSelectionChanged.
     */
    fun updateSelections(
        index: Int,
        item: String,
        isChecked: Boolean
    ) {
        stateHolder.onItemSelectionChanged(index, item, isChecked)
    }

    fun onItemsSelected(
        parentUuid: String,
        selectedItemUuids: List<String>
    ) {
        // toMutableList makes a new list, so the holder receives a mutable copy and not the
        // caller's list.
        stateHolder.onItemsSelected(parentUuid, selectedItemUuids.toMutableList())
    }
}
