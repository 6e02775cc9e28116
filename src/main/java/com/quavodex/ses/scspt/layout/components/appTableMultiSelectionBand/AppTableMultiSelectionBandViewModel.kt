/*
 * Builds the multi-selection band's model stream: the property-change flows of the band and of
 * each child are merged into one trigger. The interactor combines that trigger with the DTO into a
 * nullable UI model, which is shared as a StateFlow.
 */
package com.quavodex.ses.scspt.layout.components.appTableMultiSelectionBand

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.TableMultiSelectionBandInteractor
import com.quavodex.ses.scspt.domain.model.TableMultiSelectionBandUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableMultiSelectionBand
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AppTableMultiSelectionBandViewModel(
    val dto: AppTableMultiSelectionBand,
    private val interactor: TableMultiSelectionBandInteractor,
) : ViewModel() {

    // Emits whenever the band's properties or one of its children change
    private val _state = interactor.getAppTableMultiSelectionBand(
        merge(dto.onPropertiesChangeFlow(), *dto.children.map { it.onPropertiesChangeFlow() }.toTypedArray()),
        dto
    )


    /**
     * Children are read once at construction, so only those present then are watched. The initial
     * value from toUiModel(dto) may be null, which the component draws as nothing.
     */
    val state: StateFlow<TableMultiSelectionBandUIModel?> = _state
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = interactor.toUiModel(dto),
        )
}
