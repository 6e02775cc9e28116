/*
 * Holds the status messages for one support DTO as a StateFlow whose source depends on a flag
 * saying whether sub-component messages are included.
 */
package com.quavodex.ses.scspt.layout.components.appStatusMessage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.AppStatusMessageInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

class AppStatusMessageViewModel(
    val dto: AppStatusMessageSupport,
    private val interactor: AppStatusMessageInteractor,
) : ViewModel() {

    private val _includeSubCompsMessages = MutableStateFlow(false)

    /**
     * Each change of the flag cancels collection of the previous interactor flow and switches to a
     * new one; the state starts from the DTO's direct mapping until that flow emits.
     */
    private val _state = _includeSubCompsMessages.flatMapLatest { includeSubCompsMsgs ->
        interactor.getStatusMessage(dto, includeSubCompsMsgs)
    }

    val state = _state.stateIn(viewModelScope, SharingStarted.Eagerly, interactor.mapStatusMessage(dto))

    fun includeSubCompsMessages(include: Boolean) {
        _includeSubCompsMessages.value = include
    }
}
