/*
 * Maps a Day to its index, for callers that need a function from Day to Int.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.Day

internal object DayIndexSelector : (Day) -> Int {
    override fun invoke(day: Day): Int {
        return day.index
    }
}
