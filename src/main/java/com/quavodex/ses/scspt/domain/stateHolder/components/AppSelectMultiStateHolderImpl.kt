/*
 * Holds the state of a multi-select component: it exposes a StateFlow of SelectMulti built from
 * the injected dto and keeps a local set of index and uuid pairs for the selected items.
 * onPostInject rebuilds that set on each emission. Each toggle edits the set, filters the current
 * items by it, then writes the result to the container and the interactor.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import com.quavodex.ses.scspt.domain.interactor.AppSelectMultiInteractor
import com.quavodex.ses.scspt.domain.mapper.SelectMulti
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderContextInjector
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectMulti

class AppSelectMultiStateHolderImpl(
    private val interactor: AppSelectMultiInteractor
) : AppContainerStateHolderContextInjector<AppSelectMulti>(), AppSelectMultiStateHolder {
    /**
     * This is built lazily on first access, so dto must already be injected before state is read.
     */
    private val _state by lazy { interactor.getAppSelectMulti(dto) }

    /**
     * The flow is shared eagerly in stateHolderScope; until the interactor's flow emits, value is
     * the dto mapped by toSelectMulti.
     */
    override val state: StateFlow<SelectMulti> by lazy {
        _state.stateIn(
            scope = stateHolderScope,
            started = SharingStarted.Eagerly,
            initialValue = interactor.toSelectMulti(dto)
        )
    }

    private var selections = SelectionMutableSet()

    override fun onPostInject() {
        // Rebuild the selection set from the DTO's selected uuids on every state update
        stateHolderScope.launch {
            state
                .collect { selectMulti ->
                    selections = SelectionMutableSet(state.value.items)

                    state.value.items.forEachIndexed { index, item ->
                        if (dto.selectedUuids.any { it == item.uuid }) {
                            selections.addSelection(index, item.uuid)
                        } else {
                            selections.removeSelection(index, item.uuid)
                        }
                    }
                }
        }
    }

    override val selectMultiComboboxValue: String get() = interactor.getDisplayText(dto)

    fun onItemsSelected(parentUuid: String, selectedItemUuids: MutableList<String>) {
        stateHolderScope.launch {
            // The newest stored version of the container is preferred, falling back to dto; the
            // uuids are set before it is re-registered and saved.
            val container = dto.latest() ?: dto
            val decorator = JSONParser.getInstance().appContainerDecorator
            (container as AppSelectMulti).selectedUuids = selectedItemUuids
            decorator.addAppContainer(container)
            interactor.saveSelection(parentUuid, selectedItemUuids)
        }
    }

    fun updateSelections() {
        // Item order is kept: items a, b, c with selections holding c and a yield a, c, and uuids
        // no longer among the items are dropped.
        onItemsSelected(
            state.value.uuid,
            state.value.items
                .map { it.uuid }
                .intersect(selections.map { it.second }.toSet())
                .toMutableList()
        )
    }

    fun onItemSelectionChanged(
        index: Int,
        uuid: String,
        selected: Boolean
    ) {
        if (selected) {
            selections.addSelection(index, uuid)
        } else {
            selections.removeSelection(index, uuid)
        }
        updateSelections()
    }
}
