/*
 * Keeps a bottom bar's items as state for the composable, built from the interactor's flow for the
 * given container.
 */
package com.quavodex.ses.scspt.layout.components.bottomBar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.BottomBarInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class BottomBarViewModel(
    val dto: AppFrameAreaContainer,
    private val interactor: BottomBarInteractor
) : ViewModel() {

    private val _items = interactor.getBottomBar(dto)

    /**
     * Collection starts eagerly when the view model is created. Until the first emission arrives,
     * the value comes from mapToSelectOne on the same dto.
     */
    val items = _items.stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = interactor.mapToSelectOne(dto)
    )
}
