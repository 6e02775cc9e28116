/*
 * Turns an AppTableGanttDate into a DateGanttModel by parsing "^"-separated visual, active and
 * edit periods plus today's date, then walking the visual period one day at a time. That single
 * day sequence drives four parallel outputs: background grid rows of styled cells, a date footer,
 * per-row containers marking which days each interval bar covers, and per-row name entries with a
 * short text summary of the bars. Every day walk starts from a clone of visualBottom and steps by
 * one day up to visualTop, so the lists inside cell rows, footers and containers have matching
 * lengths. The companion object's helpers supply the expand button and the range checks shared by
 * all walks.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.domain.model.DateGanttModel
import com.quavodex.ses.scspt.domain.model.ExpandButtonModel
import com.quavodex.ses.scspt.domain.model.accessibility.DateGanttA11yModel
import com.quavodex.ses.scspt.layout.components.appdate.AppDateComponent
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttCellModel
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterModel
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttNameModel
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttRowContainerModel
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttRowFrontModel
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttRowModel
import com.quavodex.ses.scspt.layout.components.dateGantt.PeriodModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateIntervalManager
import com.quavodex.ses.scspt.model.toCalendar
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowGanttDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowGanttDateInterval
import com.quavodex.ses.scspt.ui.compose.asImmutableList
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * dateFormatterManager supplies the parse pattern, weekend days and month names, while the other
 * three dependencies are only handed to DateGanttA11yModel at the end.
 */
