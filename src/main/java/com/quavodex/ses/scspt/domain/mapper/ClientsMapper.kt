/*
 * Turns a list of clients, the selected key and whether the initial hint was already shown into a
 * ClientsUIModel for the client selection screen. The text labels are chosen as string resource
 * ids from the kind of the first client only, while the cloud flag looks at the whole list. For an
 * empty list the first client is null, so the non-cloud, non-ASES label branches apply.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.ClientUIModel
import com.quavodex.ses.scspt.domain.model.ClientsUIModel
import com.quavodex.ses.scspt.dto.clients.Client
import kotlinx.collections.immutable.toImmutableList

object ClientsMapper {
    fun mapClients(
        value: List<Client>,
        selectedValue: Client.Key?,
        initHintShown: Boolean,
    ): ClientsUIModel {
        // Only this first entry decides the title, description and hint; later entries are not
        // consulted for labels.
        val defaultClient = value.firstOrNull()
        val clientItems = value.map { ClientUIModel(it.clientText, it.key) }.toImmutableList()
        val isASESClient = defaultClient is Client.ASESClient
        // For example, an ASES first client with initHintShown false gives
        // client_selection_description, a cloud first client gives
        // client_cloud_selection_description whatever the flag, and null or any other kind gives
        // client_change_description.
        val description = if (isASESClient) {
            if (initHintShown) {
                R.string.client_change_description
            } else {
                R.string.client_selection_description
            }
        } else {
            if (defaultClient is Client.CloudClient) {
                R.string.client_cloud_selection_description
            } else {
                R.string.client_change_description
            }
        }
        // description is passed positionally in its declared slot between named arguments.
        val labels = ClientsUIModel.LabelsUIModel(
            clientSelectionTitle = when (defaultClient) {
                is Client.CloudClient -> R.string.cloud_label
                else -> R.string.client_label
            },
            description,
            clientSelectionHint = if (defaultClient is Client.CloudClient) {
                R.string.cloud_clients_label
            } else {
                R.string.cloud_clients_hint
            },
            clientSelectionNext = if (initHintShown) {
                R.string.cloud_slow_hint
            } else {
                R.string.cloud_hint
            }
        )
        // A list whose first entry is ASES but which also contains a cloud client yields isCloud
        // true together with the non-cloud title and hint chosen above.
        val hasCloudClient = value.any { it is Client.CloudClient }

        return ClientsUIModel(
            entries = clientItems,
            selectedKey = selectedValue,
            labels = labels,
            isCloud = hasCloudClient
        )
    }
}
