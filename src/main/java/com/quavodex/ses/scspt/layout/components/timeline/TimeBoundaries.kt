package com.quavodex.ses.scspt.layout.components.timeline

data class TimeBoundaries(
    val startTime: Int = TIMELINE_START,
    val endTime: Int = TIMELINE_END,
    val currentTime: Int = 0
) {
    /**
     * Computed once in init from the constructor values and never reassigned, so it is never null;
     * with the defaults it is 1440 - 0 = 1440 minutes.
     */
    var range: Int?
        private set

    init {
        range = endTime - startTime
    }

    /**
     * Not a constructor parameter, so it is left out of equals, copy and toString and is always
     * DEFAULT_HEIGHT.
     */
    val barHeight: Int = DEFAULT_HEIGHT

    companion object {
        /** Default height of the time line bar. */
        const val DEFAULT_HEIGHT: Int = 350
        /** Minimum height of a time line period. */
        const val MIN_PERIOD_HEIGHT: Int = 72
        // Times in minutes
        /** Beginning of yesterday's timeline. */
        const val PREVIOUS_DAY: Int = -1440 // 24 hrs
        /** Beginning of today's timeline. */
        const val TIMELINE_START: Int = 0
        /** End of today's timeline. */
        const val TIMELINE_END: Int = 1440 // 24 hrs
        /** End of tomorrow's timeline. */
        const val FOLLOWING_DAY: Int = 2879 // 48 hrs -1
        /** Threshold applied to the current time. */
        const val CURRENT_TIME_THRESHOLD: Int = 29952
        /** The size of a secondary dot on the timeline. */
        const val SECONDARY_POINT_SIZE: Int = 16
        /** The size of a primary dot on the timeline. */
        const val PRIMARY_POINT_SIZE: Int = 25
        /** Describes how much space to leave between points. */
        const val POINT_PADDING: Int = 8
        /** The padding of a label. */
        const val LABEL_PADDING: Int = 14
    }
}
