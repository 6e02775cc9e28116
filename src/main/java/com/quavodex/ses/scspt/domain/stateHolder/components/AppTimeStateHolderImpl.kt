/*
 * Drives a time component. The UI reads state, and each edit launches an interactor update on the
 * holder's scope, so the method returns before the update runs.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.domain.interactor.time.AppTimeInteractor
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderContextInjector
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTime
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppTimeStateHolderImpl(private val interactor: AppTimeInteractor) :
    AppTimeStateHolder, AppContainerStateHolderContextInjector<AppTime>() {

    fun clearValue() {
        stateHolderScope.launch {
            interactor.updateValue(dto, "")
        }
    }

    /**
     * No range check happens here, so hh and mm reach the interactor exactly as given.
     */
    fun updatePickedValue(hh: Int, mm: Int) {
        stateHolderScope.launch {
            interactor.setTimeFromComponents(dto, hh, mm)
        }
    }

    /**
     * The model is re-mapped whenever the dto's properties change. The seed comes from mapping the
     * dto directly, so readers get a model before the first emission.
     */
    override val state by lazy {
        interactor.getAppTime(dto.onPropertiesChangeFlow())
            .stateIn(stateHolderScope, SharingStarted.Eagerly, interactor.toUIModel(dto))
    }
}
