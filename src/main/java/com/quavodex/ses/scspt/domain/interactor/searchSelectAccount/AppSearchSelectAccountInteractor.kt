/*
 * Handles user actions on an account search-select: opening a search for one account part,
 * clearing a part, and turning the DTO into a UI model through the injected mapper. Both actions
 * mark the part active on the newest copy of the DTO, or on the DTO passed in when `latest()`
 * returns null, and register it with the parser's container decorator. They then notify the data
 * manager and dispatch ON_CHANGE with the DTO's value.
 */
package com.quavodex.ses.scspt.domain.interactor.searchSelectAccount

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.backend.offlineForm.costCenterValues.getVisibleInput
import com.quavodex.ses.scspt.domain.mapper.searchSelectAccount.AppSearchSelectAccountMapper
import com.quavodex.ses.scspt.domain.model.searchSelectAccount.AppSearchSelectAccountUIModel
import com.quavodex.ses.scspt.layout.components.searchSelect.SearchSelectConnectManager
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow

class AppSearchSelectAccountInteractor @Inject constructor(
    private val searchSelectConnectManager: SearchSelectConnectManager,
    private val dataManagerProvider: DataManagerProvider,
    private val mapper: AppSearchSelectAccountMapper,
) {

    fun toUiModel(dto: AppSearchSelectAccount): AppSearchSelectAccountUIModel {
        return mapper.mapToAccountUIModel(dto)
    }

    /**
     * The active part is set on the latest DTO before the data manager hears of the search and the
     * connect manager attaches; ON_CHANGE then carries the value of the DTO passed in, not of the
     * latest copy.
     */
    suspend fun onOpenSearch(dto: AppSearchSelectAccount, accountPart: AppSearchSelectAccount.AccountPart) {
        val latestDto = dto.latest() ?: dto
        val decorator = JSONParser.getInstance().appContainerDecorator
        (latestDto as AppSearchSelectAccount).activeAccountPart = accountPart
        decorator.addAppContainer(latestDto)
        dataManagerProvider.dataManager.onSearchAccountPart(accountPart, dto.uuid)
        searchSelectConnectManager.connect(dto)

        dataManagerProvider.dataManager.dispatchNamedEvent(dto.uuid, "ON_CHANGE", dto.value)

        // When search criteria exist, their value is set to an empty string, so each opened search
        // starts from empty criteria.
        dto.searchCriteria?.also {
            dataManagerProvider.dataManager.onChanging(it.uuid, "")
        }

    }

    suspend fun onClear(dto: AppSearchSelectAccount, accountPart: AppSearchSelectAccount.AccountPart) {
        // Nothing is cleared, registered or dispatched when the part has no visible input.
        val visibleInput = dto.getVisibleInput(accountPart) ?: return

        val latestInput = visibleInput.latest() ?: visibleInput
        val inputDecorator = JSONParser.getInstance().appContainerDecorator
        val input = latestInput as AppInput
        // Value and display value are both emptied before the newest input copy is registered
        // again.
        input.value = ""
        input.displayValue = ""
        inputDecorator.addAppContainer(latestInput)

        val latestDto = dto.latest() ?: dto
        val accountDecorator = JSONParser.getInstance().appContainerDecorator
        (latestDto as AppSearchSelectAccount).activeAccountPart = accountPart
        accountDecorator.addAppContainer(latestDto)

        // The data manager receives the account uuid, the visible input's uuid, the part and an
        // empty value.
        dataManagerProvider.dataManager.onActiveAccountPartChanged(dto.uuid, visibleInput.uuid, accountPart, "")
        dataManagerProvider.dataManager.dispatchNamedEvent(dto.uuid, "ON_CHANGE", dto.value)

    }

    /** Re-maps the account whenever it or one of its sub components (inputs, favourite button) changes. */
    fun getAppSearchSelectAccount(dto: AppSearchSelectAccount): Flow<AppSearchSelectAccountUIModel> =
        GetAppSearchSelectAccountMapFlow(merge(dto.onPropertiesChangeFlow(), *dto.subComponents.map { it.onPropertiesChangeFlow() }.toTypedArray()), this, dto)
}
