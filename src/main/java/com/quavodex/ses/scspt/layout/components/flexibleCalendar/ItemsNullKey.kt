package com.quavodex.ses.scspt.layout.components.flexibleCalendar

/** Returns null for any item. */
object ItemsNullKey : Function1<Any?, Nothing?> {
    /**
     * Always returns null for every item.
     */
    override fun invoke(item: Any?): Nothing? = null
}
