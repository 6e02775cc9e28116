/*
 * Exposes a panel's UI model as a StateFlow that starts collecting the interactor's panel flow at
 * once in viewModelScope, and holds the DTO's direct mapping until that flow first emits.
 */
package com.quavodex.ses.scspt.layout.components.appPanel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.AppPanelInteractor
import com.quavodex.ses.scspt.model.getMobileTestId
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class AppPanelViewModel(
    val dto: AppPanel,
    interactor: AppPanelInteractor
) : ViewModel() {

    private val _panel = interactor.getPanel(dto)
    val panel = _panel
        .stateIn(viewModelScope, SharingStarted.Eagerly, interactor.toUiModel(dto))

    val testId get() = dto.getMobileTestId().orEmpty()
}
