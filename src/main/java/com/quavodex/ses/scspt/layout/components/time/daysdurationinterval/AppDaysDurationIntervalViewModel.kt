/*
 * Holds state for one days-duration interval dto: the interactor maps the dto to a UI model and
 * its update flow, and a receiver linking the dto's min and max fields to the interactor is added
 * to the dispatcher at creation and removed on clear.
 */
package com.quavodex.ses.scspt.layout.components.time.daysdurationinterval

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractor2ComponentsReceiver
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher
import com.quavodex.ses.scspt.domain.interactor.time.AppDaysDurationIntervalInteractor
import com.quavodex.ses.scspt.model.mobileTestId
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationInterval

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class AppDaysDurationIntervalViewModel(
    private val dto: AppDaysDurationInterval,
    interactor: AppDaysDurationIntervalInteractor,
    private val interactorDispatcher: AppIntervalInteractorDispatcher
) : ViewModel() {

    /**
     * Eager sharing collects from construction; the initial value, converted straight from the
     * dto, covers the time before the first emission.
     */
    val state = interactor
        .observeInterval(dto)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = interactor.toUIModel(dto)
        )

    private val interactorReceiver = AppIntervalInteractor2ComponentsReceiver(
        component = dto,
        firstComponent = dto.daysDurationMin,
        secondComponent = dto.daysDurationMax,
        interactor = interactor,
        coroutineScope = viewModelScope
    )

    val testId: String
        get() = dto.mobileTestId.orEmpty()

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below
     * interactorReceiver or a null would be registered.
     */
    init {
        interactorDispatcher.addReceiver(interactorReceiver)
    }

    public override fun onCleared() {
        interactorDispatcher.removeReceiver(interactorReceiver)
    }
}
