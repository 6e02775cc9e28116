package com.quavodex.ses.scspt.domain

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.interactor.hasAtLeastOneClientFlow
import com.quavodex.ses.scspt.domain.mapper.ClientsMapper
import com.quavodex.ses.scspt.dto.clients.Client
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The clients of the selection screen: entries, selection, texts and the "more than one" flow.
 */
class ClientsTest {

    private val clientA = Client.ASESClient(clientNo = "1", clientText = "Client A")
    private val clientB = Client.ASESClient(clientNo = "2", clientText = "Client B")

    @Test
    fun asesClientsGiveEntriesTheSelectionAndTheClientTexts() {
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
        assertNull(model.withSelectedKey(null).selected)
    }

    @Test
    fun cloudClientsGiveTheCloudTexts() {
        val cloud = Client.CloudClient("10", "user", "7", "Cloud 10", "false")
        val model = ClientsMapper.mapClients(listOf(cloud, clientA), null, false)

        assertTrue(model.isCloud)
        assertEquals(R.string.cloud_label, model.labels.clientSelectionTitle)
        assertEquals(R.string.client_cloud_selection_description, model.labels.clientSelectionHeadline)
        assertNull(model.selected)
    }

    @Test
    fun aSingleClientDoesNotCountAsAChoice() = runBlocking {
        val one = ClientsMapper.mapClients(listOf(clientA), null, false)
        val two = ClientsMapper.mapClients(listOf(clientA, clientB), null, false)

        assertFalse(flowOf(one).hasAtLeastOneClientFlow().first())
        assertTrue(flowOf(two).hasAtLeastOneClientFlow().first())
    }
}
