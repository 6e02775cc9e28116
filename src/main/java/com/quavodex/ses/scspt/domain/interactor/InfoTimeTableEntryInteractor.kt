/*
 * Maps a timetable entry into its UI model, either once or as a flow rebuilt on each property
 * change of the entry.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.InfoTimeTableEntryMapper
import com.quavodex.ses.scspt.domain.model.InfoTimeTableEntryUIModel
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InfoTimeTableEntryInteractor(private val mapper: InfoTimeTableEntryMapper) {

    /**
     * Every property change emits a freshly mapped model, even when it equals the last one.
     */
    fun getInfoTimeTableEntry(entry: DAppInfoTimeTableEntry): Flow<InfoTimeTableEntryUIModel> {
        return entry.onPropertiesChangeFlow().map { mapper.toEntryUIModel(entry) }
    }

    fun mapToUiModel(entry: DAppInfoTimeTableEntry): InfoTimeTableEntryUIModel {
        return mapper.toEntryUIModel(entry)
    }
}
