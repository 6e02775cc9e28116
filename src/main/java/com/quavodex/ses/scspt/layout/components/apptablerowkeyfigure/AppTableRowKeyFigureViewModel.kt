/*
 * Holds the UI state for one key-figure row. The interactor turns the DTO into a flow of UI
 * models, which is shared as a StateFlow in viewModelScope.
 */
package com.quavodex.ses.scspt.layout.components.apptablerowkeyfigure

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.AppTableRowKeyFigureInteractor
import com.quavodex.ses.scspt.domain.mapper.TableRowKeyFigureUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowKeyFigure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AppTableRowKeyFigureViewModel(
    private val dto: AppTableRowKeyFigure,
    val interactor: AppTableRowKeyFigureInteractor
) : ViewModel() {

    private val _state: Flow<TableRowKeyFigureUIModel> = interactor.getAppTableRowKeyFigure(dto)

    /**
     * Eagerly starts collecting at construction, before any UI subscribes. The initial value maps
     * the same DTO right away, so the first frame already has data.
     */
    val state: StateFlow<TableRowKeyFigureUIModel> = _state.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = interactor.toTableRowKeyFigureUIModel(dto)
    )

}
