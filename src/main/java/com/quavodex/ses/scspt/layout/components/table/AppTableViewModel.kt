/*
 * Exposes a table DTO's UI state and forwards paging and select-all requests to the interactor.
 * The state is collected eagerly, is seeded with the interactor's default model, and only passes
 * `AppTableUIModel` emissions. The Next and Previous button handlers are skipped while an async
 * load is running, and they launch in `viewModelScope`.
 */
package com.quavodex.ses.scspt.layout.components.table

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.StateFlow
import com.quavodex.ses.scspt.domain.model.AppTableUIModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.AppTableInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppTableViewModel(
    val dto: AppTable,
    private val appTableInteractor: AppTableInteractor,
) : ViewModel() {
    val state: StateFlow<AppTableUIModel> =
        appTableInteractor.getAppTable(dto)
            .filterIsInstance<AppTableUIModel>()
            .stateIn(viewModelScope, SharingStarted.Eagerly, appTableInteractor.getDefaultDataUIModel(dto))

    /**
     * Unlike the button handlers, this has no loading check and calls the interactor directly, not
     * in a coroutine.
     */
    fun loadNextPage() {
        appTableInteractor.dispatchNextPage(dto)
    }

    fun loadPageNextButton() {
        // Presses are ignored during an async load, so no second page request starts while one is
        // in flight.
        if (dto.isAsyncDataLoading) {
            return
        }
        viewModelScope.launch {
            appTableInteractor.clickNextButton(dto)
        }
    }

    fun loadPagePrevButton() {
        if (dto.isAsyncDataLoading) {
            return
        }
        viewModelScope.launch {
            appTableInteractor.clickPrevButton(dto)
        }
    }

    fun onAllSelected(checked: Boolean) {
        appTableInteractor.setSelectAllChecked(checked, dto)
    }
}
