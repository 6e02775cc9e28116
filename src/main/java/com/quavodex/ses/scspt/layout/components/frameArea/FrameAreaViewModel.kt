/*
 * Turns the interactor's frame area flow into a StateFlow that is collected eagerly in
 * viewModelScope. It is seeded with the mapper's model of the dto, so a reader sees content before
 * the first emission. On construction it calls selectArea with offline set to false.
 */
package com.quavodex.ses.scspt.layout.components.frameArea

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.frameArea.FrameAreaInteractor
import com.quavodex.ses.scspt.domain.model.frameArea.FrameAreaUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

open class FrameAreaViewModel(
    val dto: AppFrameArea,
    val interactor: FrameAreaInteractor
) : ViewModel() {

    /**
     * This must be declared before model, because model's initializer reads it; swapping the two
     * would hand stateIn an unassigned flow.
     */
    private val _model: Flow<FrameAreaUIModel> = interactor.getFrameArea(dto)

    open val model: StateFlow<FrameAreaUIModel> = _model.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = interactor.mapper.toFrameAreaModel(dto)
    )

    /**
     * This runs after both properties are set, so collection has already started when the area is
     * selected.
     */
    init {
        setOfflineScenario(false)
    }

    fun setOfflineScenario(isOffline: Boolean) {
        interactor.selectArea(dto, isOffline)
    }
}
