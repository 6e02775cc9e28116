/*
 * Switches the app to another client by clearing the model, storing the client in the shared
 * connection config, then logging out. The push-message variant also raises the loading-screen
 * flag once the switch is complete.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.dto.clients.ASESClient
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class ClientManager @Inject constructor(internal val connConfig: ConnConfig, internal val onlineFormDataManager : OnlineFormDataManager) {

    fun switchClient(model: ScspModel, client: ASESClient) {
        // runBlocking holds the caller's thread until the suspending logout finishes, so the
        // switch is complete when this returns.
        runBlocking {
            model.clean()

            connConfig.selectedClient = client
            onlineFormDataManager.doLogout(false)
        }
    }

    fun doPushMessageNewClient(model : ScspModel, client: ASESClient) {
        runBlocking {
            switchClient(model, client)
            // Runs only after switchClient has returned, so the flag follows the client change and
            // logout.
            model.shouldOpenLoadingFragment.postValue(true)
        }
    }

}
