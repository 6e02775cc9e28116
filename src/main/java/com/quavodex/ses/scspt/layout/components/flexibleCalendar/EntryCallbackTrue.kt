/*
 * Runs the bound callback on its EntryModel and returns true whatever the callback does.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import com.quavodex.ses.scspt.domain.model.flexibleCalendar.EntryModel

private class EntryCallbackTrue(
    private val callback: EntryModel.() -> Unit,
    private val entry: EntryModel
) : () -> Boolean {

    override fun invoke() = true.also {
        callback(entry)
    }
}
