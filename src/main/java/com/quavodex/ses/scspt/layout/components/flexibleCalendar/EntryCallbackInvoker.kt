/*
 * Binds an EntryModel to a receiver callback, giving a no-argument function that runs it.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import com.quavodex.ses.scspt.domain.model.flexibleCalendar.EntryModel

private class EntryCallbackInvoker(
    private val callback: EntryModel.() -> Unit,
    private val entry: EntryModel
) : () -> Unit {

    override fun invoke() = callback(entry)
}
