/*
 * Builds fixed sample data for a group calendar grid: numbered day headers, per-day cell
 * backgrounds and rows of employees. getRowModel drives the rest. For each row it calls
 * getCellBackgroundModel. That method dates each cell by counting days from a fixed base day,
 * picks a drawable per cell index, and for chosen rows adds overlapping sample entries from
 * getEntries. The entries are picked by the cell index modulo 30. Each call builds new lists and
 * new Calendar objects, so no state is shared between rows.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.ui.graphics.Color
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.calendar.HeaderModel
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.ui.compose.asImmutableList
import java.util.Calendar
import java.util.GregorianCalendar

object GroupCalendarMockData {

    /**
     * Default number of day columns and of employee rows used by the public builders.
     */
    private const val DAY_COUNT = 750
    private const val ROW_COUNT = 50
    private const val MONTH_COUNT = 25

    /**
     * Returns the current date at midnight; callers then overwrite the date with set(year, month,
     * day), whose month argument is zero-based.
     */
    private fun createCalendar() = GregorianCalendar().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        clear(Calendar.MINUTE)
        clear(Calendar.SECOND)
        clear(Calendar.MILLISECOND)
    }

    private fun getBackgroundColor(index: Int) = 2131099754

    /**
     * The star check runs first, so it wins on overlap: index 4 gives star although 4 % 7 == 4,
     * index 10 gives doner (10 % 7 == 3), index 5 gives null.
     */
    private fun getBackgroundImage(index: Int) = when {
        (index.mod(30) == 4) -> R.drawable.star
        (index % 7 == 3 || index % 7 == 4) -> R.drawable.doner
        else -> null
    }

    /**
     * day is a slot from 0 to 29, and startDay is the cell's offset inside its entry's span. For
     * the 6-day entry, slot 29 gives (29 + 1).mod(30) = 0 and slot 4 gives 5. Slots 1 to 4 get two
     * entries, because they also fall in the 10-day span.
     */
    private fun getEntries(day: Int): List<GroupCalendarEntry> = ArrayList<GroupCalendarEntry>().apply {
        if (listOf(29, 0, 1, 2, 3, 4).contains(day)) {
            add(
                GroupCalendarEntry(
                    null,
                    type = EntryType.ABSENCE,
                    duration = Period(
                        start = createCalendar().apply { set(2021, 11, 30) },
                        end = createCalendar().apply { set(2022, 0, 4) }
                    ),
                    caption = "Long Entry For 6 Days",
                    0,
                    durationInDays = 6,
                    startDay = (day + 1).mod(30),
                    color = Color(0xFFE28E97),
                    borderColor = Color(0xFFFF8D00),
                    icon = "PENCIL",
                )
            )
        }
        if (listOf(7, 8, 9).contains(day)) {
            add(
                GroupCalendarEntry(
                    null,
                    type = EntryType.ABSENCE,
                    duration = Period(
                        start = createCalendar().apply { set(2022, 0, 7) },
                        end = createCalendar().apply { set(2022, 0, 9) }
                    ),
                    caption = "Long Entry For 3 Days",
                    0,
                    durationInDays = 3,
                    startDay = day - 7,
                    color = Color(0xFFFF8D00),
                    borderColor = Color(0xFFFF8D00),
                    icon = "PENCIL",
                )
            )
        }
        // The 10-day entry runs from offset 0 at slot 1 to offset 9 at slot 10; slots 5, 6 and 10
        // get solid borders, the rest dashed.
        if (listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10).contains(day)) {
            add(
                GroupCalendarEntry(
                    null,
                    type = EntryType.ABSENCE,
                    duration = Period(
                        start = createCalendar().apply { set(2022, 0, 1) },
                        end = createCalendar().apply { set(2022, 0, 10) }
                    ),
                    caption = "Long Entry For 10 Days, this is really long",
                    1,
                    durationInDays = 10,
                    startDay = day - 1,
                    color = Color(0xFFF5EDC6),
                    borderColor = Color(0xFFFF8D00),
                    icon = "PENCIL",
                    dashedBorders = !listOf(5, 6, 10).contains(day)
                )
            )
        }
    }

    fun getCellBackgroundModel(dayCount: Int = DAY_COUNT, haveEntries: Boolean = false): List<CellBackgroundModel> =
        ArrayList<CellBackgroundModel>().apply {
            // Counting starts at 1, so the first cell lies one day after the base day.
            // Calendar.add rolls into later months and years. i % 30 maps cells onto getEntries
            // slots, for example 30 to 0 and 29 to 29.
            for (i in 1..dayCount) {
                add(
                    CellBackgroundModel(
                        timestamp = createCalendar().apply {
                            set(2022, 0, 1)
                            add(Calendar.DAY_OF_YEAR, i)
                        }.timeInMillis,
                        backgroundDrawable = getBackgroundImage(i),
                        backgroundColor = getBackgroundColor(i),
                        entries = (if (haveEntries) getEntries(i % 30) else emptyList()).asImmutableList(),
                        null,
                        isEndOfMonth = (i == 362 || i == 363)
                    )
                )
            }
        }

    fun getEmployees(): List<EmployeeModel> = ArrayList<EmployeeModel>().apply {
        for (i in 1..ROW_COUNT) {
        }
    }

    fun getHeaders(dayCount: Int = DAY_COUNT): List<HeaderModel> = ArrayList<HeaderModel>().apply {
        for (i in 1..dayCount) {
            add(
                HeaderModel(
                    headerText = "$i".padStart(2, '0'),
                    isEndOfMonth = (i == 363)
                )
            )
        }
    }

    fun getRowModel(dayCount: Int = DAY_COUNT): List<RowModel> = ArrayList<RowModel>().apply {
        // Rows get entries only when i % 10 is 3, so rows 3, 13, 23, 33 and 43 of the 50.
        val haveEntries = listOf(3)
        for (i in 1..ROW_COUNT) {
            val employeeModel = EmployeeModel(
                name = "Employee $i",
                year = "$i",
                getCellBackgroundModel(dayCount, haveEntries.contains(i % 10)).asImmutableList()
            )

            // This second getCellBackgroundModel call builds a list separate from the employee's,
            // equal in content but with its own Calendar-derived values.
            add(
                RowModel(
                    rowNumber = "$i",
                    employeeModel = employeeModel,
                    backgroundModel = getCellBackgroundModel(
                        dayCount,
                        haveEntries.contains(i % 10)
                    ).asImmutableList()
                )
            )
        }
    }
}
