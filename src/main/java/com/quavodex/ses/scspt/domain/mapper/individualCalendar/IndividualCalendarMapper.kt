/*
 * Builds the display model for a monthly calendar widget: a grid of six weeks of seven days, built
 * from the calendar's row entries, its features band and its selection state. Each entry's date
 * period is parsed once and cached on the entry. The month shown comes from the last stored month
 * page or from the start date. For each week, application and code entries are laid out on stacked
 * floors with their overlaps, holiday and day entries are attached, and every day gets flags for
 * weekend, holiday, disabled, interrupted and out-of-month. After that, selected-day highlighting,
 * the week paging reference point and multi-selection range patterns are applied. The calendar's
 * technicalAttributes map is both read and written, so repeated calls share month pages, the KPI
 * label type and the selection range.
 */
package com.quavodex.ses.scspt.domain.mapper.individualCalendar

import androidx.compose.ui.graphics.Color
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.InfoKPILAbelColumnsUIModel
import com.quavodex.ses.scspt.layout.components.appdate.AppDateComponent
import com.quavodex.ses.scspt.layout.components.calendar.HeaderModel
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.isOutOfMonthRange
import com.quavodex.ses.scspt.model.isSameDay
import com.quavodex.ses.scspt.model.isWithinRange
import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDateInterval
import com.quavodex.ses.scspt.utils.data.StackMap
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration.Companion.hours

/**
 * Uses the date formatter for every date string and weekday setting, and uses the container
 * decorator to find the features band by its uuid.
 */
