/*
 * Holds the UI state of a minutes-duration interval built from its parsed definition. On creation
 * it registers a receiver with the interval dispatcher, passing the definition's minimum and
 * maximum minutes, the interactor and the view model's scope.
 */
package com.quavodex.ses.scspt.layout.components.time.minutesdurationInterval

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractor2ComponentsReceiver
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher
import com.quavodex.ses.scspt.domain.interactor.time.MinutesDurationIntervalInteractor
import com.quavodex.ses.scspt.model.autoRegisterReceiver
import com.quavodex.ses.scspt.model.mobileTestId
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationInterval

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class AppMinutesDurationIntervalViewModel(
    private val dto: AppMinutesDurationInterval,
    interactor: MinutesDurationIntervalInteractor,
    interactorDispatcher: AppIntervalInteractorDispatcher,
) : ViewModel() {
    /**
     * Started eagerly with a synchronously mapped initial model, so the state has a value from the
     * first read, before the flow emits anything.
     */
    val state = interactor.mapToUIModelFlow(dto)
        .stateIn(viewModelScope, SharingStarted.Eagerly, interactor.toUIModel(dto))

    /**
     * Falls back to an empty id when the definition has none.
     */
    val testId = dto.mobileTestId ?: ""

    init {
        interactorDispatcher.autoRegisterReceiver(
            this,
            AppIntervalInteractor2ComponentsReceiver(
                dto,
                dto.minutesDurationMin,
                dto.minutesDurationMax,
                interactor,
                viewModelScope,
            ),
        )
    }
}
