/*
 * Returns the accessibility lines for one calendar entry; a null result from the model becomes an
 * empty list.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import com.quavodex.ses.scspt.domain.model.accessibility.FlexibleCalendarA11yModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.EntryModel

private class ReadEntry(
    private val accessibility: FlexibleCalendarA11yModel,
    private val entry: EntryModel
) : () -> List<String> {

    override fun invoke() = accessibility.readEntry(entry).orEmpty()
}
