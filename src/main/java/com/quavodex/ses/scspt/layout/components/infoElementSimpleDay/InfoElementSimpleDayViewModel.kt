/*
 * Exposes one entry's day model as a StateFlow. The interactor's synchronous conversion supplies
 * the initial value, and the interactor's flow for the same entry replaces that value on each
 * emission.
 */
package com.quavodex.ses.scspt.layout.components.infoElementSimpleDay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.InfoElementSimpleDayInteractor
import com.quavodex.ses.scspt.domain.model.InfoElementSimpleDayModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class InfoElementSimpleDayViewModel(
    infoElement: DAppInfoSimpleDayEntry,
    private val interactor: InfoElementSimpleDayInteractor,
) : ViewModel() {

    private val _state: Flow<InfoElementSimpleDayModel> = interactor.getInfoElementSimpleDayModel(infoElement)

    /**
     * Eagerly starts collecting in viewModelScope as soon as the view model is built, without
     * waiting for a subscriber.
     */
    val state: StateFlow<InfoElementSimpleDayModel> = _state.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        interactor.toSimpleDayModel(infoElement)
    )

}
