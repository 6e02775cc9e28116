package com.quavodex.ses.scspt.layout.components.dailyCalendar

import com.quavodex.ses.scspt.domain.model.DailyCalendarRow

class ItemContentTypeLambda(
    private val items: List<DailyCalendarRow>
) : Function1<Int, Any?> {
    // Items have no content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // Indexing throws for an out-of-range index even though the value is unused.
        items[index]
        return null
    }
}
