/*
 * Holds one month of a calendar grid as weeks of days, where each week may carry a triple of
 * application entries keyed by floor, holiday entries and day entries. countOverlapsPerDay counts,
 * for each of the seven day columns, how many application entries cover it. Each application
 * entry's placement splits its layout span into solid and dashed segments around its interrupted
 * and overlapped ranges. Days expose a Type that separates weekends from weekdays and carries
 * holiday, out-of-range and background details.
 */
package com.quavodex.ses.scspt.domain.mapper.individualCalendar

import androidx.compose.ui.graphics.Color
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import java.util.Calendar

data class Month(
    val weeks: List<Week>,
    val weekPaging: WeekPaging?
) {

    data class Week(
        val weekOfYear: Int,
        val days: List<Day>,
        val entries: Triple<
            Map<
                Int,
                List<Entry.ApplicationEntry>,
                >,
            List<Entry.HolidayEntry>,
            List<Entry.DayEntry>
            >?
    ) {

        // Counts, per day of the week, the application entries on floors from [index] up to the highest floor.
        fun countOverlapsPerDay(index: Int): IntArray {
            val group = mutableMapOf<Int, List<Entry.ApplicationEntry>>()
            // The upper bound is the last key in the map's iteration order. With no entries it is
            // 0, so only floor 0 is checked, or none when index is above 0. Floors missing from
            // the map are skipped by the let.
            for (k in index..(entries?.first?.keys?.lastOrNull() ?: 0)) {
                entries?.first?.get(k)?.let { group[k] = it }
            }
            val overlapsPerDay = IntArray(7)
            group.values.forEach { entry ->
                entry.forEach {
                    ((it.layout.from.toInt() until it.layout.to.toInt())).forEach {
                        overlapsPerDay[it]++
                    }
                }
            }
            return overlapsPerDay
        }

        data class Day(
            val day: String,
            val index: Int,
            val type: Type,
            val calendar: Calendar,
            var isSelected: Boolean,
            var isToday: Boolean,
            var isInterruptedEntry: Boolean,
            var isDisabledEntry: Boolean,
            var dayEntry: Entry.DayEntry?,
            val multiSelectionPattern: Selection.Pattern
        ) {
            /**
             * A sealed type, so every when over a day type has to handle both WEEKEND and WEEKDAY.
             */
            sealed interface Type {
                val backgroundRes: Int?
                val backgroundColor: Int?
                val isPublicHoliday: Boolean
                val isOutOfRange: Boolean

                companion object

                data class WEEKEND(
                    override val isPublicHoliday: Boolean,
                    val isDisabledEntry: Boolean,
                    override val backgroundRes: Int?,
                    override val backgroundColor: Int? = null,
                    override val isOutOfRange: Boolean,
                ) : Type

                data class WEEKDAY(
                    override val isPublicHoliday: Boolean,
                    val isDisabledEntry: Boolean,
                    override val backgroundRes: Int?,
                    override val backgroundColor: Int?,
                    override val isOutOfRange: Boolean,
                ) : Type
            }

            override fun toString(): String {
                // The suffix is chosen in order: public holiday first, then today, then weekend,
                // and a weekday gives an empty string. A weekend day that is also today gives
                // "_Today".
                return if (this.type.isPublicHoliday) {
                    "_Public_holiday"
                } else {
                    if (isToday) "_Today" else when (this.type) {
                        is Type.WEEKEND -> "_Weekend"
                        is Type.WEEKDAY -> ""
                    }
                }
            }
        }

        sealed class Entry {
            abstract val uuid: String
            abstract val urid: String
            abstract val rowHeader: String
            abstract val content: String
            abstract val details: String
            abstract val backgroundColor: String?

            data class DayEntry(
                override val uuid: String,
                override val urid: String,
                override val rowHeader: String,
                override val content: String,
                override val details: String,
                override val backgroundColor: String?,
                val calendar: Calendar,
                val iconStatus: String?,
                val iconStatusColor: String?,
            ) : Entry()

            data class HolidayEntry(
                override val uuid: String,
                override val urid: String,
                override val rowHeader: String,
                override val content: String,
                override val details: String,
                override val backgroundColor: String?,
                val calendar: Calendar
            ) : Entry()

            data class ApplicationEntry(
                override val uuid: String,
                override val urid: String,
                override val rowHeader: String,
                override val content: String,
                override val details: String,
                override val backgroundColor: String?,

                val dotIconColor: Color?,
                val dotIconEdit: String?,
                val dotIconEditColor: Color?,

                val interruptedInterval: List<Range>,
                val overLappedIntervals: List<Range>,
                val interruptedMessage: String,
                val interruptedIcon: String,
                val fontColor: String,

                val floor: Int,
                val isExtension: Boolean,
                val layout: Range,
                val interval: IndividualCalendarMapper.DateInterval,
                val actions: List<AppButton>,
                val moreActionsIcon: String,
                val moreActionsColor: String?
            ) : Entry() {
                // The span is computed once, when the range is built, as to minus from in floating
                // point.
                data class Range(
                    val from: Long,
                    val to: Long
                ) { val span = (to - from).toFloat() }
                enum class Style { SOLID, DASHED }
                // The getter builds a new list on each access. Joining the two interval lists into
                // a set drops ranges that appear in both, and the result is then sorted by start.
                // For example, a layout of 0..7 with one overlap 2..4 gives (2, SOLID), (2,
                // DASHED), (3, SOLID).
                val placement get() = mutableListOf<Pair<Int, Style>>().also { result ->
                    val overlaps = (interruptedInterval + overLappedIntervals).toSet().sortedBy { it.from }
                    // With no overlaps, the whole layout span is a single solid segment.
                    if (overlaps.isEmpty()) {
                        result += layout.span.toInt() to Style.SOLID
                    } else {
                        var from = layout.from
                        overlaps.forEach {
                            // A solid gap is added only when the overlap starts after the current
                            // position. An overlap that starts there or earlier is appended
                            // straight away as dashed.
                            if (it.from > from) {
                                result += (it.from - from).toInt() to Style.SOLID
                            }
                            result += (it.to - it.from).toInt() to Style.DASHED
                            from = it.to
                        }
                        // Any part of the layout left after the last overlap ends becomes a final
                        // solid segment.
                        if (from < layout.to) {
                            result += (layout.to - from).toInt() to Style.SOLID
                        }
                    }
                }
            }
        }
    }
}
