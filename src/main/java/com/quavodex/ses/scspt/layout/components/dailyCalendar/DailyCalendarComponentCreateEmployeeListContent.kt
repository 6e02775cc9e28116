/*
 * Fills a lazy list with one item per employee. Each item is drawn by
 * DailyCalendarComponentCreateEmployeeItemContent, and every item gets the null content type. The
 * same employees and rows lists are captured at construction.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import com.quavodex.ses.scspt.domain.model.DailyCalendarRow
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * One item per employee, without keys, so items are matched by position; rows must line up with
 * employees.
 */
internal class DailyCalendarComponentCreateEmployeeListContent(private val employees: List<DAppInfoEmployee>, private val rows: List<DailyCalendarRow>) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = employees.size,
            key = null,
            contentType = DailyCalendarComponentCreateEmployeeItemsContentType(employees),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                DailyCalendarComponentCreateEmployeeItemContent(employees, rows)
            )
        )
    }

}
