/*
 * Converts a parsed day-info table into a DayInfoSelector for display. The recursive
 * buildHourLabels turns the table's time-scale range and step into labels. map groups the table's
 * rows by the day they name and walks each day of the scrollable interval once with a single
 * mutable Calendar. For each day it derives the entries, tense, selection, markers and style, and
 * then picks the first shown index from the selected day or the initially visible start date.
 * Weekday and month names come from DateFormatSymbols fixed when the mapper is built, and every
 * label is formatted through one top-level formatter.
 */
package com.quavodex.ses.scspt.domain.mapper.dayInfoSelector

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlinx.collections.immutable.toImmutableList
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.isSameDay
import com.quavodex.ses.scspt.core.parseRangeBounds
import com.quavodex.ses.scspt.core.toDateInterval
import com.quavodex.ses.scspt.domain.model.accessibility.DayInfoSelectorA11yModel
import com.quavodex.ses.scspt.layout.components.appdate.AppDateComponent
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.diffDays
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDayInfoSelector
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDayInfoEntry
import com.quavodex.ses.scspt.ui.compose.asImmutable
import com.quavodex.ses.scspt.ui.util.ColorUtil
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * Remainder used when the step is zero, so the modulo below is skipped rather than dividing by
 * zero.
 */
const val zeroOffset = 0
/**
 * 24-hour pattern shared by all calls; it shows only hour and minute, so whether a label falls on
 * the previous or next day is carried by HourLabel.type, not by the text.
 */
val hourLabelFormatter = SimpleDateFormat("HH:mm")

/**
 * Builds the hour labels from [minute] up to [endMin], stepping by [granularityMin]
 * and aligning an off-grid start or end to the grid.
 */
fun buildHourLabels(
    minute: Int,
    endMin: Int,
    granularityMin: Int
): ArrayList<HourLabel> {
    val time = arrayListOf<HourLabel>()

    // MINUTE is set on top of midnight and the lenient Calendar rolls it over, so -60 renders as
    // 23:00 of the previous day and 1500 as 01:00 of the next.
    val calendar = Calendar.getInstance().also {
        it[Calendar.HOUR_OF_DAY] = 0
        it[Calendar.MINUTE] = minute
        it[Calendar.SECOND] = 0
        it[Calendar.MILLISECOND] = 0
    }

    val df = hourLabelFormatter

    // Kotlin % keeps the sign of the dividend, so a negative start gives a negative remainder: -90
    // % 60 is -30.
    val offset = if (granularityMin != 0) minute % granularityMin else zeroOffset

    val k = if (granularityMin != 0) endMin % granularityMin else zeroOffset

    // Both values end up as the plain absolute remainders, e.g. 30 for an offset of -30.
    val absOffset = abs(offset.takeIf { it != zeroOffset } ?: zeroOffset)
    val absK = abs(k.takeIf { it != zeroOffset } ?: zeroOffset)
    // Classifies this label only; each recursive call reclassifies its own start minute, so one
    // run can mix YESTERDAY, TODAY and TOMORROW labels.
    val isYesterday = minute < 0
    val isTomorrow = minute >= 1440

    val hourLabelType = when {
        isYesterday -> HourLabel.Type.YESTERDAY
        isTomorrow -> HourLabel.Type.TOMORROW
        else -> HourLabel.Type.TODAY
    }


    // Minutes this label covers. An off-grid start below zero covers up to the grid point above
    // it, so -90 with step 60 covers 30. An off-grid start from zero covers up to the next grid
    // point, so 450 covers 30. The last full step is cut to the end's remainder, so 1020 with end
    // 1050 covers 30.
    val occupied = when {
        absOffset > 0 && isYesterday -> absOffset
        absOffset > 0 -> granularityMin - absOffset
        (minute + granularityMin) > endMin -> absK
        else -> granularityMin
    }

    // With a zero step the span is zero and there is no recursion, so a single label at the start
    // is returned; (0, 0, 0) gives one 00:00 label.
    if (minute <= endMin) {
        time.add(
            HourLabel(
                label = df.format(calendar.time),
                isMidnight = calendar.isMidnight(),
                occupiedMin = occupied,
                interval = minute to minute + occupied,
                type = hourLabelType
            )
        )

        // The next start is snapped onto the grid, after which the remainder is zero and every
        // later step is a full step: 450 goes to 480, and -90 goes to -60.
        val next = when {
            absOffset > 0 && minute >= 0 -> minute + granularityMin - absOffset
            absOffset > 0 -> minute + absOffset
            else -> minute + granularityMin
        }

        // One recursion level per label; results are appended in order, so the list runs from the
        // start towards the end.
        if (granularityMin != 0) time += buildHourLabels(next, endMin, granularityMin)
    } else {
        // Reached once the start has passed the end, and adds a zero-width closing label at endMin
        // only when the end is off the grid. For 480..1050 with step 60, the call with 1080 gets
        // absLast = 30 - 60 = -30, moves 18:00 back to 17:30 and adds the interval 1050 to 1050.
        // An end on the grid already got its zero-width label in the branch above, because its
        // span was the zero remainder.
        val absLast = abs(k) - granularityMin

        if (absK > 0) {
            calendar.add(Calendar.MINUTE, -absLast.absoluteValue)

            time.add(
                HourLabel(
                    label = df.format(calendar.time),
                    isMidnight = calendar.isMidnight(),
                    occupiedMin = zeroOffset,
                    interval = endMin to endMin,
                    type = hourLabelType
                )
            )
        }
    }

    return time
}

