/*
 * Reads and updates the available clients and the selected client; no state is kept here, as each
 * call goes straight to the shared ConnConfig.
 */
package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.dto.clients.Client

class ClientsDataSource(val connConfig: ConnConfig)
{
    fun getAvailableClients(): List<Client>
    {
        return connConfig.getAvailableClients()
    }

    fun setSelectedClient(client: Client)
    {
        connConfig.selectedClient = client
    }

    fun getSelectedClient(): Client?
    {
        return connConfig.selectedClient
    }

    fun setAvailableClients(clients: List<Client>)
    {
        this.connConfig.setAvailableClients(clients)
    }
}
