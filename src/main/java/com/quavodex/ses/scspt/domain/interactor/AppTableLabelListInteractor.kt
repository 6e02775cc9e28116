/*
 * Wraps the label-list mapper: it offers a direct conversion, plus a property-change flow in which
 * each signal maps the passed DTO again. The mapper is internal so this package's collector can
 * call it.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppTableLabelListMapper
import com.quavodex.ses.scspt.domain.model.AppTableLabelListUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableLabelList
import kotlinx.coroutines.flow.Flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow

class AppTableLabelListInteractor(
    internal val mapper: AppTableLabelListMapper
) {
    /**
     * This applies the same mapping as the flow, but only once.
     */
    fun toLabelListUIModel(dto: AppTableLabelList): AppTableLabelListUIModel =
        mapper.toLabelListUIModel(dto)

    /** Re-maps the list on every change of its properties. */
    fun getTableLabelList(dto: AppTableLabelList): Flow<AppTableLabelListUIModel> = AppTableLabelListFlowMap(dto.onPropertiesChangeFlow(), this, dto)
}
