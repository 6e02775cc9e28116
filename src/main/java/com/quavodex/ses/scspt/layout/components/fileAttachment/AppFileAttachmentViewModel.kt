/*
 * Exposes an attachment's UI state as a StateFlow and forwards clicks to the interactor.
 */
package com.quavodex.ses.scspt.layout.components.fileAttachment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.fileAttachment.AppFileAttachmentInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppFileAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppFileAttachmentViewModel(
    val dto: AppFileAttachment,
    private val interactor: AppFileAttachmentInteractor
) : ViewModel() {

    private val _state = interactor.getAppFileAttachment(dto)

    /**
     * Eager sharing collects the upstream flow until the view model is cleared; before its first
     * emission, state holds the model built from the dto.
     */
    val state = _state
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = interactor.toUiModel(dto)
        )

    fun onClick() {
        // Click handling runs on Dispatchers.Default and is cancelled along with viewModelScope.
        viewModelScope.launch(Dispatchers.Default) {
            interactor.handleClick(dto)
        }
    }
}
