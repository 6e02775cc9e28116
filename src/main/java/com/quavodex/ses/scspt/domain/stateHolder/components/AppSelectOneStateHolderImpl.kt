/*
 * Holds the UI state of a single-choice component and records selections. The state is the
 * interactor's flow for the injected dto, shared eagerly in the holder's scope and seeded with the
 * interactor's mapping of the dto. Each selection launches a coroutine that does two things: it
 * writes the chosen uuid onto the newest version of the container and passes it to the parser's
 * container decorator, then it saves the pair through the interactor.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.domain.interactor.AppSelectOneInteractor
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderContextInjector
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppSelectOneStateHolderImpl(private val interactor: AppSelectOneInteractor) :
    AppSelectOneStateHolder, AppContainerStateHolderContextInjector<AppSelectOne>() {

    /**
     * This is evaluated on first access, not at construction, so the dto is only read when state
     * is first used.
     */
    override val state by lazy {
        _state.stateIn(
            stateHolderScope,
            SharingStarted.Eagerly,
            interactor.toSelectOne(dto)
        )
    }

    private val _state by lazy {
        interactor.getAppSelectOne(dto)
    }

    /**
     * Example: with items A (labelled, visible), B (no label) and C (labelled, visible), index 1
     * picks C. An index past the filtered list returns without launching anything.
     */
    fun onItemSelected(index: Int) {
        // The index refers to the labelled, visible items only
        val item = dto.choiceItems.filter { !it.label.isNullOrEmpty() && it.visible }
            .getOrNull(index) ?: return
        stateHolderScope.launch {
            dto.also { container ->
                (container.latest() ?: container)
                    .let {
                        JSONParser.getInstance().appContainerDecorator
                            .addAppContainer((it as AppSelectOne).apply { selectedUuid = item.uuid })
                    }
            }
            interactor.saveSelectedUuid(dto.uuid, item.uuid)
        }
    }

    /**
     * Unlike the index overload, this saves under the caller's parentUuid rather than dto.uuid,
     * and it does not check the uuid against the dto's items.
     */
    fun onItemSelected(parentUuid: String, selectedItemUuid: String) {
        stateHolderScope.launch {
            dto.also { container ->
                (container.latest() ?: container)
                    .let {
                        JSONParser.getInstance().appContainerDecorator
                            .addAppContainer(
                                (it as AppSelectOne).apply {
                                    selectedUuid = selectedItemUuid
                                }
                            )
                    }
            }
            interactor.saveSelectedUuid(parentUuid, selectedItemUuid)
        }
    }
}
