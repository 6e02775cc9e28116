/*
 * Wraps picker numbers in inline value classes so day, year, hour, minute and month values stay
 * distinct types while sharing the Number-typed value of the sealed interface.
 */
package com.quavodex.ses.scspt.domain.model.time

sealed interface PickerTimeUnit {
    val value: Number

    @JvmInline
    value class Day(override val value: Number) : PickerTimeUnit {
        /**
         * Returns the raw Number unchanged, unlike Hour and Minute, which convert to Int.
         */
        fun unwrapDay(): Number = value

        companion object {
            fun ofDay(value: Number) = Day(value)
        }
    }

    @JvmInline
    value class Year(override val value: Number) : PickerTimeUnit

    @JvmInline
    value class Hour(override val value: Number) : PickerTimeUnit {
        /**
         * toInt truncates, so Hour(1.9) unwraps to 1.
         */
        fun unwrapHour(): Int = value.toInt()

        companion object {
            fun ofHour(value: Number) = Hour(value)
        }
    }

    @JvmInline
    value class Minute(override val value: Number) : PickerTimeUnit {
        fun unwrapMinute(): Int = value.toInt()

        companion object {
            fun ofMinute(value: Number) = Minute(value)
        }
    }

    @JvmInline
    value class Month(override val value: Number) : PickerTimeUnit
}