/**
 * True only when hour, minute, second and millisecond are all zero; labels built above always have
 * zero seconds and milliseconds, so this amounts to a 00:00 test.
 */
fun Calendar.isMidnight(): Boolean {
    return get(Calendar.HOUR_OF_DAY) == 0 &&
            get(Calendar.MINUTE) == 0 &&
            get(Calendar.SECOND) == 0 &&
            get(Calendar.MILLISECOND) == 0
}

/**
 * Holds the formatter that parses every date string in the table and the accessibility model,
 * which is passed unchanged into each result.
 */
class DayInfoSelectorMapper(
    private val dateFormatter: DateFormatterManager,
    private val accessibility: DayInfoSelectorA11yModel,
) {

    /**
     * Read once at construction from the default locale, so a later locale change only shows up in
     * a newly built mapper.
     */
    private val dateFormatSymbols = DateFormatSymbols.getInstance(Locale.getDefault())

    /**
     * A non-null calendar overrides the SELECTED_DAY technical attribute as the day to mark
     * selected.
     */
    fun map(origin: AppTableDayInfoSelector, calendar: Calendar?): DayInfoSelector {
        // Without todayDate the current moment is used, including its time of day; that is why
        // tense below tests isSameDay rather than equality.
        val today = origin.todayDate?.let { dateFormatter.toDate(it.value) } ?: Calendar.getInstance()
        // Rows are grouped by the first non-null day string among the day-info, day-entry and
        // flexible-entry data. Rows with no day are dropped, and the strings are parsed to
        // Calendars. If two strings parse to equal Calendars, toMap keeps the later group.
        val entries: Map<Calendar?, List<AppTableRowDayInfoEntry>> =
            origin.children
                .asSequence()
                .filterIsInstance<AppTableRowDayInfoEntry>()
                .let { it.groupByTo(mutableMapOf()) { it.dayInfoData?.day?.value ?: (it.dayEntryData?.day ?: it.dayEntryFlexibleData?.day)?.value } }
                .filterKeys { it != null }
                .map { entry -> entry.key?.let { dateFormatter.toDate(it) } to entry.value }
                .toMap()

        val selectableEntriesEnabled = origin.selectableEntriesEnabled
        val readonly = !origin.isModifiable
        // Falls back to today; it is only used to choose the initial index when no day is
        // selected.
        val from = origin.initiallyVisibleStartDate?.let { dateFormatter.toDate(it.value) } ?: today
        val scrollableInterval = origin.scrollableInterval.toDateInterval(dateFormatter)
        val intervalToLoad = origin.intervalToLoad.toDateInterval(dateFormatter)

        // A missing range or step defaults to 0, which yields a single 00:00 hour label.
        val timeInterval = origin.timeScaleInterval?.value?.parseRangeBounds() ?: Pair(0, 0)
        val timeIntervalStep = origin.timeScaleStep?.value?.toInt() ?: 0
        val hours = buildHourLabels(timeInterval.first, timeInterval.second, timeIntervalStep).asImmutable()
        // Index of the last hour label, stored on every day as its time slot.
        val hoursMaxIndex = hours.size - 1
        // Scale length in minutes, e.g. 600 for 480..1080.
        val intervalsNumber = abs(timeInterval.second - timeInterval.first)
        val hoursInterval = Interval(timeIntervalStep, intervalsNumber, timeInterval)

        // Null when the formatter has no weekend days, in which case every day becomes
        // Day.Type.Week.
        val weekendDays = dateFormatter.dateFormatter?.weekendDays?.map { AppDateComponent.toCalendarInt(it) }?.asImmutable()
        val selectedRowUIDs = origin.selectedRowUIDs

        val days = buildList {
            // This is the only mutable cursor in the loop. It starts at the scrollable start and
            // advances one day per iteration, so the loop runs diffDays + 1 times and covers both
            // ends.
            val currentDay = Calendar.getInstance().also { it.time = scrollableInterval.start.time }
            (0..scrollableInterval.end.diffDays(scrollableInterval.start)).forEach { _ ->
                val dayType = when {
                    weekendDays?.contains(currentDay.get(Calendar.DAY_OF_WEEK)) == true -> Day.Type.Weekend
                    else -> Day.Type.Week
                }

                val isWeekend = dayType is Day.Type.Weekend == true

                // The lookup uses Calendar equality, so a day's rows are found only when the
                // parsed key equals the cursor exactly, time of day and calendar settings
                // included. Undefined rows are dropped and the rest are split into day-info rows
                // and other entries.
                val localEntries = entries.getOrDefault(currentDay, emptyList())
                    .asSequence()
                    .filter { it.entryType != AppTableRowDayInfoEntry.EntryType.UNDEFINED_ENTRY }
                    .partition { it.entryType == AppTableRowDayInfoEntry.EntryType.DAY_INFO }
                // With several day-info rows for one day, the last one supplies the status,
                // selectability, markers and style.
                val dayEntry: AppTableRowDayInfoEntry? = localEntries.first.lastOrNull()
                val entriesWithType = localEntries.second.map { entry ->
                    val dayEntryType = when (entry.entryType) {
                        AppTableRowDayInfoEntry.EntryType.DAY_INFO -> Day.Entry.Type.DayInfo
                        AppTableRowDayInfoEntry.EntryType.DAY_ENTRY -> Day.Entry.Type.DayEntry
                        AppTableRowDayInfoEntry.EntryType.FLEX_DAY_ENTRY -> Day.Entry.Type.FlexDayEntry(
                            column = entry.dayEntryFlexibleData?.flexibleEntryColumn ?: 0,
                            selected = selectedRowUIDs.any { it == entry.URID }
                        )
                        else -> Day.Entry.Type.Undefined
                    }

                    Day.Entry(
                        uuid = entry.uuid,
                        urid = entry.URID ?: "",
                        type = dayEntryType,
                        interval = when (entry.entryType) {
                            AppTableRowDayInfoEntry.EntryType.DAY_ENTRY -> {
                                // The !! throws a NullPointerException when the interval parses to
                                // no bounds.
                                val nodeInterval = entry.dayEntryData?.entryTimeInterval?.value.parseRangeBounds()!!

                                // Example for the scale 480..1080: (-2000, 2000) becomes (480,
                                // 1080) and (-2000, -1500) becomes (480, 480). (0, 600) becomes
                                // (480, 600) because a zero start is pulled to the scale start
                                // when the scale starts at or after 0. Any other start, such as
                                // -30, is kept.
                                if (nodeInterval.first < -1440 && nodeInterval.second > 1440) {
                                    // Open on both sides: span the whole scale
                                    Pair(timeInterval.first, timeInterval.second)
                                } else if (nodeInterval.first < -1440 && nodeInterval.second < -1440) {
                                    // Ends before the scale: collapse to the scale start
                                    Pair(timeInterval.first, timeInterval.first)
                                } else {
                                    Pair(
                                        first = (if (nodeInterval.first == 0 && timeInterval.first >= 0) null else nodeInterval.first)
                                            ?: timeInterval.first,
                                        second = nodeInterval.second
                                    )
                                }
                            }
                            else -> {
                                // Flexible entries and any other non-day-entry type take this
                                // branch, where the !! throws the same way. A start at or below 0,
                                // or at or before the scale start, is pulled to the scale start:
                                // with the scale 480..1080, (300, 700) becomes (480, 700).
                                val localPair = entry.dayEntryFlexibleData?.entryTimeInterval?.value.parseRangeBounds()!!
                                Pair(
                                    first = (if (localPair.first <= 0 || localPair.first <= timeInterval.first) null else localPair.first)
                                        ?: timeInterval.first,
                                    second = localPair.second
                                )
                            }
                        },
                        entryHidden = if (entry.entryType == AppTableRowDayInfoEntry.EntryType.DAY_ENTRY) {
                            // These hidden-token styles feed the inner top and bottom markers
                            // built further down.
                            Style.fromToken(entry.dayEntryData?.entryHiddenToken)
                        } else {
                            Style.fromToken(entry.dayEntryFlexibleData?.entryHiddenToken)
                        },
                        checked = false,
                        style = if (entry.entryType == AppTableRowDayInfoEntry.EntryType.DAY_ENTRY) {
                            // An explicit style token wins. Otherwise the default token is used
                            // with the entry's hex color, which stays null when no color is given.
                            entry.dayEntryData?.entryStyleToken?.let { token ->
                                Style.fromToken(token)
                            } ?: Style(
                                token = Style.Token.Default,
                                color = entry.dayEntryData?.entryColor?.let { ColorUtil.parseHexColor(it) },
                            )
                        } else {
                            // Flexible entries without a token fall back to the first time-block
                            // token and a fixed background color resource.
                            entry.dayEntryFlexibleData?.entryStyleToken?.let { token ->
                                Style.fromToken(token)
                            } ?: Style(
                                token = Style.Token.TimeBlock1,
                                colorRes = R.color.colorTimePercentageBackground_Other,
                            )
                        }
                    )
                }
                val bundle = Day.Bundle(entries = entriesWithType.asImmutable())

                // Calendars compare by instant, so once isSameDay has ruled out the same date, an
                // earlier today makes the cursor day FUTURE and a later one makes it PAST.
                val tense = when {
                    today.isSameDay(currentDay) -> Day.Tense.PRESENT
                    today > currentDay -> Day.Tense.PAST
                    today < currentDay -> Day.Tense.FUTURE
                    else -> Day.Tense.PRESENT
                }
                val isToday = tense == Day.Tense.PRESENT
                val dayBackgroundRes = if (isToday) R.color.today_highlight else R.color.neutral_secondary
                val selectable = dayEntry?.dayInfoData?.selectable ?: false
                // The cursor is mutated after this iteration, so each day stores its own copy. The
                // selection test below compares that copy to the chosen Calendar with
                // Calendar.equals, which also requires the same time of day.
                val day = currentDay.clone() as Calendar

                // Selected when the day is the chosen one and either selectable in the future or holding a selected row
                val selected = ((day == (calendar ?: origin.technicalAttributes["SELECTED_DAY"] as? Calendar))
                        and (tense == Day.Tense.FUTURE && selectable)) or
                        ((day == (calendar ?: origin.technicalAttributes["SELECTED_DAY"] as? Calendar))
                                and (bundle.entries.takeIf { it.isNotEmpty() }?.any { selectedRowUIDs.contains(it.urid) } ?: false))
                // Offered only on a selected day that holds at least one flexible entry.
                val hasSwitchAll = selected &&
                        Day.Bundle.filterByType(bundle.entries, Day.Entry.Type.FlexDayEntry::class).isNotEmpty()

                // Entries get fitted when the scale covers the whole day or when they overlap the scale
                val scaledEntries = bundle.entries.map { dayItem ->
                    if (hoursInterval.timeInterval.first > 0 || hoursInterval.timeInterval.second < 1440) {
                        val scale = hoursInterval.timeInterval
                        val entryInterval = dayItem.interval
                        // Used only when the scale is narrower than a full day, and fits an entry
                        // that reaches the scale from either side. With the scale 480..1080, (300,
                        // 600) is fitted, while (300, 400) and (1100, 1200) are kept unchanged.
                        if ((scale.first >= entryInterval.first || scale.second > entryInterval.first) &&
                            (scale.first <= entryInterval.second || scale.second < entryInterval.second)
                        ) Day.Entry.fitToScale(dayItem) else dayItem
                    } else {
                        // A scale covering at least 0..1440 fits every entry.
                        Day.Entry.fitToScale(dayItem)
                    }
                }

                // The index is the list's current size, so it equals the day's position in days.
                // Selection and markers use the unfitted entries, while the stored bundle holds
                // the fitted ones. shortWeekdays is indexed by DAY_OF_WEEK (1..7) and months by
                // MONTH (0..11), which match the DateFormatSymbols array layout.
                add(
                    Day(
                        uuid = dayEntry?.uuid ?: "", // todo clarify uuid? row uid? local identifier?
                        index = size,
                        day = day,
                        header = Day.Header(
                            dayOfWeekAbbreviation = dateFormatSymbols.shortWeekdays[currentDay.get(Calendar.DAY_OF_WEEK)],
                            monthAndYear = "${dateFormatSymbols.months[currentDay.get(Calendar.MONTH)]} ${currentDay.get(Calendar.YEAR)}",
                            isToday = isToday,
                            dayLabelColor = when {
                                // Label color priority: selection first, then an error status
                                // message, then the today or neutral color.
                                selected -> R.color.selected_indicator
                                dayEntry?.dayInfoData?.dayStatusMessage?.type == AppMessageTypeSupport.MessageType.ERROR -> R.color.font_error
                                else -> dayBackgroundRes
                            }
                        ),
                        bundle = Day.Bundle(entries = scaledEntries.asImmutable()),
                        timeSlot = hoursMaxIndex,
                        interval = hoursInterval,
                        type = dayType,
                        tense = tense,
                        marker = Marker(
                            hasInnerTopMarker = entriesWithType.any { it.entryHidden?.token == Style.Token.HiddenPrev || it.entryHidden?.token == Style.Token.HiddenPrevNext },
                            hasInnerBottomMarker = entriesWithType.any { it.entryHidden?.token == Style.Token.HiddenNext || it.entryHidden?.token == Style.Token.HiddenPrevNext },
                            hasDayMarker = dayEntry?.dayInfoData?.hasDayMarker ?: false,
                            dayMarkerColor = dayEntry?.dayInfoData?.dayMarkerColor,
                            dayStatusIcon = dayEntry?.dayInfoData?.dayStatusMessage?.type?.iconValue,
                            dayStatusIconColor = dayEntry?.dayInfoData?.dayStatusMessage?.type?.iconColor,
                            dayIcon = when {
                                // The day icon is used only when the status message gives no icon
                                // value, so a status icon always takes precedence.
                                dayEntry?.dayInfoData?.dayStatusMessage?.type?.iconValue.isNullOrEmpty() && dayEntry != null -> dayEntry.dayInfoData?.dayIcon
                                else -> null
                            },
                            type = dayEntry?.dayInfoData?.dayStatusMessage?.type,
                        ),
                        selectable = selectable,
                        readonly = readonly,
                        style = dayEntry?.dayInfoData?.periodMarkerStyleToken?.let { Style.fromToken(it) }
                            .let { dayInfoStyle ->
                                if (isWeekend && dayInfoStyle?.drawableRes == null) {
                                    // A weekend day whose day-info style has no drawable gets the
                                    // weekend drawable but keeps that style's color and opacity.
                                    // Any other day keeps its day-info style, which may be null.
                                    Style(
                                        token = Style.Token.Weekend,
                                        drawableRes = R.drawable.ic_weekend,
                                        colorRes = dayInfoStyle?.colorRes,
                                        opacity = dayInfoStyle?.opacity
                                    )
                                } else {
                                    dayInfoStyle
                                }
                            },
                        selected = selected,
                        hasSwitchAll = hasSwitchAll,
                    )
                )
                // Advancing by Calendar.DATE rolls months and years over. This must stay last in
                // the loop, because currentDay is read and cloned above.
                currentDay.add(Calendar.DATE, 1)
            }
        }.toImmutableList()

        // The first day whose isSelected() holds serves both as the selected day and as the start
        // index.
        val todayDay = days.firstOrNull { it.isSelected() }
        val firstSelectedIdx = when (todayDay) {
            // Without a selected day, the first day on the same date as from is shown; -1, when
            // from lies outside the list, is coerced to 0.
            null -> days.indexOfFirst { it.day.isSameDay(from) }.coerceAtLeast(0)
            else -> todayDay.index
        }

        return DayInfoSelector(
            dto = origin,
            days = days,
            hourLabels = hours,
            today = today,
            scrollableInterval = scrollableInterval,
            loadInterval = intervalToLoad,
            initialIndex = firstSelectedIdx,
            selectableEntriesEnabled = selectableEntriesEnabled,
            isReadOnly = readonly,
            accessibility = accessibility,
            selectedDay = todayDay
        )
    }
}
