/*
 * Checks ClientsMapper on hand-built client lists and ClientsInteractor fed from state containers
 * of a parsed frame. The mapper tests cover entry texts, selection by key, the cloud flag, and the
 * label resources picked by client kind and by whether the hint was shown. The interactor test
 * builds a DomainGraph from FRAME, takes the interactor's dependencies from the graph's providers,
 * and refreshes from st1 and then st2, reading clientsFlow after each.
 */
package com.quavodex.ses.scspt.domain

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor
import com.quavodex.ses.scspt.domain.interactor.hasAtLeastOneClientFlow
import com.quavodex.ses.scspt.domain.mapper.ClientsMapper
import com.quavodex.ses.scspt.dto.clients.Client
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The clients of the selection screen: entries, selection, texts, and the clients flow fed by the
 * state container the server sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClientsTest {

    /**
     * Two ASES clients; their key serves as the selected key in the tests below.
     */
    private val clientA = Client.ASESClient(clientNo = "1", clientText = "Client A")
    private val clientB = Client.ASESClient(clientNo = "2", clientText = "Client B")

    @Test
    fun asesClientsGiveEntriesTheSelectionAndTheClientTexts() {
        // The third argument false means the hint was not shown yet, so the selection description
        // is the headline.
        val model = ClientsMapper.mapClients(listOf(clientA, clientB), clientB.key, false)

        assertEquals(listOf("Client A", "Client B"), model.entries.map { it.text })
        assertEquals("Client B", model.selected?.text)
        assertFalse(model.isCloud)
        assertEquals(R.string.client_label, model.labels.clientSelectionTitle)
        assertEquals(R.string.client_selection_description, model.labels.clientSelectionHeadline)
        // once the hint was shown, the client change text is used
        assertEquals(
            R.string.client_change_description,
            ClientsMapper.mapClients(listOf(clientA), null, true).labels.clientSelectionHeadline
        )
        // withSelectedKey(null) clears the selection of an existing model.
        assertNull(model.withSelectedKey(null).selected)
    }

    @Test
    fun cloudClientsGiveTheCloudTexts() {
        val cloud = Client.CloudClient("10", "user", "7", "Cloud 10", "false")
        // With a cloud client in the list the model counts as cloud, even with an ASES client
        // beside it.
        val model = ClientsMapper.mapClients(listOf(cloud, clientA), null, false)

        assertTrue(model.isCloud)
        assertEquals(R.string.cloud_label, model.labels.clientSelectionTitle)
        assertEquals(R.string.client_cloud_selection_description, model.labels.clientSelectionHeadline)
        // A null key selects no entry.
        assertNull(model.selected)
    }

    @Test
    fun theStateContainersClientsReachTheClientsFlow() = runBlocking {
        // DomainGraph parses FRAME into the graph's container manager, so st1 and st2 can be
        // looked up by uuid.
        val app = DomainGraph(FRAME)
        // the graph's interactor, its stored clients loaded at once rather than on the IO scope
        val interactor = ClientsInteractor(ClientsMapper, app.get(SingletonCImpl::getClientsDataSourceProvider),
            CoroutineScope(Dispatchers.Unconfined), app.get(SingletonCImpl::getProvideAppServicePointManagerProvider))
        // The flow is taken before the refreshes; each first() below reads its value after the
        // latest refresh.
        val clients = interactor.clientsFlow()

        // st1 sends its clients as a number-to-name map; the entries keep its order, Head office
        // before Branch.
        interactor.refreshClients(app["st1"])
        assertEquals(listOf("Head office", "Branch"), clients.first().entries.map { it.text })
        // With two clients none is preselected.
        assertNull(clients.first().selected)
        assertTrue(clients.hasAtLeastOneClientFlow().first())

        // without client numbers the cloud roles are the clients; a single one is selected and is no choice
        interactor.refreshClients(app["st2"])
        assertTrue(clients.first().isCloud)
        assertEquals("Employee", clients.first().selected?.text)
        assertFalse(clients.hasAtLeastOneClientFlow().first())
    }

    private companion object {
        /**
         * A desktop with two state containers: st1 with two available clients, st2 with one user
         * role and no client list.
         */
        const val FRAME = """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
            {"type":"AppDesktop","uuid":"desk","props":{},"comps":[
              {"type":"AppStateContainer","uuid":"st1","props":{"availableClients":{"100":"Head office","200":"Branch"}}},
              {"type":"AppStateContainer","uuid":"st2","props":{"availableUserRoles":[
                {"clientNo":"100","displayValue":"Employee","emplno":"4711","user":"demo.user","loginWithUser":false}]}}]}}]}"""
    }
}
