/*
 * Key strings for saved-state entries holding a date and min and max bounds.
 */
package com.quavodex.ses.scspt.core

object SavedState {
    const val DATE = "date"
    const val MIN_VALUE = "min_value"
    const val MAX_VALUE = "max_value"
}
