package com.quavodex.ses.scspt.layout.components.time.daysduration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.time.AppDaysDurationInteractor
import com.quavodex.ses.scspt.domain.model.time.PickerTimeUnit
import com.quavodex.ses.scspt.domain.model.time.daysduration.DaysDurationModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for an [AppDaysDuration] component.
 *
 * Holds all business-state as a [PickerState] data class in a single [StateFlow].
 * All lambdas are created once and remain referentially stable.
 */
class AppDaysDurationViewModel(
    val dto: AppDaysDuration,
    private val interactor: AppDaysDurationInteractor,
) : ViewModel() {

    /**
     * open and model are held together so the UI reads both from one consistent snapshot.
     */
    data class PickerState(
        val open: Boolean,
        val model: DaysDurationModel,
    )

    /**
     * The initial model is built synchronously from the dto so state has a value before the
     * getDaysDuration flow emits.
     */
    private val _state = MutableStateFlow(
        PickerState(open = false, model = interactor.createDaysDurationModel(dto)),
    )
    val state: StateFlow<PickerState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Refresh the model whenever the dto's properties change; the open flag is kept.
            interactor.getDaysDuration(dto)
                .collect { model ->
                    _state.update { it.copy(model = model) }
                }
        }
    }

    fun openPicker() {
        _state.update { it.copy(open = true) }
    }

    val onPick: (PickerTimeUnit.Day) -> Unit = { pickerDay ->
        viewModelScope.launch {
            // The picker closes only after setDaysDuration returns; if it throws, the coroutine
            // fails before the update and the picker stays open.
            interactor.setDaysDuration(dto, pickerDay)
            // Uses update so a model refresh arriving concurrently from the collector is not
            // overwritten; only the open flag changes.
            _state.update { it.copy(open = false) }
        }
    }

    val onDismiss: () -> Unit = {
        _state.update { it.copy(open = false) }
    }

    val onClear: () -> Unit = {
        viewModelScope.launch {
            // Same ordering as onPick: the picker closes only after clearDaysDuration completes.
            interactor.clearDaysDuration(dto)
            _state.update { it.copy(open = false) }
        }
    }
}
