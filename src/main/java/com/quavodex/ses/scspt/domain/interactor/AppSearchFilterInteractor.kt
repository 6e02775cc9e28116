/*
 * Connects search filter containers to a search repository. The init block listens for generic
 * click events and, when the clicked button is its parent account search select's show-all button,
 * runs a repository search on that select's search criteria with true as the third argument.
 * initialize passes the container found by realUUID to the repository's init. search writes the
 * value into the latest copy of the filter and of its container, then searches with false.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.backend.DataManagerProviderImpl
import com.quavodex.ses.scspt.data.repository.SearchRepository
import com.quavodex.ses.scspt.layout.components.searchSelect.realUUID
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchFilter
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppSearchFilterInteractor(
    private val searchSelectRepository: SearchRepository,
    private val appContainersManager: AppContainerDecorator,
    dataManager: DataManagerProvider,
    private val coroutineScope: CoroutineScope,
) {

    /**
     * Subscribes once per instance, at construction.
     */
    init {
        // A click on an account search select's "show all" button reruns its search with all results
        dataManager.subscribeEvents(arrayOf(DataManagerProviderImpl.Event.Generic(AppEvents.AppEvent.ON_CLICK))
        ) { _, containerUUID, _ ->
            val source = appContainersManager.getAppContainer(containerUUID)

            if (source != null && source is AppButton) {
                val accountSearchSelectProperties = source.parent

                // Comparing uuids lets only the show-all button trigger the search, not other
                // buttons under the same select.
                if (accountSearchSelectProperties is AppSearchSelectAccount && source.uuid == accountSearchSelectProperties.showAllButton?.uuid) {
                    val input = accountSearchSelectProperties.searchCriteria

                    if (input != null) {
                        // The event callback is not suspending, so the search is launched on the
                        // injected scope; a null value is sent as an empty string.
                        coroutineScope.launch {
                            searchSelectRepository.search(
                                input, input.value ?: "", true
                            )
                        }
                    }
                }
            }
        }
    }

    suspend fun initialize(searchFilter: AppSearchFilter) {
        val container = appContainersManager.getAppContainer(searchFilter.realUUID)

        // An unknown uuid is silently ignored.
        if (container != null) {
            searchSelectRepository.init(container)
        }
    }

    suspend fun search(searchFilter: AppSearchFilter, value: String) {
        (JSONParser.getInstance().appContainerDecorator.addAppContainer(
            (searchFilter.latest() ?: searchFilter).apply {
                this.value = value
            }
        ))

        // No container for realUUID means no search runs.
        appContainersManager.getAppContainer(searchFilter.realUUID)?.also { container ->
            if (container is AppDataComponent) {
                JSONParser.getInstance().appContainerDecorator.addAppContainer(
                    (container.latest() ?: container).apply {
                        this.value = value
                    }
                )
            }

            // Runs even when the container is not an AppDataComponent, in which case the value is
            // not written to it.
            searchSelectRepository.search(container, value, false)
        }
    }
}
