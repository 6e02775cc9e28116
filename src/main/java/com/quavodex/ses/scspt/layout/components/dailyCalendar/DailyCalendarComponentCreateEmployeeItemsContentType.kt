/*
 * A contentType function for employee items. Returning null for every index puts all items in one
 * shared reuse group.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

/**
 * Content type is always null; the item is still read, so an index out of range throws.
 */
class DailyCalendarComponentCreateEmployeeItemsContentType(private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }

}
