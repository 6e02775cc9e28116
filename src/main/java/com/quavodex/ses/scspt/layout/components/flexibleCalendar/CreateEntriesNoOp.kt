/*
 * Entry callback that ignores its EntryModel argument and does nothing.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import com.quavodex.ses.scspt.domain.model.flexibleCalendar.EntryModel

internal object CreateEntriesNoOp : (EntryModel) -> Unit {

    override fun invoke(model: EntryModel) = Unit
}
