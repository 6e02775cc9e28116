package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import kotlinx.collections.immutable.ImmutableList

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
}
