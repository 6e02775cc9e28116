/*
 * Models the calendar display modes as a sealed hierarchy whose string value doubles as a key.
 * fromValue turns a key into a mode, toString returns the key, and isWeekBased groups the two
 * week-oriented modes.
 */
package com.quavodex.ses.scspt.domain.mapper.individualCalendar

sealed class CalendarMode {
    abstract val value: String

    val isWeekBased: Boolean get() = when (this) {
        is Week -> true
        is WeekPicker -> true
        else -> false
    }

    final override fun toString(): String = value

    companion object Modes {
        const val FULL_MONTH_KEY = "MONTH_VIEW"
        const val WEEK_PICKER_KEY = "WEEK_PICKER"
        const val WEEK_KEY = "WEEK_VIEW"
        const val SPLIT_MONTH_KEY = "SPLIT_MONTH_VIEW"

        /**
         * Matching is exact and case-sensitive, so null, "week_view" or any other string yields
         * FullMonth.
         */
        fun fromValue(value: String?): CalendarMode {
            when (value) {
                WEEK_KEY -> return Week()
                FULL_MONTH_KEY -> return FullMonth()
                SPLIT_MONTH_KEY -> return SplitMonth()
                WEEK_PICKER_KEY -> return WeekPicker()
            }
            // Unknown or missing values fall back to the full month view
            return FullMonth()
        }
    }

    // Specific mode implementations.

    data class FullMonth(
        override val value: String = FULL_MONTH_KEY,
    ) : CalendarMode()

    data class SplitMonth(
        override val value: String = SPLIT_MONTH_KEY,
    ) : CalendarMode()

    data class Week(
        override val value: String = WEEK_KEY,
        val page: Int = 0,
    ) : CalendarMode() {
        /**
         * The page is not part of the value, so Week(page = 3).toString() gives WEEK_VIEW, and
         * fromValue of that returns Week(page = 0).
         */
        fun withPage(page: Int): Week = copy(page = page)
    }

    data class WeekPicker(
        override val value: String = WEEK_PICKER_KEY,
    ) : CalendarMode()
}
