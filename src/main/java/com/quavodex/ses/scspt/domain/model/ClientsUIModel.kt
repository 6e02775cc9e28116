package com.quavodex.ses.scspt.domain.model

import androidx.annotation.StringRes
import com.quavodex.ses.scspt.dto.clients.Client
import kotlinx.collections.immutable.ImmutableList

/**
 * The clients to choose from, the key of the selected one and the texts of the selection screen.
 */
data class ClientsUIModel(
    val entries: ImmutableList<ClientUIModel>,
    val selectedKey: Client.Key?,
    val labels: LabelsUIModel,
    val isCloud: Boolean,
) {
    /**
     * Null when selectedKey is null or matches no entry. With duplicate keys, the first entry
     * wins.
     */
    val selected: ClientUIModel? get() = entries.firstOrNull { it.key == selectedKey }

    /**
     * The key is not checked against entries; an unknown key makes selected return null.
     */
    fun withSelectedKey(key: Client.Key?): ClientsUIModel = copy(selectedKey = key)

    data class LabelsUIModel(
        @StringRes val clientSelectionTitle: Int,
        @StringRes val clientSelectionHeadline: Int,
        @StringRes val clientSelectionHint: Int,
        @StringRes val clientSelectionNext: Int,
    )
}

data class ClientUIModel(val text: String, val key: Client.Key)
