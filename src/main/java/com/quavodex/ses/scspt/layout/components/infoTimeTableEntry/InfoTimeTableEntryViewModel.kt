/*
 * Exposes one timetable info entry's UI state. The interactor's flow for the entry is collected
 * eagerly in viewModelScope. It starts from the entry mapped synchronously, so observers get a
 * value before the first emission.
 */
package com.quavodex.ses.scspt.layout.components.infoTimeTableEntry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.InfoTimeTableEntryInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntry
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class InfoTimeTableEntryViewModel(
    val infoElement: DAppInfoTimeTableEntry,
    interactor: InfoTimeTableEntryInteractor,
) : ViewModel() {

    private val _state = interactor.getInfoTimeTableEntry(infoElement)

    val state = _state.stateIn(
        viewModelScope, SharingStarted.Eagerly,
        interactor.mapToUiModel(infoElement)
    )
}
