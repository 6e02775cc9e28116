/*
 * Backs a key figure band whose expanded flag is kept in the current back stack entry's saved
 * state, keyed by the DTO's flyout UUID. The interactor's UI model flow is exposed as state,
 * collected eagerly from an initial model built synchronously from the same DTO. Each emission
 * first applies a one-shot collapse request set on the DTO. The flag starts from the saved value,
 * changes through toggleExpand or that request, and every value it takes is written back.
 */
package com.quavodex.ses.scspt.layout.components.appkeyfigureband

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavodex.ses.scspt.domain.interactor.AppKeyFigureWidgetInteractor
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.domain.mapper.KeyFigureBandUIModel
import com.quavodex.ses.scspt.model.appFlyoutUUID
import com.quavodex.ses.scspt.model.shouldCollapse
import com.quavodex.ses.scspt.parser.generated_dtos.AppKeyFigureBand

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class AppKeyFigureBandViewModel(
    internal val dto: AppKeyFigureBand,
    val interactor: AppKeyFigureWidgetInteractor,
    navigationInteractor: NavigationInteractor
) : ViewModel() {

    /**
     * Null when there is no nav controller or back stack entry, and likewise the flyout UUID may
     * be null; in either case the flag starts collapsed and nothing is saved.
     */
    private val savedStateHandle =
        navigationInteractor.currentNavController?.currentBackStackEntry?.savedStateHandle

    private val _state = interactor.getAppKeyFigureBand(dto)

    /**
     * Declared before state: its eager collection can run onEach while the constructor runs.
     * Restores the saved value per flyout UUID, defaulting to collapsed.
     */
    private val _isExpanded: MutableStateFlow<Boolean> =
        MutableStateFlow(dto.appFlyoutUUID()?.let { savedStateHandle?.get<Boolean>(it) } ?: false)
    val isExpanded: StateFlow<Boolean> = _isExpanded

    val state: StateFlow<KeyFigureBandUIModel> = _state
        .onEach {
            if (dto.shouldCollapse == true) {
                _isExpanded.value = false
                // Resetting the request to null makes the collapse one-shot, so later emissions
                // leave a user's later toggle alone.
                dto.shouldCollapse = null
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = interactor.getKeyFigureBandUiModel(dto)
        )

    init {
        // Persist the expanded state per flyout so it survives recreation
        isExpanded
            .onEach { expanded ->
                dto.appFlyoutUUID()?.let {
                    savedStateHandle?.set(it, expanded)
                }
            }
            .launchIn(viewModelScope)
    }

    fun toggleExpand() {
        _isExpanded.value = !_isExpanded.value
    }
}
