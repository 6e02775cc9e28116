package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.BottomBarMapper
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import kotlinx.coroutines.flow.Flow

class BottomBarInteractor(private val mapper: BottomBarMapper) {

    /** Re-maps the container's last selected area on every property change of the container. */
    fun getBottomBar(dto: AppFrameAreaContainer): Flow<AppSelectOne?> =
        BottomBarMappedFlow(dto.onPropertiesChangeFlow(), this, dto)

    /** Null when the container has no last selected area. */
    fun mapToSelectOne(dto: AppFrameAreaContainer): AppSelectOne? =
        with(mapper) { dto.applyAreaInfoToChoiceItems() }
}
