package com.quavodex.ses.scspt.domain.interactor.frameArea

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.frameArea.FrameAreaMapper
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import kotlinx.coroutines.flow.Flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.domain.model.frameArea.FrameAreaUIModel

/**
 * intermediate Interactor to be used during frame mapping (using [FrameAreaMapper]-derivates)
 */
open class FrameAreaInteractor(
    open val mapper: FrameAreaMapper,
    val applicationStatus: ApplicationStatus
) {

    /**
     * Sets the offline flag before pushing the area uuid, so anything reacting to
     * currentViewUUIDFlow already sees the matching offline state.
     */
    fun selectArea(area: AppFrameArea, offline: Boolean) {
        applicationStatus.apply {
            isOfflineScenario = offline
            currentViewUUIDFlow.tryEmit(area.uuid)
        }
    }

    /** Re-maps the area on every change of its properties. */
    fun getFrameArea(dto: AppFrameArea): Flow<FrameAreaUIModel> = MappedFrameAreaFlow(dto.onPropertiesChangeFlow(), this, dto)
}
