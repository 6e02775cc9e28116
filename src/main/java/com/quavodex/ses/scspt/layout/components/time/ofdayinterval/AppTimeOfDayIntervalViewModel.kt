/*
 * Backs one time-of-day interval. It exposes the interactor's UI model for the interval as a state
 * flow. It also registers a two-component receiver for the interval's from and to times with the
 * interval dispatcher. Construction sets up time frame selection for the inputs before the
 * receiver is registered, and onCleared unregisters that same receiver instance.
 */
package com.quavodex.ses.scspt.layout.components.time.ofdayinterval

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractor2ComponentsReceiver
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher
import com.quavodex.ses.scspt.domain.interactor.time.AppTimeOfDayIntervalInteractor
import com.quavodex.ses.scspt.domain.model.interval.AppIntervalUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayInterval

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AppTimeOfDayIntervalViewModel(
    val appTimeOfDayInterval: AppTimeOfDayInterval,
    intervalInteractor: AppTimeOfDayIntervalInteractor,
    private val appIntervalInteractorDispatcher: AppIntervalInteractorDispatcher
) : ViewModel() {

    /**
     * Sharing is eager, and the initial value is computed synchronously by toUiModel, so
     * collectors have a model before the observed flow first emits.
     */
    val state: StateFlow<AppIntervalUIModel> =
        intervalInteractor.observeIntervalUiModel(appTimeOfDayInterval).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = intervalInteractor.toUiModel(interval = appTimeOfDayInterval)
        )

    private val appTimeOfDayIntervalReceiver =
        AppIntervalInteractor2ComponentsReceiver(appTimeOfDayInterval,
            firstComponent = appTimeOfDayInterval.timeOfDayFrom,
            secondComponent = appTimeOfDayInterval.timeOfDayTo,
            interactor = intervalInteractor,
            viewModelScope)

    init {
        intervalInteractor.setupTimeFrameSelectionForInputs(appTimeOfDayInterval)

        appIntervalInteractorDispatcher.addReceiver(appTimeOfDayIntervalReceiver)
    }

    /**
     * Removing the receiver that init registered stops the dispatcher from holding it after this
     * view model is cleared.
     */
    public override fun onCleared() {
        appIntervalInteractorDispatcher.removeReceiver(appTimeOfDayIntervalReceiver)
    }

}
