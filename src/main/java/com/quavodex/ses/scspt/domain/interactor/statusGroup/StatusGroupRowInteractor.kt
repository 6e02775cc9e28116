/*
 * Maps an AppTableRowStatusEntry to a StatusGroupRowUIModel once, or builds a StatusGroupRowFlow
 * from the entry's onPropertiesChangeFlow. It passes itself to that flow so the flow's collector
 * can reach the public mapper.
 */
package com.quavodex.ses.scspt.domain.interactor.statusGroup

import com.quavodex.ses.scspt.domain.mapper.statusGroup.StatusGroupRowMapper
import com.quavodex.ses.scspt.domain.model.statusGroup.StatusGroupRowUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow

class StatusGroupRowInteractor @Inject constructor(
    val mapper: StatusGroupRowMapper
) {
    /**
     * This is the same mapper call the flow's collector makes for each emission, so both paths
     * share one mapping rule.
     */
    fun mapToRowUiModel(entry: AppTableRowStatusEntry): StatusGroupRowUIModel =
        mapper.mapStatusGroupRow(entry)

    /** Re-maps the row entry on every change of its properties. */
    fun getStatusGroupRow(entry: AppTableRowStatusEntry): Flow<StatusGroupRowUIModel?> = StatusGroupRowFlow(entry.onPropertiesChangeFlow(), this, entry)
}