class DateGanttMapper(
    private val dateFormatterManager: DateFormatterManager,
    private val dateIntervalManager: DateIntervalManager,
    private val a11yLocalDataSource: AccessibilityLabelsLocalDataSource,
    private val appContainerDecorator: AppContainerDecorator
) {
    /**
     * Caps only the number of grid rows built in buildGanttModel, while row containers and names
     * iterate the filtered row list directly.
     */
    private val MAXIMUM_ROW_SIZE = 200

    companion object {
        /** Whether the button is shown at all is decided by the caller from the row count. */
        fun buildExpandButton(currentDate: AppTableGanttDate): ExpandButtonModel {
            // A missing or non-Boolean "expanded" attribute counts as collapsed, so the collapsed
            // text and down-arrow icon are chosen, with a null text becoming an empty label.
            val isExpanded: Boolean = currentDate.technicalAttributes["expanded"] as? Boolean ?: false

            return ExpandButtonModel(
                label = (if (isExpanded) currentDate.expanderTextExpanded else currentDate.expanderTextCollapsed).orEmpty(),
                icon = if (isExpanded) "ICON_TOPARROW_CIRCULAR" else "ICON_DOWNARROW_CIRCULAR",
                isExpanded = isExpanded
            )
        }

        // isActive boundaries
        fun isBetweenInclusive(date: Calendar, bottomLimit: Calendar, topLimit: Calendar): Boolean =
            date >= bottomLimit && date <= topLimit

        // isEdit boundaries
        fun isWithinBounds(date: Calendar, bottomLimit: Calendar, topLimit: Calendar): Boolean =
            date >= bottomLimit && date <= topLimit
    }

    /**
     * Every day walk here uses Calendar.add on a clone, so index i in cells, footers and
     * containers all refer to visualBottom plus i days.
     */
    fun buildGanttModel(
        dto: AppTableGanttDate
    ): DateGanttModel {
        // The current time of day is kept, and only the year is pushed to Int.MAX_VALUE, to serve
        // as a base for the default active and edit windows.
        val now = Calendar.getInstance().apply { set(Calendar.YEAR, Int.MAX_VALUE) }
        // Calculate timeline boundaries
        val dateFormat =
            SimpleDateFormat(
                dateFormatterManager.dateFormatter?.blFormatPattern ?: "dd.MM.yyyy",
            )

        // Kotlin split treats "^" literally, so "01.03.2024^10.03.2024" yields a bottom and a top,
        // and a value without "^" gives the same day for both; an unparsable part makes parse
        // throw ParseException.
        val visualBottom =
            dateFormat.parse(dto.visualPeriod?.value?.split("^")?.first()).toCalendar()
        val visualTop = dateFormat.parse(dto.visualPeriod?.value?.split("^")?.last()).toCalendar()

        // Without an activePeriod, both bounds are clones of the same far-future instant, so the
        // active window shrinks to a single instant.
        val activeTop =
            if (!dto.activePeriod?.value.isNullOrBlank())
                dateFormat.parse(dto.activePeriod?.value?.split("^")?.last()).toCalendar()
            else now.clone() as Calendar
        val activeBottom =
            if (!dto.activePeriod?.value.isNullOrBlank())
                dateFormat.parse(dto.activePeriod?.value?.split("^")?.first()).toCalendar()
            else now.clone() as Calendar

        // Without an editPeriod, both ends become one instant in 1900 with today's month, day and
        // time of day, again a single-instant window.
        val editTop =
            if (!dto.editPeriod?.value.isNullOrBlank())
                dateFormat.parse(dto.editPeriod?.value?.split("^")?.last()).toCalendar()
            else (now.clone() as Calendar).also {
                it.set(
                    Calendar.YEAR,
                    1900
                )
            }
        val editBottom =
            if (!dto.editPeriod?.value.isNullOrBlank())
                dateFormat.parse(dto.editPeriod?.value?.split("^")?.first()).toCalendar()
            else (now.clone() as Calendar).also {
                it.set(
                    Calendar.YEAR,
                    1900
                )
            }

        // Today is matched against cells by Calendar equality, so it is parsed with the same
        // pattern as visualBottom to land on the same time of day.
        val today =
            dateFormat.parse(dto.dateToday?.value).toCalendar()

        // Keep only rows with at least one interval starting within the visual period
        val filteredAndLimitedRows =
            dto.children.filterIsInstance<AppTableRowGanttDate>()
                .filter { rowDate ->
                    rowDate.children.filterIsInstance<AppTableRowGanttDateInterval>().any {
                        // Only the interval's start is checked, so an interval starting 20.02
                        // still keeps its row for a visual period of 01.03–10.03, even if it ended
                        // before 01.03.
                        val dateArr = it.period?.value?.split("^")
                        val firstDate = dateFormat.parse(dateArr?.first()).toCalendar()

                        firstDate <= visualTop
                    }
                }

        // Limit the rows that will be rendered
        val sizeOfRows = filteredAndLimitedRows.size.coerceAtMost(MAXIMUM_ROW_SIZE)
        // The row index is unused and every row's cells depend only on the dates, so all grid rows
        // are identical; zero kept rows gives the empty range 1..0 and no rows.
        val rows = (1..sizeOfRows).map {
            val cells = arrayListOf<GanttCellModel>()
            // Cloning matters because Calendar.add mutates in place; advancing visualBottom itself
            // would shift every later walk.
            var currentCell = visualBottom.clone() as Calendar

            while (currentCell <= visualTop) {
                // Today wins over weekend, and a null weekendDays list never marks a weekend.
                val type = when {
                    currentCell == today -> 1 // today
                    dateFormatterManager.dateFormatter?.weekendDays?.map {
                        AppDateComponent.toCalendarInt(
                            it
                        )
                    }
                        ?.contains(
                            currentCell[Calendar.DAY_OF_WEEK]
                        ) == true -> 2 // weekend

                    else -> 0
                }

                // borderActive looks back one cell; if the day before was active or editable the
                // current cell gets an active left border, and the first cell has none.
                cells += GanttCellModel(
                    type = type,
                    isOuter = !isBetweenInclusive(
                        date = currentCell,
                        bottomLimit = activeBottom,
                        topLimit = activeTop
                    ),
                    isEdit = isWithinBounds(
                        date = currentCell,
                        bottomLimit = editBottom,
                        topLimit = editTop
                    ),
                    borderActive = cells.lastOrNull()?.let { !it.isOuter || it.isEdit } ?: false,
                    isFirst = cells.isEmpty(),
                    isLast = currentCell == visualTop
                )

                currentCell.add(Calendar.DAY_OF_YEAR, 1) // Move to the next day
            }

            GanttRowModel(cells.asImmutableList())
        }

        // For a visual period of 30.04–02.05 this yields three footers, days 30, 1 and 2, each
        // marked last only on 02.05.
        val footers = arrayListOf<GanttFooterModel>()
        var currentCell = visualBottom.clone() as Calendar
        val monthNames = dateFormatterManager.dateFormatter?.monthNames

        while (currentCell <= visualTop) {
            val day = currentCell.get(Calendar.DAY_OF_MONTH)
            // Calendar.MONTH is zero-based, so the first monthNames entry is used for January; a
            // null list gives an empty month.
            val month = monthNames?.get(currentCell.get(Calendar.MONTH)) ?: ""
            val year = currentCell.get(Calendar.YEAR).toString()

            footers += GanttFooterModel(
                date = day,
                month = month,
                year = year,
                isActive = isBetweenInclusive(currentCell, activeBottom, activeTop) || isWithinBounds(
                    currentCell,
                    editBottom,
                    editTop
                ),
                isBorderActive = footers.lastOrNull()?.isActive ?: false,
                isLast = currentCell == visualTop
            )

            currentCell.add(Calendar.DAY_OF_YEAR, 1) // Move to the next day
        }

        val rowContainers = arrayListOf<GanttRowContainerModel>()
        // Interval periods are parsed with this fixed pattern rather than the configured one, and
        // SimpleDateFormat reads a year of more than two digits literally under "yy", so a
        // four-digit year is kept.
        val sdf = SimpleDateFormat("dd.MM.yy")
        currentCell = visualBottom.clone() as Calendar
        // activeCalendars holds days that are active or editable, and allCalendars holds every
        // visual day, for millisecond matching below.
        val activeCalendars = mutableListOf<Calendar>()
        val allCalendars = mutableListOf<Calendar>()

        while (currentCell <= visualTop) {
            if (isBetweenInclusive(
                    currentCell,
                    activeBottom,
                    activeTop
                ) || isWithinBounds(currentCell, editBottom, editTop)
            ) {
                activeCalendars.add(currentCell.clone() as Calendar)
            }

            // Keeps one entry per distinct millisecond value.
            if (allCalendars.none { it.timeInMillis == currentCell.timeInMillis }) {
                allCalendars.add(currentCell.clone() as Calendar)
            }
            currentCell.add(Calendar.DAY_OF_YEAR, 1) // Move to the next day
        }

        filteredAndLimitedRows.forEach { it ->
            // One entry per day covered by an interval, clipped to the visual period
            val periods = arrayListOf<PeriodModel>()
            // Intervals are kept only if they start by visualTop and do not end before they start,
            // then sorted by start, so find below picks the earliest-starting bar on overlaps:
            // solid 01–05 and dashed 03–04 leave days 3 and 4 solid.
            it.children
                .filterIsInstance<AppTableRowGanttDateInterval>()
                .filter { row ->
                    sdf.parse(row.period?.value?.split("^")?.first()).toCalendar() <= visualTop && sdf.parse(
                        row.period?.value?.split("^")?.first()
                    ) <= sdf.parse(row.period?.value?.split("^")?.last())
                }
                .sortedBy { row ->
                    sdf.parse(row.period?.value?.split("^")?.first())
                }
                .forEach { row ->
                    val rangeStartDate: Calendar =
                        sdf.parse(row.period?.value?.split("^")?.first()).toCalendar()
                    val rangeStartEnd: Calendar =
                        sdf.parse(row.period?.value?.split("^")?.last()).toCalendar()

                    if (rangeStartDate <= visualTop) {
                        // Clipping to the visual window: an interval of 25.02–03.03 inside a
                        // 01.03–10.03 view emits periods for 01.03, 02.03 and 03.03 only.
                        val currentDate = rangeStartDate.coerceAtLeast(visualBottom).clone() as Calendar
                        val lastDate = rangeStartEnd.coerceAtMost(visualTop).clone() as Calendar

                        while (currentDate <= lastDate) {
                            periods += PeriodModel(
                                when (row.barType) {
                                    // Bar type codes are 0 for solid or unset, 1 for edit and 2
                                    // for dashed, and each period carries the row label, not an
                                    // interval label.
                                    AppTableRowGanttDateInterval.BarType.SOLID, null -> 0
                                    AppTableRowGanttDateInterval.BarType.DASHED -> 2
                                    AppTableRowGanttDateInterval.BarType.EDIT -> 1
                                },
                                it.label ?: "",
                                currentDate.clone() as Calendar
                            )
                            currentDate.add(Calendar.DAY_OF_YEAR, 1) // Move to the next day
                        }
                    }
                }

            // Each visual day gets the type of the first covering period or -1 when no bar covers
            // it, matched by exact milliseconds, which works because both sides start from
            // midnight dates stepped by whole days.
            val containerCells = allCalendars.map { dateCell ->
                val foundRow = periods.find { period -> period.date.timeInMillis == dateCell.timeInMillis }

                GanttRowFrontModel(
                    type = foundRow?.type ?: -1, // Default type if no match
                    isActive = activeCalendars.any { activeDate -> activeDate.timeInMillis == dateCell.timeInMillis }, // Mark active cells
                    dateLong = dateCell.timeInMillis,
                )
            }

            rowContainers += GanttRowContainerModel(containerCells.asImmutableList())
        }

        val names = mutableListOf<GanttNameModel>()

        // Names reuse the container filter and sort, so descriptions line up with the bars drawn
        // for the same row.
        filteredAndLimitedRows.forEach { row ->
            val label = row.label ?: ""

            val sdf = SimpleDateFormat("dd.MM.yy")

            var currentCell = visualBottom.clone() as Calendar
            val activeCalendars = mutableListOf<Calendar>()
            val allCalendars = mutableListOf<Calendar>()

            while (currentCell <= visualTop) {
                if (isBetweenInclusive(
                        currentCell,
                        activeBottom,
                        activeTop
                    ) || isWithinBounds(currentCell, editBottom, editTop)
                ) {
                    activeCalendars.add(currentCell.clone() as Calendar)
                }

                if (allCalendars.none { it.timeInMillis == currentCell.timeInMillis }) {
                    allCalendars.add(currentCell.clone() as Calendar)
                }
                currentCell.add(Calendar.DAY_OF_YEAR, 1) // Move to the next day
            }

            // "<visible day count>-<bar type>" per interval
            val descriptions = row.children
                .filterIsInstance<AppTableRowGanttDateInterval>()
                .filter { row ->
                    sdf.parse(row.period?.value?.split("^")?.first())
                        .toCalendar() <= visualTop && sdf.parse(
                        row.period?.value?.split("^")?.first()
                    ) <= sdf.parse(row.period?.value?.split("^")?.last())
                }
                .sortedBy { row ->
                    sdf.parse(row.period?.value?.split("^")?.first())
                }.map { row ->
                    val rangeStartDate: Calendar =
                        sdf.parse(row.period?.value?.split("^")?.first()).toCalendar()
                    val rangeStartEnd: Calendar =
                        sdf.parse(row.period?.value?.split("^")?.last()).toCalendar()

                    // If the clipped range is empty, such as an end before visualBottom, the loop
                    // never runs and the entry becomes "0-".
                    var dayCount = 0
                    var typeName = ""
                    if (rangeStartDate <= visualTop) {
                        val currentDate = rangeStartDate.coerceAtLeast(visualBottom).clone() as Calendar
                        val lastDate = rangeStartEnd.coerceAtMost(visualTop).clone() as Calendar

                        while (currentDate <= lastDate) {
                            val type = when (row.barType) {
                                AppTableRowGanttDateInterval.BarType.SOLID, null -> 0
                                AppTableRowGanttDateInterval.BarType.DASHED -> 2
                                AppTableRowGanttDateInterval.BarType.EDIT -> 1
                            }
                            // The type never changes within an interval, so the last assignment
                            // equals the first.
                            typeName = when (type) {
                                1 -> "EDIT"
                                2 -> "DASHED"
                                else -> "SOLID"
                            }
                            dayCount++
                            currentDate.add(Calendar.DAY_OF_YEAR, 1) // Move to the next day
                        }
                    }

                    // A dashed interval showing three days yields "3-DASHED", and two intervals
                    // join as "3-DASHED,2-SOLID".
                    dayCount.toString() + "-" + typeName
                }

            names += GanttNameModel(
                label,
                descriptions.joinToString(",")
            )
        }

        // The accessibility model receives the raw dto and its own dependencies rather than the
        // computed lists.
        val a11yModel = DateGanttA11yModel(
            appContainerDecorator = appContainerDecorator,
            localDataSource = a11yLocalDataSource,
            dateIntervalManager = dateIntervalManager,
            dto = dto
        )
        // The arguments are positional, so their order must match the DateGanttModel constructor:
        // grid rows, footers, containers, names, accessibility model.
        return DateGanttModel(rows.asImmutableList(), footers.asImmutableList(), rowContainers.asImmutableList(), names.asImmutableList(), a11yModel)
    }
}