class IndividualCalendarMapper(
    private val dateFormatter: DateFormatterManager,
    private val appContainersManager: AppContainerDecorator
) {

    /**
     * Writes back into calendar.technicalAttributes: MONTH_PAGES when it is absent, KPI_LABEL when
     * the primary component is a panel, and MULTI_SELECTION_RANGE. A later call on the same
     * calendar therefore reads what this call stored.
     */
    fun map(calendar: AppTableCalendar): IndividualCalendar {

        val calendarEntries = calendar.children.filterIsInstance<AppTableRowCalendarEntry>()

        // Each entry's parsed period is cached in technicalAttributes under "period", so later
        // runs reuse it. Entries whose period is missing or has no '^' get no cached value, and
        // the week filter leaves them out.
        val usableCalendarEntries = calendarEntries
            .map { entry ->
                if (!entry.technicalAttributes.containsKey("period")) {
                    val uiPeriod = entry.period
                    if (uiPeriod != null && uiPeriod.value?.contains("^") == true) {
                        // The same cached interval is later read per week, per day and per
                        // application, which avoids parsing the string again in each loop.
                        entry.technicalAttributes["period"] = uiPeriod.toDateInterval(dateFormatter)
                    }
                }
                return@map entry
            }

        // A missing start date or today value falls back to the current time, so the grid always
        // has a month to show.
        val startDate = calendar.startDate?.value?.let { dateFormatter.toDate(it) } ?: Calendar.getInstance()
        val dateToday = calendar.dateToday?.value?.let { dateFormatter.toDate(it) } ?: Calendar.getInstance()
        // Null when the formatter has no settings, in which case no day is ever marked as a
        // weekend.
        val weekends = dateFormatter.dateFormatter?.weekendDays?.map {
            AppDateComponent.toCalendarInt(it)
        }
        val months = dateFormatter.dateFormatter?.monthNames
        // Calendar weekday constant (SUNDAY is 1) used as firstDayOfWeek on every calendar below,
        // so week boundaries and week numbers follow the formatter's setting.
        val weekStartsAt = AppDateComponent.toCalendarInt(dateFormatter.firstDayOfWeek)


        // Cast without a type check; if the attribute holds anything other than a StackMap, the
        // result is null and the start date is used.
        val monthPages = calendar.technicalAttributes[MONTH_PAGES] as? StackMap<*, Calendar>

        // The most recently pushed month page wins, so paging elsewhere changes which month is
        // built here.
        val currentPagingDateRef: Calendar = if (monthPages != null) {
            (monthPages.entries.last().value.clone() as Calendar).apply {
                firstDayOfWeek = weekStartsAt
            }
        } else {
            (startDate.clone() as Calendar).apply {
                firstDayOfWeek = weekStartsAt

                // Seeds the page stack with key 0 holding the start date. If the attribute exists
                // but is not a StackMap, it is left as it is.
                if (calendar.technicalAttributes[MONTH_PAGES] == null) {
                    calendar.technicalAttributes[MONTH_PAGES] =
                        StackMap(linkedMapOf(0 to clone() as Calendar))
                }
            }
        }

        // Copy taken before the reference is moved to the week start, so it still lies in the
        // displayed month and serves as the month check for out-of-month days.
        val reusableCalendar = currentPagingDateRef.clone() as Calendar
        // Calendar.MONTH is zero-based and is used directly as the index into the month names.
        val displayMonth =
            months?.get(currentPagingDateRef.get(Calendar.MONTH)) + " " + currentPagingDateRef.get(Calendar.YEAR)


        val featuresBand = calendar.tableFeaturesBandUuid
            ?.let { appContainersManager.getAppContainer(it) }
            ?.let { it as? AppTableFeaturesBand }

        // A panel is returned after being tagged, a data label is returned unchanged, and any
        // other primary component gives no KPI component.
        val kpiComponent: AppComponent? = featuresBand
            ?.primaryComponent
            ?.let { primary ->
                when (primary) {
                    is AppPanel -> {
                        // The same type, parsed from moldDetails, is stored on the panel, on the
                        // calendar and on each child, so any of them can be rendered with the
                        // label type alone.
                        primary.technicalAttributes?.set(
                            KPI_LABEL,
                            InfoKPILAbelColumnsUIModel.Type.fromString(primary.moldDetails)
                        )

                        calendar.technicalAttributes[KPI_LABEL] =
                            InfoKPILAbelColumnsUIModel.Type.fromString(primary.moldDetails)

                        primary.children?.forEach {
                            it.technicalAttributes[KPI_LABEL] =
                                InfoKPILAbelColumnsUIModel.Type.fromString(primary.moldDetails)
                        }

                        return@let primary
                    }

                    is AppDataLabel -> return@let primary
                    else -> return@let null
                }
            }


        // Today's date at the start of the day, used as the reference for the weekday header
        // highlight.
        val rightNow = GregorianCalendar().apply {
            time = dateToday.time
            set(Calendar.HOUR_OF_DAY, 0)
            clear(Calendar.MINUTE)
            clear(Calendar.SECOND)
            clear(Calendar.MILLISECOND)
            firstDayOfWeek = weekStartsAt
        }
        // Uses the device's default locale rather than the formatter's. shortWeekdays has a blank
        // slot at index 0, so filtering leaves seven names in Calendar order, starting with
        // Sunday.
        val dayHeaders: List<HeaderModel> =
            DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays
                .filterNot(String::isBlank).apply {
                    // Rotates left by firstDayOfWeek minus 1. With MONDAY (2) the list becomes
                    // Monday through Sunday. In the flag below, index 0 maps to (1+0)%7+1 = 2
                    // (Monday) and index 6 maps to (1+6)%7+1 = 1 (Sunday), so the header matching
                    // today's weekday is marked.
                    Collections.rotate(this, (rightNow.firstDayOfWeek - 1) * -1)
                }.mapIndexed { index, day ->
                    HeaderModel(
                        day,
                        dateToday.get(Calendar.YEAR) == rightNow.get(Calendar.YEAR) &&
                                dateToday.get(Calendar.MONTH) == rightNow.get(Calendar.MONTH) &&
                                dateToday.get(Calendar.DAY_OF_WEEK) ==
                                (rightNow.firstDayOfWeek - 1 + index) % 7 + 1
                    )
                }


        // Moves the reference to the first of the month before it is snapped back to the start of
        // its week.
        currentPagingDateRef.set(Calendar.DAY_OF_MONTH, 1)

        // reading a field makes the calendar resolve the new day before the day of week is set
        currentPagingDateRef.get(Calendar.DAY_OF_WEEK)

        // Moves back to the first weekday of the week that contains the first of the month. The
        // first grid cell can therefore belong to the previous month; for example, a month
        // starting on a Wednesday with a Monday week start begins two days earlier.
        currentPagingDateRef.set(
            Calendar.DAY_OF_WEEK, currentPagingDateRef.firstDayOfWeek
        )


        // First cell of the grid, returned to the caller. week_position starts at the same day and
        // may be moved by the END paging branch.
        val firstWeek_position = currentPagingDateRef.clone() as Calendar
        var week_position = firstWeek_position.clone() as Calendar

        // The selected day stored by the UI layer; it drives allAppsForSelectedDay and the day
        // highlighting below.
        val selectedday = calendar.technicalAttributes[SELECTED_DAY] as Month.Week.Day?
        val weeksInMonth = 6
        val weeks = mutableListOf<Month.Week>()

        var dayPointer = currentPagingDateRef.clone() as Calendar
        var weekStart = currentPagingDateRef.clone() as Calendar
        // The week's end is the last millisecond before the next week's start, so an entry
        // starting exactly at the next week's midnight is not counted in this week.
        var weekEnd = (weekStart.clone() as Calendar).apply {
            add(Calendar.DAY_OF_MONTH, 7)
            add(Calendar.MILLISECOND, -1)
        }

        repeat(weeksInMonth) {

            val interval = weekStart to weekEnd
            val (startWeek, endWeek) = interval

            // Keeps only entries with a cached period that touches this week, then splits them by
            // type into holidays, applications and codes merged together, and day entries. Other
            // types, such as disabled periods, are used only by the per-day checks below.
            val appEntries = usableCalendarEntries
                .mapNotNull { entry ->
                    val outOfRange = isOutsideRange(
                        entry.technicalAttributes["period"] as? DateInterval ?: return@mapNotNull null,
                        startWeek to endWeek
                    )
                    return@mapNotNull if (outOfRange) null else entry
                }
                .groupBy { entry -> entry.entryType }
                .run {
                    Triple(
                        /* holidays */ get(AppTableRowCalendarEntry.EntryType.HOLIDAY_ENTRY) ?: emptyList(),
                        /* applications and codes */ (get(AppTableRowCalendarEntry.EntryType.APPLICATION_ENTRY)
                            ?: emptyList()) +
                                (get(AppTableRowCalendarEntry.EntryType.CODE_ENTRY)
                                    ?: emptyList()),
                        /* days */ get(AppTableRowCalendarEntry.EntryType.DAY_ENTRY) ?: emptyList(),
                    )
                }


            // Places each application or code entry on a floor so that overlapping bars stack.
            // Every entry is compared against those already placed, which makes the processing
            // order (the reverse of the input order) decide which entry takes the lower floor.
            fun mapApplicationEntries(): MutableList<Month.Week.Entry.ApplicationEntry> {

                val preparedIntervals = mutableListOf<Month.Week.Entry.ApplicationEntry>()
                appEntries.second
                    .reversed()
                    .forEach { entry ->
                        val period = entry.technicalAttributes["period"] as DateInterval
                        // Converts the period into a start column and an exclusive end column
                        // inside this week; see toDayOffsetAndLength for a worked example.
                        val (rangeFrom, rangeTo) = toDayOffsetAndLength(
                            base = interval,
                            interval = period.start to period.end,
                        )
                        val appRange = Month.Week.Entry.ApplicationEntry.Range(from = rangeFrom, to = rangeTo)

                        // Half-open overlap test, so ranges that only touch (one ends at column 3,
                        // the next starts at column 3) do not overlap.
                        val overlappingEntries = preparedIntervals.filter { appEntry ->
                            appEntry.layout.from < appRange.to &&
                                    appRange.from < appEntry.layout.to
                        }

                        // overlapping parts with already placed entries, merged where they touch
                        val processedRanges = overlappingEntries.map { appEntry ->
                            return@map Month.Week.Entry.ApplicationEntry.Range(
                                from = max(
                                    appEntry.layout.from,
                                    appRange.from
                                ),
                                to = min(appEntry.layout.to, appRange.to)
                            )
                        }
                            .toSet()
                            .toList()
                            .run {
                                if (isEmpty()) return@run emptyList()
                                val tmp = sortedBy { result -> result.from }
                                val appEntryRange = tmp[0]
                                val result = mutableListOf(appEntryRange)
                                for (j in 1 until size) {
                                    val nextAppEntryRange = tmp[j]
                                    val prevAppEntryRange = result.last()
                                    if (nextAppEntryRange.from <= prevAppEntryRange.to) {
                                        result[result.lastIndex] = Month.Week.Entry.ApplicationEntry.Range(
                                            from = prevAppEntryRange.from,
                                            to = max(
                                                prevAppEntryRange.to,
                                                nextAppEntryRange.to
                                            )
                                        )
                                    } else {
                                        result.add(nextAppEntryRange)
                                    }
                                }
                                result
                            }


                        // One above the highest floor among the overlapping entries, or floor 0
                        // when nothing overlaps. For example, overlaps on floors 0 and 2 give
                        // floor 3, even though floor 1 is free.
                        val floor = overlappingEntries
                            .maxByOrNull(Month.Week.Entry.ApplicationEntry::floor)
                            ?.run {
                                floor + 1
                            } ?: 0


                        // Holidays are grouped separately, so this holds for every entry reaching
                        // here; otherwise it throws IllegalStateException with an empty message.
                        check(entry.entryType != AppTableRowCalendarEntry.EntryType.HOLIDAY_ENTRY) { "" }

                        val projectedInterval = entry.technicalAttributes["period"] as DateInterval
                        // True when the period began before this week's first millisecond, meaning
                        // the bar continues from an earlier week.
                        val isStart = startWeek.after(projectedInterval.start)

                        // Each interruption is clipped to this week and turned into column ranges.
                        // A null interval or null value is not skipped here: it becomes a
                        // now-to-now interval and is kept only if the current moment falls within
                        // the week.
                        val interruptInterval =
                            entry.interruptInterval.mapNotNull { uiInterval ->
                                if (uiInterval?.value?.contains("^") == false) return@mapNotNull null
                                val interruption = uiInterval.toDateInterval(dateFormatter)

                                val outOfRange = isOutsideRange(interruption, startWeek to endWeek)
                                if (outOfRange) return@mapNotNull null
                                val (offset, length) = toDayOffsetAndLength(
                                    base = startWeek to endWeek,
                                    interval = interruption.start to interruption.end,
                                )
                                Month.Week.Entry.ApplicationEntry.Range(
                                    from = offset, to = length
                                )
                            }

                        // parseColor accepts formats such as #RRGGBB and throws
                        // IllegalArgumentException on strings it cannot parse.
                        val dotIconColor = entry.dotIconColor?.let {
                            Color(android.graphics.Color.parseColor(it))
                        }

                        val dotIconEditColor = entry.dotIconEditColor?.let {
                            Color(android.graphics.Color.parseColor(it))
                        }

                        preparedIntervals.add(
                            Month.Week.Entry.ApplicationEntry(
                                entry.uuid,
                                entry.URID ?: "",
                                entry.rowHeader ?: "",
                                entry.content ?: "",
                                entry.details ?: "",
                                entry.backgroundColor,
                                dotIconColor,
                                entry.dotIconEdit,
                                dotIconEditColor,
                                interruptInterval,
                                processedRanges,
                                entry.interruptMessage ?: "",
                                entry.interruptIcon ?: "",
                                entry.fontColor ?: "",
                                floor,
                                isStart,
                                appRange,
                                projectedInterval,
                                entry.actions,
                                entry.moreActionsIcon ?: "",
                                entry.moreActionsColor
                            )
                        )
                    }



                return preparedIntervals
            }

            // One holiday marker per entry, anchored to the start of its period. The per-day
            // holiday check compares only that start day, so a holiday spanning several days marks
            // only its first day.
            fun mapHolidayEntries(): MutableList<Month.Week.Entry.HolidayEntry> {

                val preparedIntervals = mutableListOf<Month.Week.Entry.HolidayEntry>()
                appEntries.first.forEach { entry ->
                    val period = entry.technicalAttributes["period"] as DateInterval
                    preparedIntervals += Month.Week.Entry.HolidayEntry(
                        entry.uuid,
                        entry.URID ?: "",
                        entry.rowHeader ?: "",
                        entry.content ?: "",
                        entry.details ?: "",
                        entry.backgroundColor ?: "",
                        period.start,
                    )
                }
                return preparedIntervals
            }

            // Same as holidays, but also carries the status icon and its color. A day cell later
            // shows the first day entry found for that date.
            fun mapDayEntries(): List<Month.Week.Entry.DayEntry> {

                val preparedIntervals = mutableListOf<Month.Week.Entry.DayEntry>()
                appEntries.third.forEach { entry ->
                    val period = entry.technicalAttributes["period"] as DateInterval

                    preparedIntervals += Month.Week.Entry.DayEntry(
                        entry.uuid,
                        entry.URID ?: "",
                        entry.rowHeader ?: "",
                        entry.content ?: "",
                        entry.details ?: "",
                        entry.backgroundColor ?: "",
                        period.start,
                        entry.iconStatus,
                        entry.iconStatusColor,
                    )
                }
                return preparedIntervals
            }

            val entries = mapApplicationEntries()
            val holidayEntries = mapHolidayEntries()
            // The week's entries map floors to their bars, so each floor can be drawn as one row.
            val entriesByFloor = entries.groupBy { it.floor }
            val dayEntries = mapDayEntries()
            val weekEntries = Triple(entriesByFloor, holidayEntries, dayEntries)

            // Week of year of the first cell; the result depends on the firstDayOfWeek set
            // earlier.
            val weekNumber = dayPointer.get(Calendar.WEEK_OF_YEAR)
            val daysInWeek = mutableListOf<Month.Week.Day>()

            repeat(7) { dayIndex ->
                val hasHoliday =
                    holidayEntries.any { it.calendar.isSameDay(dayPointer) }
                val hasDay = dayEntries.find { it.calendar.isSameDay(dayPointer) }

                val isToday = dayPointer.isSameDay(dateToday)
                // A separate copy is stored in the Day because dayPointer is moved forward after
                // every cell.
                val currentPointer = dayPointer.clone() as Calendar
                // Any entry other than a day entry (including holidays and disabled periods)
                // counts when its cached period touches this cell's exact instant, with touching
                // endpoints counted as inside.
                val hasApps = usableCalendarEntries.any { entry ->
                    if (entry.entryType == AppTableRowCalendarEntry.EntryType.DAY_ENTRY) return@any false
                    val period =
                        entry.technicalAttributes["period"] as? DateInterval
                    if (period != null) {
                        return@any !isOutsideRange(
                            period,
                            selectedday = currentPointer to currentPointer,
                        )
                    }
                    return@any false
                }

                // Only disabled-period entries count, using the same point check as above.
                val isDisabled = usableCalendarEntries.any { entry ->
                    if (entry.entryType != AppTableRowCalendarEntry.EntryType.DISABLED_PERIOD_ENTRY) return@any false
                    val period =
                        entry.technicalAttributes["period"] as? DateInterval
                    if (period != null) {
                        return@any !isOutsideRange(period, currentPointer to currentPointer)
                    }
                    return@any false
                }

                val isWeekend = weekends != null && weekends.contains(dayPointer.get(Calendar.DAY_OF_WEEK))
                // Compares against the copy taken before the reference was moved to the week
                // start, so leading and trailing cells from the neighbouring months are flagged.
                val isOutOfMonth = dayPointer.isOutOfMonthRange(reusableCalendar)

                daysInWeek += Month.Week.Day(
                    day = currentPointer.get(Calendar.DAY_OF_MONTH).toString(),
                    index = dayIndex,

                    type = if (isWeekend) {

                        // On weekends a holiday gets the solid circle and an ordinary weekend gets
                        // the faded circle. On weekdays only a holiday gets a circle, and the
                        // primary label color is used only when there is no holiday.
                        val weekendCircleColor = if (hasHoliday) {
                            R.drawable.circle_color_primary
                        } else {
                            R.drawable.circle_color_primary_alpha_16
                        }

                        Month.Week.Day.Type.WEEKEND(
                            hasHoliday,
                            isDisabled,
                            weekendCircleColor,
                            isOutOfRange = isOutOfMonth
                        )
                    } else {

                        val weekdayCircleColor =
                            if (hasHoliday) R.drawable.circle_color_primary else null

                        val weekdayLabelColor =
                            if (hasHoliday) null else R.color.color_primary
                        Month.Week.Day.Type.WEEKDAY(
                            hasHoliday,
                            isDisabled,
                            weekdayCircleColor,
                            weekdayLabelColor,
                            isOutOfMonth
                        )
                    },
                    calendar = currentPointer,
                    isSelected = false,
                    isToday = isToday,
                    isInterruptedEntry = hasApps,
                    isDisabledEntry = isDisabled,
                    dayEntry = hasDay,
                    multiSelectionPattern = Selection.Pattern.NONE
                )


                // add moves across month and year boundaries, so the pointer runs continuously
                // through all 42 cells.
                dayPointer.add(Calendar.DAY_OF_YEAR, 1)
            }

            dayPointer = dayPointer.clone() as Calendar
            weekStart = dayPointer.clone() as Calendar
            // The next week's bounds start at the cell after this week's seventh, with the same
            // last-millisecond end as the first week.
            weekEnd = (dayPointer.clone() as Calendar).apply {
                add(Calendar.DAY_OF_MONTH, 7)
                add(Calendar.MILLISECOND, -1)
            }

            weeks += Month.Week(weekNumber, daysInWeek, weekEntries)
        }

        // Paging position and the reposition flag are set by the UI layer; when absent or of a
        // different type they default to START and false.
        val positionRangeType =
            calendar.technicalAttributes[WEEK_PAGING] as? WeekPaging.Position
                ?: WeekPaging.Position.START

        val reposition =
            calendar.technicalAttributes[WEEK_NEEDS_REPOSITION] as? Boolean
                ?: false


        // Last of the 42 cells, returned so the caller knows where the grid ends.
        val lastDayPosition =
            weeks.last().days.last().calendar.clone() as Calendar
        when (positionRangeType) {
            WeekPaging.Position.END -> {
                // Jumps one month ahead from the first cell, then moves back to the start of that
                // week to find the reference week for paging at the end of the month.
                week_position.add(Calendar.MONTH, 1)

                val firstDayOfWeekBasedOnCurrentCalendar = week_position.firstDayOfWeek
                val currentDayOfWeek = week_position.get(Calendar.DAY_OF_WEEK)
                var offset = 0

                // Number of days back to the week start. With MONDAY (2) as the first day, a
                // SUNDAY (1) gives 7-2+1 = 6 and a THURSDAY (5) gives 5-2 = 3.
                if (currentDayOfWeek < firstDayOfWeekBasedOnCurrentCalendar) {
                    offset = 7 - firstDayOfWeekBasedOnCurrentCalendar + currentDayOfWeek
                } else {
                    offset = currentDayOfWeek - firstDayOfWeekBasedOnCurrentCalendar
                }


                week_position = week_position.clone() as Calendar
                week_position.add(Calendar.DAY_OF_YEAR, -offset)

                val intervalStart = week_position.clone() as Calendar
                val intervalEnd = week_position.clone() as Calendar
                intervalEnd.add(Calendar.DAY_OF_MONTH, 7)
                // step back a week when this week begins on the first of the month
                while (!intervalStart.isSameDay(intervalEnd) || intervalStart.after(intervalEnd)) {
                    // week_position stays fixed while intervalStart moves forward, so this test
                    // can only hold on the first pass of the loop.
                    if (intervalStart.get(Calendar.DAY_OF_MONTH) == 1 && intervalStart.isSameDay(week_position)) {
                        week_position.add(Calendar.DAY_OF_MONTH, -7)
                        break
                    }
                    intervalStart.add(Calendar.DAY_OF_MONTH, 1)
                }
            }

            // START keeps week_position on the first grid cell.
            WeekPaging.Position.START -> {}
        }



        // Takes the application and code bars of every week and keeps those whose interval
        // contains the selected day. Without a selected day the list is empty. A bar that spans
        // several weeks appears once for each week it covers.
        val allAppsForSelectedDay = weeks
            .flatMap { it.entries?.first?.values?.flatten() ?: emptyList() }
            .filter { entry ->
                val selectedCalendar = selectedday?.calendar ?: return@filter false
                selectedCalendar.isWithinRange(Period(entry.interval.start, entry.interval.end))
            }

        val allFreeDays = weeks.flatMap { it.entries?.second ?: emptyList() }

        // Holidays inside the combined span of the selected applications, deduplicated by uuid.
        // The emptiness check is needed because spanOf calls min on its list and would throw on an
        // empty one.
        val entries = allFreeDays
            .filter { allFreeDay ->
                if (allAppsForSelectedDay.isNotEmpty()) {
                    spanOf(allAppsForSelectedDay).contains(allFreeDay.calendar)
                } else {
                    false
                }
            }
            .distinctBy { it.uuid }

        // When applications are selected, every cell inside their combined span is marked as
        // selected, including cells between separate applications.
        val filledWeeks = weeks
            .map { week ->
                val days = week.days
                    .map { day ->
                        if (allAppsForSelectedDay.isNotEmpty()) {
                            day.copy(
                                isSelected = spanOf(allAppsForSelectedDay).contains(day.calendar)
                            )
                        } else {
                            day
                        }
                    }
                week.copy(days = days)
            }


        var container: AppContainer? = calendar
        // Climbs from the calendar itself to the nearest block view container, where the submit
        // band is searched. The band is null when no such container exists or none is found.
        while (container != null && container !is AppBlockViewContainer) {
            container = container.parent
        }
        val appSubmitsBand = container?.findComponent { it is AppSubmitsBand } as AppSubmitsBand?

        val calendarType = calendar.calendarType
        val isMonthView = calendarType == AppTableCalendar.CalendarType.SINGLE_MONTHLY_DAYS

        val hasMultiSelection = featuresBand?.selectAllCheckbox != null
        // Parsed from the checkbox value; a missing features band or checkbox reads as off.
        val isMultiSelectionOn = featuresBand?.selectAllCheckbox?.value.toBoolean()

        val selectedDaysComponent = calendar.selectedDaysRange
        // The uuid of the selected-days component, or an empty string when there is none.
        val selectedDateText = selectedDaysComponent?.uuid ?: ""

        val initialized =
            calendar.technicalAttributes[MULTI_SELECTION_INITIALIZED] as? Boolean ?: false

        // Storing an empty pair keeps the attribute present for later calls. Turning
        // multi-selection off clears any stored range.
        if (calendar.technicalAttributes[MULTI_SELECTION_RANGE] == null) {
            calendar.technicalAttributes[MULTI_SELECTION_RANGE] = null to null
        }

        if (!isMultiSelectionOn) {
            calendar.technicalAttributes[MULTI_SELECTION_RANGE] = null to null
        }

        // A value of another type reads as no range, which skips the pattern step below.
        val (startInterval, endInterval) = calendar.technicalAttributes[MULTI_SELECTION_RANGE]
                as? Pair<Calendar?, Calendar?> ?: (null to null)


        // The paging data carries the reposition flag and the reference week computed above.
        var modifiedCalendar = Month(filledWeeks, null).copy(
            weekPaging = WeekPaging(
                needReplace = reposition,
                referencePoint = week_position
            )
        )


        if (startInterval != null && endInterval != null) {
            // Collects one calendar per grid cell lying between the range ends (inclusive),
            // stepping one day at a time from the range start.
            val durationInDays = mutableListOf<Calendar>()
            (startInterval.clone() as Calendar).apply {
                val allDays = modifiedCalendar.weeks
                    .flatMap { it.days }
                    .filter { it.calendar.after(startInterval) || it.calendar == startInterval }
                    .filter { it.calendar.before(endInterval) || it.calendar == endInterval }

                allDays
                    .forEach { _ ->
                        durationInDays += this.clone() as Calendar
                        add(Calendar.DAY_OF_MONTH, 1)
                    }
            }


            val patternPool = mutableListOf<Pair<Calendar, Selection.Pattern>>()
            if (durationInDays.any()) {
                var isStart = false
                // For three days the list becomes START, MIDDLE, END; for one day it becomes SOLO.
                // A trailing pair for the last day is always added afterwards.
                durationInDays.forEachIndexed { index, day ->
                    val hasNext = index + 1 < durationInDays.size
                    if (!isStart && hasNext) {
                        patternPool += (day to Selection.Pattern.START)
                        isStart = true
                    } else if (isStart && hasNext) {
                        patternPool += day to Selection.Pattern.MIDDLE
                    } else if (isStart && !hasNext) {
                        patternPool += day to Selection.Pattern.END
                        isStart = false
                    } else if (!isStart && !hasNext) {
                        patternPool += day to Selection.Pattern.SOLO
                    }
                }

                val lastDay = durationInDays.last()
                if (isStart) {
                    patternPool.removeAt(patternPool.lastIndex)
                    patternPool += lastDay to Selection.Pattern.END
                } else {
                    patternPool += lastDay to Selection.Pattern.SOLO
                }
            }

            val updatedWeeks = modifiedCalendar.weeks
                .map { week ->
                    week.copy(days =
                        week.days
                            .map { day ->
                                val new = patternPool.find { pair -> pair.first == day.calendar }
                                if (new != null) {
                                    day.copy(multiSelectionPattern = new.second)
                                } else {
                                    day
                                }
                            },
                    )
                }
            modifiedCalendar = modifiedCalendar.copy(weeks = updatedWeeks)
        }

        val selection = Selection(
            selectedDateText,
            initialized,
            isMultiSelectionOn,
            hasMultiSelection,
            appSubmitsBand
        )

        return IndividualCalendar(
            displayMonth,
            kpiComponent,
            dayHeaders,
            dateToday,
            firstWeek_position,
            weekStartsAt,
            lastDayPosition,
            modifiedCalendar,
            allAppsForSelectedDay,
            entries,
            selection,
            isMonthView,
        )
    }

    /**
     * Both ends are treated as inclusive by isOutsideRange and by the cell checks.
     */
    data class DateInterval(val start: Calendar, val end: Calendar)

    companion object {
        /**
         * Keys into the technicalAttributes maps. SELECTED_DAY, WEEK_PAGING, WEEK_NEEDS_REPOSITION
         * and MULTI_SELECTION_INITIALIZED are only read here. MONTH_PAGES and
         * MULTI_SELECTION_RANGE are read and written, and KPI_LABEL is only written.
         */
        const val SELECTED_DAY = "selected_day"
        const val MONTH_PAGES = "month_pages"
        const val KPI_LABEL = "single_calendar_kpi_label"
        const val WEEK_PAGING = "week_paging_info"
        const val WEEK_NEEDS_REPOSITION = "week_positional_update"
        const val MULTI_SELECTION_INITIALIZED = "multi_selection_initialized"
        const val MULTI_SELECTION_RANGE = "multi_selection_range"

        /**
         * Earliest to latest among all starts and ends, relying on Calendar being Comparable. It
         * throws NoSuchElementException on an empty list, so callers check for emptiness first.
         */
        private fun spanOf(apps: List<Month.Week.Entry.ApplicationEntry>): ClosedRange<Calendar> {
            val calendars = apps
                .flatMap { appEntry ->
                    listOf(appEntry.interval.start, appEntry.interval.end)
                }
            return calendars.min()..calendars.max()
        }

        /**
         * Splits on '^' into start and end; parts beyond the second are ignored. A null receiver
         * or null value yields an interval at the current time. Input without '^' would fail on
         * destructuring, which is why callers check for the separator first.
         */
        private fun DAppDateInterval?.toDateInterval(dateFormatter: DateFormatterManager): DateInterval = this
            ?.value
            ?.let { interval ->
                val (start, end) = interval.split('^')
                return@let DateInterval(
                    dateFormatter.toDate(start), dateFormatter.toDate(end)
                )
            } ?: DateInterval(Calendar.getInstance(), Calendar.getInstance())


        /**
         * True only when the interval lies wholly before the range or wholly after it. Comparisons
         * are strict, so an interval ending exactly at the range start still counts as inside.
         */
        private fun isOutsideRange(interval: DateInterval, selectedday: Pair<Calendar, Calendar>): Boolean {
            return (interval.start.before(selectedday.first) && interval.end.before(selectedday.first))
                    ||
                    (interval.start.after(selectedday.second) && interval.end.after(selectedday.second))
        }

        /**
         * Returns a start column and an exclusive end column in whole days from the week start.
         * Example with midnight times: the week starts Monday and the interval runs Wednesday to
         * Thursday, so start = 2 days and end = 3 + 1 = 4 days, giving columns 2 to 4. An interval
         * covering the whole week is clamped to 0 and to 7 days minus 2 ms, and adding one day
         * gives columns 0 to 7.
         */
        private fun toDayOffsetAndLength(
            base: Pair<Calendar, Calendar>,
            interval: Pair<Calendar, Calendar>,
        ): Pair<Long, Long> {
            val baseStart = base.first.timeInMillis
            // One millisecond before the supplied end, keeping a clamped end inside the week's
            // last day.
            val baseEnd = base.second.timeInMillis - 1

            val start = interval.first.timeInMillis.coerceAtLeast(baseStart) - baseStart
            // Adding one day makes the end day itself occupy a column.
            val end = interval.second.timeInMillis.coerceAtMost(baseEnd) - baseStart + 24.hours.inWholeMilliseconds

            val offset = start / 24.hours.inWholeMilliseconds
            return offset to offset + ((end - start) / 24.hours.inWholeMilliseconds)
        }
    }
}
