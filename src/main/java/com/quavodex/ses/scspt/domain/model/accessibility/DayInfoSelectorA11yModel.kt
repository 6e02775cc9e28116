/*
 * Builds screen-reader label lists for a day selector from fixed English templates keyed by Key,
 * from entry time intervals split into hour and minute parts, and from a summary of a day's
 * flexible entries. readFlexDay ties these together. It counts the flexible columns, then appends
 * one interval label per flexible entry through toAccessibilityLabel, which fetches its template
 * with findLabelsOrDefault. A null key falls back to the local data source's default missing
 * label.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.Day

data class DayInfoSelectorA11yModel(
    private val localSource: AccessibilityLabelsLocalDataSource
) : AccessibilitySupport<DayInfoSelectorA11yModel.Key>, MissingAccessibilityLabelProvider {

    enum class Key : AccessibilityKey {
        DIS_INFO,
        DIS_ENTER_ACTION,
        DIS_FLEXIBLE_VARIANT_COLUMN_ENTER_ACTION,
        DIS_FLEXIBLE_VARIANT_COLUMN_READ,
        DIS_DAY_WEEK_TYPE,
        DIS_DAY_WEEKEND_TYPE,
        DIS_DAY_ENTRY_INTERVAL,
        DIS_DAY_ENTRY_DAY_INFO_KIND,
        DIS_DAY_ENTRY_DAY_ENTRY_KIND,
        DIS_DAY_ENTRY_DAY_FLEX_DAY_ENTRY_KIND
    }

    companion object {
        /**
         * Reads only the date in day.day.time, formatted through AccessibilityDate, and includes
         * none of the day's entries.
         */
        fun readDay(day: Day): List<String> {
            return buildLabels {
                addTexts(with(AccessibilityDate) { day.day.time.formatAccessibleDate() })
            }
        }

        private const val HOURS_IN_DAY = 24
        private const val MINUTES_IN_HOUR = 60

        // Minutes spanning two days before and after the start of the day
        private val MAX_DAY_RANGE = -(2 * HOURS_IN_DAY * MINUTES_IN_HOUR)..(2 * HOURS_IN_DAY * MINUTES_IN_HOUR)

        // Splits minutes into hour of day and minute parts, empty when outside the range
        private fun IntRange.toTimeParts(minutes: Int): Pair<String, String> =
            if (minutes in this) {
                // Example: 1530 minutes gives hour 25, which % 24 wraps to "1", and minute "30".
                // Any value outside plus or minus 2880 gives two empty parts instead.
                Pair(
                    ((minutes / MINUTES_IN_HOUR) % HOURS_IN_DAY).toString(),
                    (minutes % MINUTES_IN_HOUR).toString()
                )
            } else {
                Pair("", "")
            }
    }

    fun Day.Entry.toAccessibilityLabel(): List<String> =
        buildLabels {
            // Each end of the interval is converted on its own, so from fills placeholders {0} and
            // {1}, and to fills {2} and {3}. With the template below, an interval of (480, 1050)
            // becomes hour "8", minute "0" and hour "17", minute "30".
            val from = MAX_DAY_RANGE.toTimeParts(interval.first)
            val to = MAX_DAY_RANGE.toTimeParts(interval.second)

            addTexts(
                findLabelsOrDefault(Key.DIS_DAY_ENTRY_INTERVAL)
                    .formatPlaceholders(
                        from.first,
                        from.second,
                        to.first,
                        to.second
                    )
            )
        }

    // The day's entries in reading order, by start.
    fun entryOrder(day: Day): List<Day.Entry> = day.bundle.entries.sortedBy { it.interval.first }

    fun readFlexDay(day: Day): Pair<Int, List<String>> {
        val entries = day.bundle.entries
        val flexEntry = Day.Bundle.filterByType(entries, Day.Entry.Type.FlexDayEntry::class)
        // minBy throws on an empty list, so this method needs a day that holds at least one
        // flexible entry.
        val foundEntry = flexEntry.minBy { it.interval.first }
        // Position of the earliest flex entry among all entries ordered by start
        val position = entryOrder(day).indexOf(foundEntry)
        val labels = buildLabels {
            // This is never null, because flexEntry cannot be empty once minBy has succeeded. The
            // cast depends on filterByType returning only FlexDayEntry types.
            val maxColumns = flexEntry.maxOfOrNull {
                (it.type as Day.Entry.Type.FlexDayEntry).column
            }

            addTexts(
                findLabelsOrDefault(Key.DIS_FLEXIBLE_VARIANT_COLUMN_READ).formatPlaceholders(
                    maxColumns.toString()
                )
            )

            flexEntry.forEach {
                addTexts(it.toAccessibilityLabel())
            }
        }
        // position is the index of the earliest flexible entry in entryOrder. labels holds the
        // column count first, then one interval label for each flexible entry, in the order the
        // filter returned them.
        return Pair(position, labels)
    }

    override fun findLabels(key: Key?): List<String> =
        when (key) {
            Key.DIS_INFO -> "Swipe right or left to navigate between days.".singleLabel()
            // The two enter-action keys map to a single empty label, not to the missing-label
            // default.
            Key.DIS_ENTER_ACTION -> "".singleLabel()
            Key.DIS_FLEXIBLE_VARIANT_COLUMN_READ -> "{0} offers or wishes available".singleLabel()
            Key.DIS_DAY_WEEK_TYPE -> "Week day".singleLabel()
            Key.DIS_DAY_WEEKEND_TYPE -> "Weekend".singleLabel()
            Key.DIS_DAY_ENTRY_INTERVAL -> "{0}-{1} {2}-{3}".singleLabel()
            Key.DIS_DAY_ENTRY_DAY_INFO_KIND -> "Day Info entry type".singleLabel()
            Key.DIS_DAY_ENTRY_DAY_ENTRY_KIND -> "Day entry type".singleLabel()
            Key.DIS_DAY_ENTRY_DAY_FLEX_DAY_ENTRY_KIND -> "Flexible day entry type".singleLabel()
            Key.DIS_FLEXIBLE_VARIANT_COLUMN_ENTER_ACTION -> "".singleLabel()
            // A null key returns the data source's default label rather than null.
            null -> getDefaultMissingLabel()
        }

    override fun getDefaultMissingLabel(): List<String> =
        localSource.getDefaultMissingLabel()
}
