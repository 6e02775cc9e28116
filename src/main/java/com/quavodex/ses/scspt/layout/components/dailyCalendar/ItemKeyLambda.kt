/*
 * Turns an (index, row) key function into an index-only one by looking up the row on each call.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import com.quavodex.ses.scspt.domain.model.DailyCalendarRow

class ItemKeyLambda(
    private val key: (Int, DailyCalendarRow) -> Any,
    private val items: List<DailyCalendarRow>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])

}
