/*
 * Holds the open flag and the duration model for one AppMinutesDuration dto. The model is seeded
 * synchronously from interactor.mapToModel, then replaced each time the flow from
 * getMinutesDuration emits, which is collected in viewModelScope. Within this class, pick and
 * clear never write the model; they only close the picker and hand the dto to the interactor in a
 * coroutine. Any model change then comes only through the collected flow.
 */
package com.quavodex.ses.scspt.layout.components.time.minutesduration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.time.MinutesDurationInteractor
import com.quavodex.ses.scspt.domain.model.time.MinutesDurationModel
import com.quavodex.ses.scspt.domain.model.time.PickerTimeUnit
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class AppMinutesDurationViewModel(
    val dto: AppMinutesDuration,
    private val interactor: MinutesDurationInteractor,
) : ViewModel() {

    /**
     * Internal rather than private so MinutesDurationCollector can write the model into it.
     */
    internal val _state: MutableStateFlow<PickerState> = MutableStateFlow(
        PickerState(
            openPicker = false,
            model = interactor.mapToModel(dto),
        )
    )

    val state: StateFlow<PickerState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            interactor.getMinutesDuration(dto)
                .collect(MinutesDurationCollector(viewModel = this@AppMinutesDurationViewModel))
        }
    }

    fun openPicker() {
        _state.update { state ->
            state.copy(openPicker = true)
        }
    }

    fun closePicker() {
        _state.update { state ->
            state.copy(openPicker = false)
        }
    }

    /**
     * The picker closes before the save is launched, so the dialog goes away without waiting for
     * the interactor.
     */
    fun pick(hours: PickerTimeUnit.Hour, minutes: PickerTimeUnit.Minute) {
        _state.update { state ->
            state.copy(openPicker = false)
        }

        viewModelScope.launch {
            // Passes the raw hour and minute values, not the typed wrappers.
            interactor.pickMinutesDuration(dto, hours.value, minutes.value)
        }
    }

    fun clear() {
        _state.update { state ->
            state.copy(openPicker = false)
        }

        viewModelScope.launch {
            interactor.clearAndSave(dto)
        }
    }

    data class PickerState(
        val openPicker: Boolean,
        val model: MinutesDurationModel,
    )
}
