/*
 * Turns one attachment dto into a StateFlow of UI models for the row component: the interactor
 * combines the dto with its property-change flow into a flow of models.
 */
package com.quavodex.ses.scspt.layout.components.fileAttachment

import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.fileAttachment.AppTableRowFileAttachmentInteractor
import com.quavodex.ses.scspt.domain.model.fileAttachment.AppTableRowFileAttachmentUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AppTableRowFileAttachmentViewModel(
    val dto: AppTableRowFileAttachment,
    interactor: AppTableRowFileAttachmentInteractor
) : ViewModel() {

    private val _state: Flow<AppTableRowFileAttachmentUIModel> = interactor.getAppTableRowFileAttachment(dto, dto.onPropertiesChangeFlow())
    /**
     * With Lazily, upstream starts on first collection and runs until viewModelScope ends.
     * mapToUiModel(dto) supplies the first value, so content shows before the upstream emits.
     */
    val state: StateFlow<AppTableRowFileAttachmentUIModel> =
        _state.stateIn(viewModelScope, SharingStarted.Lazily, interactor.mapToUiModel(dto))
}
