/*
 * Turns checkbox DTOs into CheckBox models, one at a time or as a flow, and passes check changes
 * to the data manager. A change on a checkbox whose parent is a table row card inside a table card
 * is first reported as a row click, and then named events are dispatched.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.mapper.AppCheckBoxMapper
import com.quavodex.ses.scspt.domain.mapper.CheckBox
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppCheckBoxInteractor(private val mapper: AppCheckBoxMapper, private val dataManagerProvider: DataManagerProvider) {
    fun toCheckBox(checkbox: AppCheckbox) = mapper.createCheckBox(checkbox)

    fun getAppCheckBox(source: Flow<AppCheckbox>): Flow<CheckBox> {
        return source
            .map { mapper.createCheckBox(it) }
    }

    /**
     * A missing URID or key entry id is passed as an empty string.
     */
    suspend fun onCheckChanged(checkbox: AppCheckbox, id: String, setOfUUID: Set<String>, selectedId: String) {
        (checkbox.parent as? AppTableRowCard)?.let { card -> 
            (card.parent as? AppTableCard)?.let { table ->
                dataManagerProvider.dataManager.onTableRowClick(table, card.URID ?: "", card.keyEntry?.id ?: "", "")
            }
        }
        // Runs for every checkbox, after any row click.
        dataManagerProvider.dataManager.dispatchNamedEvents(id, setOfUUID, selectedId)
    }
}
