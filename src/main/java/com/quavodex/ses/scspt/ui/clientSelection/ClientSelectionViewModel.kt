/*
 * Keeps the client list for a selection screen as a StateFlow, seeded from the interactor's
 * current UI model and then overwritten by each emission of clientsFlow. selectClient changes only
 * this local copy; syncSelection is what pushes the chosen key back to the interactor.
 * resolveRoute may re-select the current client before choosing a loading route. On shared
 * devices, creating the model also sets the PIN timeout to 120 seconds and starts it.
 */
package com.quavodex.ses.scspt.ui.clientSelection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers

import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.communication.CommandProcessor
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.domain.interactor.PinTimeoutInteractor
import com.quavodex.ses.scspt.domain.model.ClientsUIModel
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel
import com.quavodex.ses.scspt.dto.clients.Client
import com.quavodex.ses.scspt.utils.Loading

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClientSelectionViewModel(
    private val commandProcessor: CommandProcessor,
    private val dataManager: OnlineFormDataManager,
    private val clientsInteractor: ClientsInteractor,
    private val navigationInteractor: NavigationInteractor,
    config: ConnConfig,
    private val timeoutInteractor: PinTimeoutInteractor,
    val accessibility: NavigationBarBackA11yModel,
) : ViewModel() {

    private val _clients = MutableStateFlow(clientsInteractor.getUiModel())
    val clients = _clients.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // Each emission replaces the whole model, so a local selection not yet synced is lost
            // when new data arrives.
            clientsInteractor.clientsFlow().collect { _clients.value = it }
        }
        if (config.isSharedDevice()) {
            timeoutInteractor.setTimeoutDelaySeconds(120)
            timeoutInteractor.startScheduling()
        }
    }

    fun resolveRoute(showDeveloperOptions: Boolean, disconnect: Boolean): String {
        // Example: disconnect=true and showDeveloperOptions=false re-select the current key with
        // the default before-switch step and return Loading.route; with no selected key nothing is
        // re-selected. showDeveloperOptions=true skips this and returns Loading.routeFirstTime.
        if (disconnect && !showDeveloperOptions) {
            clientsInteractor.getSelectedClientKey()?.let { key ->
                clientsInteractor.selectClientAfter(
                    key,
                    ClientsInteractor.DEFAULT_ON_BEFORE_SWITCH(commandProcessor, dataManager)
                )
            }
        }
        return when (showDeveloperOptions) {
            true -> Loading.routeFirstTime
            false -> Loading.route
        }
    }

    /**
     * Returns whether the keys differed. If the local selection is null but the interactor has
     * one, nothing is selected yet true is still returned.
     */
    fun syncSelection(): Boolean =
        if (clientsInteractor.getSelectedClientKey() == _clients.value.selected?.key) {
            false
        } else {
            _clients.value.selected?.key?.let {
                clientsInteractor.selectClientByKey(it)
            }
            true
        }

    fun selectClient(key: Client.Key) {
        // update applies the change atomically against concurrent writes from the collector.
        _clients.update { oldValue: ClientsUIModel -> oldValue.withSelectedKey(key) }
    }

    fun navigateUp() {
        // Launched in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            navigationInteractor.navigateUp()
        }
    }
}
