/*
 * Keeps the known clients and the selected client key in two state flows, fills both from the data
 * source at construction, and exposes them combined and mapped into a UI model. New lists arrive
 * through refreshClients, which reads an app-state container or loads one via the service point
 * manager, or directly through setClients. Each write updates memory at once and is saved to the
 * data source in a coroutine on the given scope. A list with exactly one client selects that
 * client automatically.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.communication.CommandProcessor
import com.quavodex.ses.scspt.data.datasource.ClientsDataSource
import com.quavodex.ses.scspt.domain.mapper.ClientsMapper
import com.quavodex.ses.scspt.domain.model.ClientsUIModel
import com.quavodex.ses.scspt.dto.clients.Client
import com.quavodex.ses.scspt.parser.android_generated_dtos.services.AppStateServicePoint
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppClientAndRolesData
import com.quavodex.ses.scspt.parser.generated_dtos.DAppUserRole
import com.quavodex.ses.scspt.parser.services.AppServicePointManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ClientsInteractor(
    private val mapper: ClientsMapper,
    private val clientsDataSource: ClientsDataSource,
    private val coroutineScope: CoroutineScope,
    private val appServicePointManager: AppServicePointManager
) {
    /**
     * The Boolean travels with the list as the mapper's third argument; it starts as an empty list
     * with false.
     */
    private val clients = MutableStateFlow<Pair<List<Client>, Boolean>>(Pair(emptyList(), false))

    private val selectedClientKey = MutableStateFlow<Client.Key?>(null)

    /**
     * Each read builds a new combined flow, which emits again whenever either the list or the
     * selected key changes.
     */
    val clientsFlow: Flow<ClientsUIModel>
        get() = clients.combine(selectedClientKey) { setList, selectedClient -> Pair(setList, selectedClient) }
            .map { (setList, selectedClient) ->
                mapper.mapClients(setList.first, selectedClient, setList.second)
            }

    /**
     * The two launches run independently, so the restored list and the restored selection may land
     * in either order.
     */
    init {
        coroutineScope.launch {
            clients.value = Pair(clientsDataSource.getAvailableClients(), false)
        }
        coroutineScope.launch {
            selectedClientKey.value = clientsDataSource.getSelectedClient()?.key
        }
    }

    fun clientsFlow(): Flow<ClientsUIModel> = clientsFlow

    /**
     * Reads the current values synchronously and always passes false as the flag, whatever the
     * stored flag is.
     */
    fun getUiModel(): ClientsUIModel =
        mapper.mapClients(clients.value.first, getSelectedClientKey(), false)

    /**
     * The data source is not touched, and the selection survives unless unselectClient is true.
     */
    fun clear(unselectClient: Boolean) {
        clients.value = Pair(emptyList(), false)
        if ( unselectClient ) selectedClientKey.value = null
    }

    /**
     * A non-null container is used as given; otherwise the loaded state counts only if it is
     * DAppClientAndRolesData, and if neither yields data the list stays unchanged.
     */
    suspend fun refreshClients(appStateContainer: AppStateContainer?){
        if (appStateContainer != null) {
            setClients(toClientList(appStateContainer.availableClients, appStateContainer.availableUserRoles))
        } else {
            val servicePoint = appServicePointManager.findServicePoint(AppStateServicePoint::class) as? AppStateServicePoint
            val newClients: DAppClientAndRolesData? = servicePoint?.loadAppState() as? DAppClientAndRolesData
            if (newClients != null) {
                setClients(toClientList(newClients.availableClients.orEmpty(), newClients.availableUserRoles.orEmpty()))
            }
        }
    }

    /**
     * Readers see the new list before it is saved. Example: a list [A] selects A, while zero or
     * two clients leave the selection as it was.
     */
    fun setClients(clients: List<Client>, isEnabled: Boolean = false) {
        this.clients.value = Pair(clients, isEnabled)
        coroutineScope.launch {
            clientsDataSource.setAvailableClients(clients)
        }
        if (clients.size == 1) {
            selectClient(clients.first())
        }
    }

    /** Offers the clients the server listed (client number -> name) when the chosen one was not found. */
    fun mapToClient(availableClients: Map<String, String>) = setClients(toClientList(availableClients, emptyList()))

    fun selectClient(client: Client) {
        this.selectedClientKey.value = client.key
        coroutineScope.launch {
            clientsDataSource.setSelectedClient(client)
        }
    }

    /**
     * An unknown key returns without changing anything.
     */
    fun selectClientByKey(clientKey: Client.Key) {
        val client = clients.value.first.find { it.key == clientKey } ?: return
        selectClient(client)
    }

    fun getSelectedClientKey(): Client.Key? = selectedClientKey.value

    /** The clients known right now, in the order they were set. */
    fun clientModels(): List<Client> = clients.value.first

    /**
     * The callback runs only when the key is found, and before the selection changes.
     */
    fun selectClientAfter(clientKey: Client.Key, runBeforeSwitch: () -> Unit) {
        val client = clients.value.first.find { it.key == clientKey } ?: return
        runBeforeSwitch.invoke()
        selectClient(client)
    }

    companion object{

        /**
         * Given a processor and a data manager, returns a no-argument lambda usable as
         * runBeforeSwitch: it cleans the processor, then sends sign-out with false.
         */
        val DEFAULT_ON_BEFORE_SWITCH = { commandProcessor:CommandProcessor, dataManager:OnlineFormDataManager ->
            {
                commandProcessor.clean()
                dataManager.sendSignOutCommand(false)
            }
        }

        /**
         * The client-number map wins, and roles are used only when it is empty; null role fields
         * become empty strings.
         */
        private fun toClientList(clientsByClientNo: Map<String, String>, clientsByCloudClientNo: List<DAppUserRole>): List<Client> =
            if (clientsByClientNo.isNotEmpty()) {
                clientsByClientNo.map { (clientNo, name) ->
                    Client.ASESClient(
                        clientNo = clientNo,
                        clientText = name
                    )
                }
            } else if (clientsByCloudClientNo.isNotEmpty()) {
                clientsByCloudClientNo.map { compoundDataModel ->
                    Client.CloudClient(
                        compoundDataModel.clientNo ?: "",
                        compoundDataModel.user ?: "",
                        compoundDataModel.emplno ?: "",
                        compoundDataModel.displayValue ?: "",
                        compoundDataModel.loginWithUser.toString()
                    )
                }
            } else {
                emptyList()
            }
    }
}

/**
 * Emits true only for two or more entries, so a single entry gives false.
 */
fun Flow<ClientsUIModel>.hasAtLeastOneClientFlow(): Flow<Boolean> = map { it.entries.size > 1 }
