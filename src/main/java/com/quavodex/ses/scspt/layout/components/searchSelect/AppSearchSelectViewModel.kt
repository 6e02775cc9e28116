/*
 * Holds state and actions for one search-select component and delegates all data work to the
 * interactor. The state flow is built at construction from the dto and starts eagerly, seeded with
 * a model computed synchronously from the same dto. Both actions launch in the view-model scope,
 * so they are cancelled when the view model is cleared.
 */
package com.quavodex.ses.scspt.layout.components.searchSelect

import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.domain.interactor.searchSelect.AppSearchSelectInteractor
import com.quavodex.ses.scspt.domain.model.searchSelect.AppSearchSelectUIModel
import com.quavodex.ses.scspt.layout.components.time.BaseAppSearchSelectViewModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelect
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * searchSelectConnectManager goes only to the base class; the interactor is kept for the state
 * flow and both actions.
 */
class AppSearchSelectViewModel(
    override val dto: AppSearchSelect,
    override val dataManagerProvider: DataManagerProvider,
    override val appContainerDecorator: AppContainerDecorator,
    override val dateFormatterManager: DateFormatterManager,
    override val applicationStatus: IApplicationStatus,
    searchSelectConnectManager: SearchSelectConnectManager,
    private val interactor: AppSearchSelectInteractor,
) : BaseAppSearchSelectViewModel<AppSearchSelect>(
    dto,
    dataManagerProvider,
    appContainerDecorator,
    dateFormatterManager,
    applicationStatus,
    searchSelectConnectManager,
) {

    /**
     * Eager sharing starts collecting at creation rather than on first subscriber.
     */
    val state: StateFlow<AppSearchSelectUIModel> = interactor
        .getAppSearchSelect(dto)
        .stateIn(viewModelScope, SharingStarted.Eagerly, interactor.toUIModel(dto))

    fun onClear() {
        // The result is not read here; changes reach the UI only through the state flow.
        viewModelScope.launch {
            interactor.resetSearchSelect(dto)
        }
    }

    fun onOpenSearch() {
        viewModelScope.launch {
            interactor.onOpenSearch(dto)
        }
    }
}
