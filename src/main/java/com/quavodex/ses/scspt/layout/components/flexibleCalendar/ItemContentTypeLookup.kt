package com.quavodex.ses.scspt.layout.components.flexibleCalendar

/** Resolves content-type values for lazy-list entries by index. */
class ItemContentTypeLookup(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * Throws if index is outside items; null content types are allowed.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
