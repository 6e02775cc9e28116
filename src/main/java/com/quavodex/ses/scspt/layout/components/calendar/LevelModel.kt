/*
 * Holds one row of calendar entries for a week of days 0 to 6, and the days in it that are still
 * free for more entries. insertEntryToLevel places an entry only when all its filled days are
 * free, drops the empty entries it covers and recomputes the free days. backgroundList then turns
 * the entries, sorted by start day, into background cells whose spans add up to the days drawn.
 * Holidays get no cell at first; blank one-day cells are put back in their place afterwards.
 */
package com.quavodex.ses.scspt.layout.components.calendar

data class LevelModel(
    var entries: List<EntryModel>,
    var availableSpace: List<Int>,
    val availableSolidDays: List<Int>
) {
    val backgroundList: List<CalendarBackgroundModel> get() {
        val list = mutableListOf<CalendarBackgroundModel>()

        entriesSorted.filter {
            it.type != EntryType.HOLIDAY
        }.forEach { entry ->
            for (i in 0 until entry.dayCount) {
                // A day listed in availableSolidDays is drawn disabled; for an entry starting on
                // day 2 with dayCount 3, the days checked are 2, 3 and 4.
                val isEnabled = !availableSolidDays.contains(entry.startDay + i)
                if (entry.type != EntryType.EMPTY) {
                    val model = CalendarBackgroundModel(
                        entry.getBackgroundImage(isEnabled),
                        entry.backgroundColor,
                        isEnabled,
                        true,
                        entry.isPeriodStart,
                        1
                    )

                    // A day whose cell equals the last cell widens that cell's span instead of
                    // adding a new cell, so a run of equal days can end up as one wide cell.
                    list.lastOrNull()
                        .takeIf { it == model }
                        ?.apply { span += 1 }
                        ?: run {
                            list += model
                        }
                } else {
                    // Empty days are never merged; each keeps its own span-1 cell.
                    list += CalendarBackgroundModel(
                        null,
                        null,
                        false,
                        false,
                        entry.isPeriodStart,
                        1
                    )
                }
            }
        }

        // Fill the gaps left by holidays while the week is not complete
        if (list.sumOf { it.span } < 7) {
            // The position is found by walking the spans in list up to the days that precede
            // the holiday, so merged spans do not shift the placeholder off its day.
            entriesSorted.forEachIndexed { index, entry ->
                if (entry.type == EntryType.HOLIDAY) {
                    // Earlier holidays count as one day here. Example: sorted entries are empty on
                    // day 0, a two-day entry on days 1 and 2, then a holiday. daysBefore is 3, the
                    // walk uses up spans 1 and 2, and the placeholder goes in at position 2.
                    var daysBefore = entriesSorted.take(index)
                        .sumOf { if (it.type == EntryType.HOLIDAY) 1 else it.dayCount }
                    var position = 0
                    // When a span crosses the holiday's day, daysBefore goes negative and the
                    // placeholder lands after that span. When the spans run out first, it is
                    // appended at the end.
                    while (position < list.size && daysBefore > 0) {
                        daysBefore -= list[position].span
                        position++
                    }
                    list.add(position, CalendarBackgroundModel(
                        null,
                        null,
                        false,
                        false,
                        false,
                        1
                    ))
                }
            }
        }

        return list
    }

    val entriesSorted: List<EntryModel>
        get() = entries.sortedBy { it.startDay }

    /**
     * Returns false and changes nothing when any of the entry's days is taken; on success, entries
     * stay sorted by start day.
     */
    fun insertEntryToLevel(entry: EntryModel): Boolean {
        val days = entry.getFilledDays()
        return if (availableSpace.containsAll(days)) {
            entries = entries.filter {
                // Only empty entries lying wholly inside the new entry's days are dropped; holiday
                // entries stay, so another entry can sit over them.
                !(it.type == EntryType.EMPTY && days.containsAll(it.getFilledDays()))
            }
                .plus(entry)
                .sortedBy { it.startDay }

            // Empty days stay free; holidays only while no other entry covers them
            availableSpace = entries
                .filter {
                    // Free days are recorded by start day only, so each empty or holiday entry
                    // stands for one day. A holiday stays free until the filled days of some
                    // non-empty, non-holiday entry contain all of its days; when there are no such
                    // entries, it stays free.
                    if (it.type != EntryType.HOLIDAY) {
                        it.type == EntryType.EMPTY
                    } else {
                        entries
                            .filter { e -> e.type != EntryType.EMPTY && e.type != EntryType.HOLIDAY }
                            .map { e -> e.getFilledDays() }
                            .takeIf { e -> e.isNotEmpty() }
                            ?.any { d -> d.containsAll(it.getFilledDays()) } != true
                    }
                }
                .map { it.startDay }
            true
        } else false
    }
}
