/*
 * Passes the stored entry to onEntryClicked when that callback is set, and returns true even when
 * it is null.
 */
package com.quavodex.ses.scspt.layout.utils

import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.Day

internal class DisEntryClickAction(
    private val onEntryClicked: ((Day.Entry) -> Unit)?,
    private val entry: Day.Entry,
) : () -> Boolean {
    override fun invoke(): Boolean {
        onEntryClicked?.invoke(entry)
        return true
    }
}
