/*
 * Suspend callback that copies the captured UI model's start and end times into the group calendar
 * view model as its employee range, converting each with toCalendar.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import com.quavodex.ses.scspt.domain.model.GroupCalendarDataUIModel
import com.quavodex.ses.scspt.model.toCalendar
import kotlinx.coroutines.CoroutineScope

internal class GroupCalendarComponentRenderRowsUpdateEmployeeRange(
    private val viewModel: GroupCalendarViewModel,
    private val uiModel: GroupCalendarDataUIModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both fields are read at call time from the model fixed at construction, so a new model needs
     * a new instance.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Null start or end times are passed on as null ranges instead of being converted.
        viewModel.updateEmployeeRange(
            rangeStart = uiModel.startTime?.toCalendar(),
            rangeEnd = uiModel.endTime?.toCalendar()
        )
    }
}
