package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainer

class AppStatusMessageInteractor(
    // Also read by the status message collectors
    internal val mapper: AppStatusMessageMapper
) {
    /**
     * Always maps with the flag false, giving the same result as the flag-off collector for a
     * single value.
     */
    fun mapStatusMessage(dto: AppStatusMessageSupport): ImmutableList<AppStatusMessageUIModel> {
        return mapper.toStatusMessageModels(dto, false)
    }

    /** Re-maps on every property change of the dto; with the flag, sub components' messages are included. */
    fun getStatusMessage(dto: AppStatusMessageSupport, includeSubComps: Boolean): Flow<ImmutableList<AppStatusMessageUIModel>> {
        val source = (dto as? AppContainer)?.onPropertiesChangeFlow() ?: emptyFlow()
        return if (includeSubComps) AppStatusMessageFlagOnFlow(source, this, dto) else AppStatusMessageFlagOffFlow(source, this, dto)
    }
}
