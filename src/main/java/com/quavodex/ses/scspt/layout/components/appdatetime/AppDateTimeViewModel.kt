/*
 * Keeps the UI state for a date-time DTO and links it to the interval dispatcher for as long as
 * the view model lives. The state is seeded from the DTO and then follows the interactor's
 * observation flow. A receiver covering the date and time parts is added to the dispatcher at
 * construction and removed when the view model is cleared.
 */
package com.quavodex.ses.scspt.layout.components.appdatetime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.dateTime.AppDateTimeInteractor
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractor2ComponentsReceiver
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateTime
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class AppDateTimeViewModel(
    val dto: AppDateTime,
    private val intervalInteractorDispatcher: AppIntervalInteractorDispatcher,
    interactor: AppDateTimeInteractor,
) : ViewModel() {
    /**
     * Eager sharing starts collecting at construction, and mapToUiModel gives a synchronous first
     * value, so the composable has state before the flow emits.
     */
    val state =
        interactor
            .observeAppDateTime(dto)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = interactor.mapToUiModel(dto),
            )

    /**
     * Initializers and init run in declaration order, so this property must stay above the init
     * block or addReceiver would receive null.
     */
    private val interactorReceiver =
        dto.run {
            AppIntervalInteractor2ComponentsReceiver(
                component = this,
                firstComponent = date,
                secondComponent = time,
                interactor = interactor,
                coroutineScope = viewModelScope,
            )
        }

    init {
        intervalInteractorDispatcher.addReceiver(interactorReceiver)
    }

    /**
     * Removes the exact instance added in init, which ties the registration to the view model's
     * lifetime.
     */
    override fun onCleared() {
        intervalInteractorDispatcher.removeReceiver(interactorReceiver)
    }
}
