/*
 * Turns one info element into a StateFlow of its display model. The interactor combines the
 * element with its property-change flow, and the result is collected in viewModelScope.
 */
package com.quavodex.ses.scspt.layout.components.infoElementFromTo

import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.InfoElementFromToInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoFromTo
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class InfoElementFromToViewModel(
    private val infoElement: DAppInfoFromTo,
    val interactor: InfoElementFromToInteractor,
) : ViewModel() {

    private val _state = interactor.getInfoElementFromToModel(infoElement, infoElement.onPropertiesChangeFlow())

    /**
     * Eagerly starts collecting at construction; until the first emission, state holds
     * interactor.toDataModel(infoElement).
     */
    val state = _state.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        interactor.toDataModel(infoElement)
    )
}
