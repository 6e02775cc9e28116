/*
 * Adapts a two-argument key function to the index-only form; for example, index 2 yields key(2,
 * items[2]).
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

/**
 * Builds the key for an index from the index and its item; an index out of range throws.
 */
class DailyCalendarComponentCreateEmployeeItemsKey(private val key: (Int, Any?) -> Any, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any = key(index, items[index])

}
