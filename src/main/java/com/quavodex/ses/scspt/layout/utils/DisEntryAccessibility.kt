/*
 * Fills a semantics receiver for one day entry from the position and text parts that readEntry
 * returns. It then attaches a click action that passes the entry on.
 */
package com.quavodex.ses.scspt.layout.utils

import V0.w_2
import V0.z_2
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.Day
import com.quavodex.ses.scspt.domain.model.accessibility.joinLines

internal class DisEntryAccessibility(
    private val readEntry: (Day.Entry) -> Pair<Int, List<String>>,
    private val entry: Day.Entry,
    private val onEntryClicked: ((Day.Entry) -> Unit)?,
) : (z_2) -> Unit {
    override fun invoke(sem: z_2) {
        w_2.r(sem, true)

        val (position, parts) = readEntry(entry)
        // The position is shifted up by one before it is written, so position 0 becomes 1.0.
        w_2.s(sem, position.toFloat() + 1)
        w_2.j(sem, parts.joinLines())
        w_2.f(sem, null, DisEntryClickAction(onEntryClicked, entry))
    }
}
