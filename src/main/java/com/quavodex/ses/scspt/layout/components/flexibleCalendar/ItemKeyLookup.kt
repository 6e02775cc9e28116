package com.quavodex.ses.scspt.layout.components.flexibleCalendar

/** Resolves key values for lazy-list entries by index. */
class ItemKeyLookup(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {
    /**
     * Throws if index is outside items; key must not be null.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
