package com.quavodex.ses.scspt.db.util

import com.quavodex.ses.scspt.domain.model.StatusBarItemType
import java.util.Date

/**
 * Maps stored priority values back to StatusBarItemType constants when reading rows, and dates to
 * and from their epoch milliseconds.
 */
class Converter {
    fun Int.findStatusBarItemType(): StatusBarItemType {
        // Throws NoSuchElementException when no StatusBarItemType has this priority, so callers
        // must pass a known priority.
        StatusBarItemType.values().first { it.priority == this }.run {
            return this
        }
    }

    fun StatusBarItemType.toInt(): Int = priority

    fun Date.toLong(): Long? = time

    fun Long.toDate(): Date? = Date(this)
}
