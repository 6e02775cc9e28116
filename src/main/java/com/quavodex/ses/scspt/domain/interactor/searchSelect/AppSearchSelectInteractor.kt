/*
 * Connects a search-select component to its UI model and to the data layer. Property changes are
 * mapped to UI models as a flow. A reset clears the value on the newest container and notifies the
 * data manager. Opening a search connects the select first, then signals its criteria.
 */
package com.quavodex.ses.scspt.domain.interactor.searchSelect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.mapper.searchSelect.AppSearchSelectMapper
import com.quavodex.ses.scspt.domain.model.searchSelect.AppSearchSelectUIModel
import com.quavodex.ses.scspt.layout.components.searchSelect.SearchSelectConnectManager
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelect

class AppSearchSelectInteractor(
    private val searchSelectConnectManager: SearchSelectConnectManager,
    private val dataManagerProvider: DataManagerProvider,
    private val mapper: AppSearchSelectMapper
) {
    fun getAppSearchSelect(select: AppSearchSelect): Flow<AppSearchSelectUIModel> =
        select.onPropertiesChangeFlow().map { mapper.mapToUIModel(it) }

    fun toUIModel(select: AppSearchSelect): AppSearchSelectUIModel = mapper.mapToUIModel(select)

    suspend fun resetSearchSelect(select: AppSearchSelect) {
        // Falls back to the select itself when latest() gives null.
        val container: AppContainer = select.latest() ?: select

        val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
        (container as AppSearchSelect).value = ""
        appContainerDecorator.addAppContainer(container)
        // Notifies using the original select's uuid and an empty value, matching the cleared
        // field.
        dataManagerProvider.dataManager.onChange(select.uuid, "")
    }

    suspend fun onOpenSearch(select: AppSearchSelect) {
        // Connects first. A criteria change is reported only when searchCriteria is non-null,
        // using the criteria's uuid.
        searchSelectConnectManager.connect(select)
        select.searchCriteria?.apply {
            dataManagerProvider.dataManager.onChanging(uuid, "")
        }
    }
}
