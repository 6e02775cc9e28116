/*
 * Holds the state of an AppInput dto and turns input events into interactor calls. The interactor
 * supplies both the starting model and the flow of later updates. Each event handler launches its
 * own coroutine in stateHolderScope, so the handlers return at once and do not wait for the work
 * to finish.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import kotlinx.coroutines.flow.SharingStarted

import com.quavodex.ses.scspt.domain.interactor.AppInputInteractor
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderContextInjector
import com.quavodex.ses.scspt.log.trace
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppInputStateHolderImpl(private val interactor: AppInputInteractor) :
    AppContainerStateHolderContextInjector<AppInput>(), AppInputStateHolder {

    // Follows the dto's property changes, starting from the interactor's current model of the dto
    override val state: StateFlow<AppInputUIModel> by lazy {
        // The lazy block runs on first read of state. Eager sharing starts then, with the initial
        // value taken from interactor.toUiModel(dto).
        interactor.getAppInput(dto)
            .stateIn(
                stateHolderScope,
                SharingStarted.Eagerly,
                interactor.toUiModel(dto),
            )
    }

    fun onChange(value: String) {
        stateHolderScope.launch {
            // Only a value that passes validation dispatches value events. A rejected value is
            // only traced.
            if (interactor.setValueAndValidate(dto, value)) {
                interactor.log.trace("input ${dto.uuid}/${dto.id} change with value: $value")
                interactor.dispatchValueEvents(dto, value)
            } else {
                interactor.log.trace("input ${dto.uuid}/${dto.id} invalid for value: $value")
            }
        }
    }

    fun onChanging(value: String) {
        stateHolderScope.launch {
            // Unlike onChange, this path does no validation and dispatches no value events.
            interactor.setValueAndNotifyChanging(dto, value)
        }
    }

    fun onClear() {
        stateHolderScope.launch {
            interactor.log.trace("input ${dto.uuid}/${dto.id} clear")
            // Clearing writes the empty string straight to the dto with no validation, then
            // dispatches it like any accepted change.
            dto.value = ""
            interactor.dispatchValueEvents(dto, "")
        }
    }
}
