/*
 * Exposes an account search-select component to the UI as a StateFlow fed by the interactor, and
 * forwards clear and open-search actions for one account part to that interactor. Kotlin runs
 * property initializers and init blocks in declaration order, so the state flow exists before the
 * init block binds the component's child inputs. Both connect managers are passed only to the base
 * class.
 */
package com.quavodex.ses.scspt.layout.components.searchSelectAccount

import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.domain.interactor.AppCompoundInteractorBindings
import com.quavodex.ses.scspt.domain.interactor.searchSelectAccount.AppSearchSelectAccountInteractor
import com.quavodex.ses.scspt.layout.components.searchSelect.SearchSelectConnectManager
import com.quavodex.ses.scspt.layout.components.time.BaseAppSearchSelectViewModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppSearchSelectAccountViewModel(
    override val dto: AppSearchSelectAccount,
    override val dataManagerProvider: DataManagerProvider,
    override val appContainerDecorator: AppContainerDecorator,
    override val dateFormatterManager: DateFormatterManager,
    override val applicationStatus: IApplicationStatus,
    searchSelectConnectManager: SearchSelectConnectManager,
    searchSelectAccountConnectManager: SearchSelectAccountConnectManager,
    private val interactor: AppSearchSelectAccountInteractor
) : BaseAppSearchSelectViewModel<AppSearchSelectAccount>(
    dto,
    dataManagerProvider,
    appContainerDecorator,
    dateFormatterManager,
    applicationStatus,
    searchSelectConnectManager,
    searchSelectAccountConnectManager,
) {

    /**
     * Collection starts eagerly when the ViewModel is built, and toUiModel(dto) gives readers a
     * value before the interactor's first emission.
     */
    val state = interactor.getAppSearchSelectAccount(dto)
        .stateIn(viewModelScope, SharingStarted.Eagerly, interactor.toUiModel(dto))

    init {
        // listOfNotNull drops absent parts, so a DTO without costType, for example, binds only its
        // remaining inputs.
        AppCompoundInteractorBindings.bindAppCompound(
            viewModelScope,
            dto,
            *listOfNotNull(dto.costCenter, dto.costType, dto.costUnit, dto.favoriteButton).toTypedArray(),
        )
    }

    /**
     * Runs in viewModelScope, so a pending clear is cancelled once the ViewModel is cleared.
     */
    fun onClear(part: AppSearchSelectAccount.AccountPart) {
        viewModelScope.launch {
            interactor.onClear(dto, part)
        }
    }

    fun onOpenSearch(part: AppSearchSelectAccount.AccountPart) {
        viewModelScope.launch {
            interactor.onOpenSearch(dto, part)
        }
    }
}
