/*
 * Backs a time-of-day component with one state flow holding the picker's open flag and the current
 * model. The model starts from the dto and is then replaced by each emission of getAppTimeOfDay.
 * The user actions only toggle openPicker and launch interactor calls, so picked or cleared values
 * reach the state only through that flow.
 */
package com.quavodex.ses.scspt.layout.components.time.ofday

import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.domain.interactor.time.AppTimeOfDayInteractor
import com.quavodex.ses.scspt.layout.components.time.BaseAppDataComponentViewModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AppTimeOfDayViewModel(
    override val dto: AppTimeOfDay,
    private val appTimeOfDayInteractor: AppTimeOfDayInteractor,
    override val dataManagerProvider: DataManagerProvider,
    override val appContainerDecorator: AppContainerDecorator,
    override val dateFormatterManager: DateFormatterManager,
    override val applicationStatus: IApplicationStatus,
) : BaseAppDataComponentViewModel<AppTimeOfDay>(dto, dataManagerProvider, appContainerDecorator, dateFormatterManager, applicationStatus) {

    /**
     * Seeded synchronously from the dto so the state has a model before the collecting coroutine
     * in init emits anything.
     */
    private val _state: MutableStateFlow<AppTimeOfDayViewModelState> = MutableStateFlow(
        AppTimeOfDayViewModelState(
            openPicker = false,
            model = with(appTimeOfDayInteractor) { dto.toModel() },
        ),
    )

    val state: StateFlow<AppTimeOfDayViewModelState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled; each emission replaces the model but keeps
            // openPicker, so a value arriving while the picker is open does not close it.
            appTimeOfDayInteractor.getAppTimeOfDay(dto).collect { model ->
                _state.update { it.copy(model = model) }
            }
        }
    }

    /**
     * Opens the time picker
     */
    fun openPicker() {
        _state.update { it.copy(openPicker = true) }
    }

    /**
     * Called when the value is picked in the time picker
     * @param hours the picked hours value
     * @param minutes the picked minutes value
     * @param frame the picked time frame
     */
    fun onPicked(
        hours: Number,
        minutes: Number,
        frame: TimeOfDayFormatterManager.TimeView,
    ) {
        // Immediately close open layer
        _state.update { it.copy(openPicker = false) }

        // The picker is closed before the write is launched; the new value shows up in state only
        // once the interactor's flow emits it.
        viewModelScope.launch { appTimeOfDayInteractor.setPickerValue(dto, hours, minutes, frame) }
    }

    /**
     * Closes the open picker
     */
    fun closePicker() {
        _state.update { it.copy(openPicker = false) }
    }

    /**
     * Called when the appTimeOfDay is cleared
     */
    fun clearPicker() {
        _state.update { it.copy(openPicker = false) }
        // As with onPicked, the cleared value reaches the state through the collector in init, not
        // here.
        viewModelScope.launch { appTimeOfDayInteractor.clearValue(dto) }
    }
}
