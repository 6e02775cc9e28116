/*
 * Holds the UI state for one status group row. It is first mapped directly from the row entry,
 * then replaced by each non-null value the interactor's row flow emits.
 */
package com.quavodex.ses.scspt.layout.components.statusGroup

import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.statusGroup.StatusGroupRowInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

class TableStatusGroupRowViewModel(
    val dto: AppTableRowStatusEntry,
    private val interactor: StatusGroupRowInteractor
) : ViewModel() {
    /**
     * Null emissions are dropped, so the last non-null model stays shown and is not cleared.
     */
    private val _model = interactor.getStatusGroupRow(dto).filterNotNull()

    val model = _model.stateIn(viewModelScope, SharingStarted.Eagerly, interactor.mapToRowUiModel(dto))
}
