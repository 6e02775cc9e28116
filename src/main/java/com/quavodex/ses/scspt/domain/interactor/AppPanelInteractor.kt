/*
 * Gives the UI a view of an AppPanel as AppPanelUIModel, re-mapped through AppPanelMappingFlow
 * each time the panel's properties change.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.data.repository.AppContainerRepository
import com.quavodex.ses.scspt.domain.mapper.AppPanelMapper
import com.quavodex.ses.scspt.domain.model.AppPanelUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import kotlinx.coroutines.flow.Flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow

class AppPanelInteractor( val mapper: AppPanelMapper, val repository: AppContainerRepository  ) {

    /**
     * Calls AppPanelMapper.map on the type, not on the mapper property.
     */
    fun toUiModel(panel: AppPanel): AppPanelUIModel = AppPanelMapper.map(panel)

    fun getPanel(panel: AppPanel): Flow<AppPanelUIModel> = AppPanelMappingFlow(panel.onPropertiesChangeFlow(), this, panel)
}
