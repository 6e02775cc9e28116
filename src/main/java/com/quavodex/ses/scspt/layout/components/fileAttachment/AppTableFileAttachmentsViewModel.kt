/*
 * Turns one attachments list into a StateFlow of its UI model. The interactor maps the list's
 * property changes into models, and stateIn seeds the flow with a model mapped from the list as it
 * stands, so collectors get a value before any change arrives.
 */
package com.quavodex.ses.scspt.layout.components.fileAttachment

import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.fileAttachment.AppTableFileAttachmentsInteractor
import com.quavodex.ses.scspt.domain.model.fileAttachment.AppTableFileAttachmentsUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AppTableFileAttachmentsViewModel(
    val dto: AppTableFileAttachments,
    interactor: AppTableFileAttachmentsInteractor
) : ViewModel() {

    private val _state: Flow<AppTableFileAttachmentsUIModel> = interactor.getAppTableFileAttachments(dto, dto.onPropertiesChangeFlow())
    /**
     * With SharingStarted.Eagerly, the flow keeps collecting changes for as long as the view model
     * lives, even while nothing observes the state.
     */
    val state: StateFlow<AppTableFileAttachmentsUIModel> = _state.stateIn(
        viewModelScope, SharingStarted.Eagerly, interactor.mapToUiModel(dto)
    )
}
