/*
 * Holds the UI state for a status group. It is first mapped directly from the group entry, then
 * kept current from the interactor's group flow while the view model's scope lives.
 */
package com.quavodex.ses.scspt.layout.components.statusGroup

import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.statusGroup.StatusGroupInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

class TableStatusGroupViewModel(
    val dto: AppTableStatusGroup,
    private val interactor: StatusGroupInteractor
) : ViewModel() {
    /**
     * Nulls are filtered out, so the previous model stays in place.
     */
    private val _model = interactor.getStatusGroup(dto).filterNotNull()

    val model = _model.stateIn(viewModelScope, SharingStarted.Eagerly, interactor.mapToUiModel(dto))
}
