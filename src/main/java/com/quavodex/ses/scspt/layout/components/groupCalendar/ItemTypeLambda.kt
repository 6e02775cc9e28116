package com.quavodex.ses.scspt.layout.components.groupCalendar

internal class ItemTypeLambda(
    private val items: List<RowModel>
) : Function1<Int, Any?> {

    // All rows share the same (null) content type.
    override fun invoke(index: Int): Any? {
        // Indexing still fails on an out-of-range index, even though the value is unused.
        items[index]
        return null
    }
}
