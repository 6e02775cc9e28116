/*
 * Turns gantt date dtos into gantt models and expand-button models, either once or for each
 * emission of a flow. Gantt models go through the injected mapper instance, while expand buttons
 * come from a static builder on DateGanttMapper, so they need no mapper state.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.DateGanttMapper
import com.quavodex.ses.scspt.domain.model.DateGanttModel
import com.quavodex.ses.scspt.domain.model.ExpandButtonModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DateGanttInteractor(private val mapper: DateGanttMapper) {
    fun toGanttModel(date: AppTableGanttDate) = mapper.buildGanttModel(date)

    fun toExpandButtonModel(date: AppTableGanttDate) = DateGanttMapper.buildExpandButton(date)

    // Every emission of the flow re-maps the given dto, not the emitted value.
    fun getDateGantt(flow: Flow<AppTableGanttDate>, dto: AppTableGanttDate): Flow<DateGanttModel> =
        flow.map { mapper.buildGanttModel(dto) }

    /**
     * Unlike getDateGantt, each emitted date is mapped itself.
     */
    fun getExpandButton(flow: Flow<AppTableGanttDate>): Flow<ExpandButtonModel> =
        flow.map { DateGanttMapper.buildExpandButton(it) }

}
