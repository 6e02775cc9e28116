/*
 * Turns one calendar period, with its label, colours and interruptions, into the entries of a
 * single week. getEntryForWeek walks the seven days from the week's first day. Days inside the
 * period become entries of the mapped type, and consecutive days merge into one entry. Days that
 * fall in an interrupted period are grouped into separate interrupted entries. Days outside the
 * period become one-day EMPTY entries. The result is a LevelModel whose free days are the empty
 * and holiday days, or null when no day of the week is covered.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.quavodex.ses.scspt.model.diffDays
import com.quavodex.ses.scspt.model.isWithinRange
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry
import androidx.compose.ui.graphics.Color
import java.util.Calendar

data class PeriodModel(
    val dto: AppTableRowCalendarEntry,
    val period: Period,
    val interruptedPeriods: List<Period>,
    val label: String,
    val entryType: AppTableRowCalendarEntry.EntryType,
    val backgroundColorRes: Color? = null,
    val dotColorRes: Color? = null,
    val dotIconEdit: String? = null,
    val dotIconEditColor: Color? = null
) {
    /**
     * Application entries show as REQUESTED, holiday entries as HOLIDAY and disabled periods as
     * DISABLED; every other DTO type becomes ABSENCE.
     */
    private fun mapEntryType(): EntryType = when (entryType) {
        AppTableRowCalendarEntry.EntryType.APPLICATION_ENTRY -> EntryType.REQUESTED
        AppTableRowCalendarEntry.EntryType.HOLIDAY_ENTRY -> EntryType.HOLIDAY
        AppTableRowCalendarEntry.EntryType.DISABLED_PERIOD_ENTRY -> EntryType.DISABLED
        else -> EntryType.ABSENCE
    }

    fun getEntryForWeek(year: Int, week: Int, startDayOfWeek: Int): LevelModel? {
        // These lines set the week start on the period's own Calendar objects, so the change stays
        // on period after the call.
        period.start.firstDayOfWeek = startDayOfWeek
        period.end.firstDayOfWeek = startDayOfWeek

        val emptyDays = mutableListOf<Int>()
        val entries = mutableListOf<EntryModel>()
        // The day cursor starts at midnight, in the default time zone, on the first day of the
        // requested week, using the same week start as the period.
        Calendar.getInstance().apply {
            firstDayOfWeek = startDayOfWeek

            set(Calendar.YEAR, year)
            set(Calendar.WEEK_OF_YEAR, week)
            set(Calendar.DAY_OF_WEEK, startDayOfWeek)
            set(Calendar.HOUR_OF_DAY, 0)
            clear(Calendar.MINUTE)
            clear(Calendar.SECOND)
            clear(Calendar.MILLISECOND)
        }.also { mCalendar ->
            for (day in 0 until 7) {
                val lastEntry = entries.lastOrNull()
                if (mCalendar.isWithinRange(period)) {

                    // This is checked only for days inside the period; the loop stops at the first
                    // interrupted period that contains the day.
                    val hasInterruption by lazy {
                        var hasEntry = false
                        if (interruptedPeriods.isNotEmpty()) {
                            for (entry in interruptedPeriods) {
                                val diff1 = entry.start.diffDays(mCalendar)
                                val diff2 = entry.end.diffDays(mCalendar)
                                // mCalendar is day inside of entry OR same as entry's start/end day(=entry)
                                if (!(diff1 < 0 || diff2 > 0)) {
                                    hasEntry = true
                                    break
                                }
                            }
                        }
                        hasEntry
                    }

                    if (hasInterruption) {
                        // An interrupted day extends the previous entry whenever that entry is
                        // interrupted, whatever its type.
                        if (lastEntry?.isInterrupted == true) {
                            lastEntry.dayCount += 1
                        } else {
                            entries.add(EntryModel(
                                dto = dto,
                                type = mapEntryType(),
                                startDay = day,
                                dayCount = 1,
                                isPeriodStart = period.start.get(Calendar.DAY_OF_YEAR) == mCalendar.get(Calendar.DAY_OF_YEAR),
                                label = label,
                                isInterrupted = true,
                                backgroundColor = backgroundColorRes,
                                dotColor = dotColorRes,
                                dotIconEdit = dotIconEdit,
                                dotIconEditColor = dotIconEditColor
                            ))
                        }
                    } else {
                        // An uninterrupted day extends the previous entry only when that entry has
                        // the same type and is not a holiday. Each plain holiday day therefore
                        // stays a one-day entry, which fits LevelModel tracking free days by start
                        // day.
                        if (lastEntry != null && !lastEntry.isInterrupted && lastEntry.type == mapEntryType() && !(lastEntry.type == EntryType.HOLIDAY)) {
                            lastEntry.dayCount += 1
                        } else {
                            entries.add(EntryModel(
                                dto = dto,
                                type = mapEntryType(),
                                startDay = day,
                                dayCount = 1,
                                isPeriodStart = period.start.get(Calendar.DAY_OF_YEAR) == mCalendar.get(Calendar.DAY_OF_YEAR),
                                label = label,
                                isInterrupted = false,
                                backgroundColor = backgroundColorRes,
                                dotColor = dotColorRes,
                                dotIconEdit = dotIconEdit,
                                dotIconEditColor = dotIconEditColor
                            ))
                        }
                    }
                } else {
                    emptyDays.add(day)
                    // Days outside the period are never merged; each gets its own EMPTY entry.
                    entries.add(EntryModel(
                        startDay = day,
                        type = EntryType.EMPTY,
                        dayCount = 1,
                        dto = null,
                        label = ""
                    ))
                }

                mCalendar.add(Calendar.DAY_OF_YEAR, 1)
            }
        }

        // No day is disabled through availableSolidDays for a level built here.
        val level = LevelModel(
            entries = entries,
            availableSpace = entries.filter { it.type == EntryType.EMPTY || it.type == EntryType.HOLIDAY }.map { it.startDay },
            availableSolidDays = listOf()
        )
        // availableSpace reaches 7 only when every day is an empty or holiday one-day entry. The
        // level is still kept when a holiday is present, so null comes back only for a week made
        // wholly of empty days.
        return when {
            // No level when the whole week is free and no day is covered by the period
            level.availableSpace.size == 7 -> {
                if (level.entries.any { it.type != EntryType.EMPTY }) {
                    level
                } else {
                    null
                }
            }
            else -> level
        }
    }
}
