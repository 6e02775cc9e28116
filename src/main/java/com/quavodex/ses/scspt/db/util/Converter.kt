package com.quavodex.ses.scspt.db.util

import com.quavodex.ses.scspt.domain.model.StatusBarItemType

/**
 * Maps stored priority values back to StatusBarItemType constants when reading rows.
 */
object Converter {
    fun findStatusBarItemType(priority: Int): StatusBarItemType {
        // Throws NoSuchElementException when no StatusBarItemType has this priority, so callers
        // must pass a known priority.
        StatusBarItemType.values().first { it.priority == priority }.run {
            return this
        }
    }
}
