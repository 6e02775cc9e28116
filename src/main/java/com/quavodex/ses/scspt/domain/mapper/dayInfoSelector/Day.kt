package com.quavodex.ses.scspt.domain.mapper.dayInfoSelector

import androidx.annotation.ColorRes
import java.util.Calendar
import kotlin.reflect.KClass

/**
 * One column of the day-info selector: the day's header, its entries, its marker and styles, with
 * the hour scale it is drawn against.
 */
data class Day(
    val uuid: String,
    val index: Int,
    val day: Calendar,
    val header: Header,
    val bundle: Bundle,
    val timeSlot: Int,
    val interval: Interval,
    val type: Type,
    val tense: Tense,
    val marker: Marker,
    val selectable: Boolean,
    val readonly: Boolean,
    val style: Style?,
    val selected: Boolean,
    val hasSwitchAll: Boolean,
) {
    /**
     * No leading zero: the 5th gives "5".
     */
    val dayOfMonth: String get() = day.get(Calendar.DAY_OF_MONTH).toString()

    fun isSelected(): Boolean = selected

    data class Header(
        val dayOfWeekAbbreviation: String,
        val monthAndYear: String,
        val isToday: Boolean,
        @ColorRes val dayLabelColor: Int,
    )

    sealed interface Type {
        data object Week : Type
        data object Weekend : Type
    }

    enum class Tense { PAST, PRESENT, FUTURE }

    data class Bundle(val entries: List<Entry>) {
        companion object {
            /**
             * Matches by runtime class, so FlexDayEntry::class takes every FlexDayEntry whatever
             * its column or selection.
             */
            fun filterByType(entries: List<Entry>, type: KClass<out Entry.Type>): List<Entry> =
                entries.filter { type.isInstance(it.type) }

            // Earliest start and latest end of the entries of the given type, 0 to 0 without any.
            fun intervalSpan(entries: List<Entry>, type: KClass<out Entry.Type>): Pair<Int, Int> =
                filterByType(entries, type).let { typed ->
                    (typed.minOfOrNull { it.interval.first } ?: 0) to (typed.maxOfOrNull { it.interval.second } ?: 0)
                }
        }
    }

    /**
     * An entry of the day; [interval] holds start and end in minutes from the day's midnight.
     */
    data class Entry(
        val uuid: String,
        val urid: String,
        val type: Type,
        val interval: Pair<Int, Int>,
        val entryHidden: Style?,
        val checked: Boolean,
        val style: Style?,
    ) {
        // Entries marked as hidden before or after the visible part are not drawn.
        fun isVisible(): Boolean = entryHidden?.token !in HIDDEN_TOKENS

        sealed interface Type {
            data object DayInfo : Type
            data object DayEntry : Type
            /**
             * Unlike the other entry types, this one compares by column and selected, so two flex
             * entries are equal only if both match.
             */
            data class FlexDayEntry(val column: Int, val selected: Boolean) : Type
            data object Undefined : Type
        }

        companion object {
            private val HIDDEN_TOKENS = setOf(Style.Token.HiddenPrev, Style.Token.HiddenNext, Style.Token.HiddenPrevNext)
            /**
             * This is 24 × 60. fitToScale therefore keeps bounds within -1440..2880, so (-3000,
             * 100) becomes (-1440, 100).
             */
            private const val MINUTES_IN_DAY = 1440

            // Bounds beyond the day before or after stand for an open end; they are clamped to
            // those days so the entry can be drawn on the scale.
            fun fitToScale(entry: Entry): Entry = entry.copy(
                interval = entry.interval.first.coerceIn(-MINUTES_IN_DAY, 2 * MINUTES_IN_DAY) to
                        entry.interval.second.coerceIn(-MINUTES_IN_DAY, 2 * MINUTES_IN_DAY)
            )
        }
    }
}

/**
 * Both ends count: (60, 120) contains 60 and 120 but not 121. When first is greater than second,
 * nothing is contained.
 */
operator fun Pair<Int, Int>.contains(moment: Int): Boolean = moment in first..second
