package com.quavodex.ses.scspt.domain.mapper.individualCalendar

enum class CalendarType(val key: String) {
    FULL_MONTH("MONTH_VIEW"),
    SPLIT_MONTH("SPLIT_MONTH_VIEW"),
    WEEK("WEEK_VIEW"),
    WEEK_PICKER ("WEEK_PICKER");

    companion object {
        // Unknown keys fall back to the full month view
        fun fromKey(key: String): CalendarType {
            return entries.firstOrNull {it.key == key} ?: FULL_MONTH
        }
    }

    sealed class State {
        data object MONTH: State() // a full month view
        data object SPLITMONTH: State() // a split month view
        /**
         * Page is mutable yet part of equals and hashCode, so changing it changes how a stored
         * WEEK compares.
         */
        data class WEEK (
            var page: Int // which week page the view is currently on
        ): State()
    }
}
