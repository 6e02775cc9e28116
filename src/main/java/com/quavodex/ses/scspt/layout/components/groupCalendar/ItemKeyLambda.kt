/*
 * Gives each lazy-list item the key function's result for its index and row.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

internal class ItemKeyLambda(
    private val key: Function2<Int, RowModel, Any>,
    private val items: List<RowModel>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = key(index, items[index])
}
