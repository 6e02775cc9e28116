/*
 * Turns a server calendar table into a day-by-day list of date models for a scrolling calendar,
 * merging it with previously loaded days when paging. map first fixes the date window: the
 * server's loading range, or a three-month default around today, with each bound clamped to the
 * allowed limits. It then emits one model per day in that window and skips days whose formatted
 * text is already present. Each application, code or holiday entry then rebuilds the models for
 * the days its period covers, adding an entry card, an info box or holiday styling. Finally the
 * days are sorted by timestamp, paging flags come from the limits, and a scroll position is
 * chosen; the result is a first-load model or an incremental model, depending on whether previous
 * data was passed.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.accessibility.FlexibleCalendarA11yModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.DateModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.DefaultDateModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.EntryModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.FlexibleCalendarNonEmptyUIModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.FlexibleCalendarUIDataModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.FlexibleCalendarUIFirstDataModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.FlexibleCalendarUIModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.InfoBox
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.PublicHolidayModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.TodayModel
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.parsePeriod
import com.quavodex.ses.scspt.model.toCalendar
import com.quavodex.ses.scspt.model.isWithinRange
import com.quavodex.ses.scspt.model.selectedUUID
import com.quavodex.ses.scspt.model.lastIndex
import com.quavodex.ses.scspt.model.startingDate
import com.quavodex.ses.scspt.model.lastOffset
import com.quavodex.ses.scspt.model.diffDays
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.ui.compose.ImmutableList
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.quavodex.ses.scspt.core.isSameDay
import androidx.compose.ui.graphics.Color

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Holds no mutable state of its own: the manager supplies the pattern used to parse every server
 * date, and the accessibility model is passed unchanged into whichever result map builds.
 */
class FlexibleCalendarMapper(
    private val dateFormatterManager: DateFormatterManager,
    private val accessibility: FlexibleCalendarA11yModel,
) {
    /**
     * Upper bound on the non-blank subtext lines kept for an application entry; extra lines are
     * dropped from the end.
     */
    private val MAXIMUM_SUBTEXT_LINES = 4
    /**
     * Gray applied to both the background and the indicator of application entries on days before
     * today, overriding the entry's own colors.
     */
    private val COLOR_BG_40 = "#C2C5CC"

    /**
     * Pass previousFlexibleCalendarData as null for the first load; when it is set, the earlier
     * days are kept and the new window is merged in, and isLoadMore decides whether the result
     * asks the UI to scroll to the highlighted entry.
     */
    fun map(
        calendar: AppTableCalendar,
        isLoadMore: Boolean,
        previousFlexibleCalendarData: FlexibleCalendarUIModel?,
    ): FlexibleCalendarNonEmptyUIModel {
        val formattedPattern =
            dateFormatterManager.dateFormatter?.blFormatPattern
        val formatter = SimpleDateFormat(formattedPattern)
        // Falls back to the device's current time when the server sends no today value; today
        // drives the TodayModel choice, past-day graying and the scroll fallback.
        val today = calendar.dateToday?.value?.let { formatter.parse(it) }?.toCalendar() ?: Calendar.getInstance()

        val periodLoadingRange: Period? = calendar.entriesLoadingRange?.parsePeriod(formatter)
        // Without a server loading range, the window runs from the first of last month to the
        // first of the month after next; for example, 15 Mar gives 1 Feb to 1 May, and because the
        // day loop excludes the end, 1 Feb through 30 Apr are emitted.
        val initialPeriod = if (periodLoadingRange == null) {
            val calendarStart = Calendar.getInstance().apply {
                timeInMillis = today.timeInMillis
                set(Calendar.DAY_OF_MONTH, 1)
                add(Calendar.MONTH, -1)
            }
            val calendarEnd = Calendar.getInstance().apply {
                timeInMillis = today.timeInMillis
                set(Calendar.DAY_OF_MONTH, 1)
                add(Calendar.MONTH, +2)
            }
            Period(start = calendarStart, end = calendarEnd)
        } else periodLoadingRange

        // The allowed limits come from the start date's validation state; without it the limits
        // equal the window itself, cloned so that the later day loop cannot move them.
        val periodWithLimits: Period = calendar.startDate?.validationState?.parsePeriod(formatter)
            ?: Period(initialPeriod.start.clone() as Calendar, initialPeriod.end.clone() as Calendar)

        // Check if the start and end dates are within the valid range
        val periodWithinLimits: Period = if (initialPeriod.start.isWithinRange(periodWithLimits).not()) {
            initialPeriod.copy(start = periodWithLimits.start)
        } else {
            initialPeriod
        }
        // Each bound is clamped on its own: a start outside the limits becomes the limits' start,
        // an end outside them becomes the limits' end, and bounds already inside are kept.
        val periodWithinEndLimit = if (initialPeriod.end.isWithinRange(periodWithLimits).not()) {
            periodWithinLimits.copy(end = periodWithLimits.end)
        } else {
            periodWithinLimits
        }
        var updatePeriod = periodWithinEndLimit
        val selectedUUID = calendar.selectedUUID

        // Parsing is cached on the DTO itself: the first map call writes the parsed Period into
        // technicalAttributes, so later calls reuse it; only period values containing a caret are
        // parsed, and entries left without the attribute are ignored when days are updated.
        val entries =
            calendar.children.filterIsInstance<AppTableRowCalendarEntry>().map { entry ->
                val period = entry.period
                // store the parsed date interval under the "period" technical attribute
                if ((entry.technicalAttributes.containsKey("period").not() && period != null) && period.value?.contains("^") == true) {
                    val parsedPeriod = period.parsePeriod(formatter)
                    if (parsedPeriod != null) {
                        entry.technicalAttributes["period"] = parsedPeriod
                    }
                }
                entry
            }.filter {
                // Any other entry type is discarded here, so only application, code and holiday
                // entries can change a day.
                it.entryType == AppTableRowCalendarEntry.EntryType.APPLICATION_ENTRY ||
                        it.entryType == AppTableRowCalendarEntry.EntryType.CODE_ENTRY ||
                        it.entryType == AppTableRowCalendarEntry.EntryType.HOLIDAY_ENTRY
            }

        // A copy, because the loop below advances start in place and must not alter the clamped
        // period used later for the scroll-range checks.
        val tempPeriod =
            Period(start = updatePeriod.start.clone() as Calendar, end = updatePeriod.end.clone() as Calendar)
        // The day cell text doubles as the key for a day in dateModels, both for duplicate
        // filtering and for finding the day an entry rewrites.
        val modelDateFormatter =
            SimpleDateFormat(calendar.dayCellFormatPattern ?: "EEEE, dd. MMMM")

        val dateModels = ArrayList<DateModel>()
        // Previously loaded days come first, so a page load extends the list rather than replacing
        // it.
        dateModels.addAll(previousFlexibleCalendarData?.dateList ?: listOf())
        // filling data
        val daysList = ArrayList<DateModel>()
        // Start-inclusive, end-exclusive walk that produces one model per calendar day, each
        // ordered by the timestamp of that step.
        while (tempPeriod.start < tempPeriod.end) {
            val dateN: DateModel = if (tempPeriod.start.isSameDay(today)) {
                TodayModel(
                    text = modelDateFormatter.format(tempPeriod.start.time),
                    order = tempPeriod.start.timeInMillis,
                )
            } else {
                DefaultDateModel(
                    text = modelDateFormatter.format(tempPeriod.start.time),
                    entry = null,
                    infoBox = null,
                    order = tempPeriod.start.timeInMillis,
                )
            }
            daysList.add(dateN)
            tempPeriod.start.add(Calendar.DAY_OF_YEAR, 1)
        }

        // filter out duplicate dates
        daysList.forEach { dateModel ->
            if (dateModels.isEmpty() || dateModels.none { it.text == dateModel.text }) {
                // A day whose text already exists, such as an overlap with an earlier page, keeps
                // the existing model and any entry already applied to it.
                dateModels.add(dateModel)
            }
        }

        entries.forEach { entry ->
            val period: Period? = entry.technicalAttributes["period"] as? Period
            period?.let {
                // Copies, so that stepping the day forward leaves the stored Period untouched for
                // the next map call.
                val calendarPeriodStart = Calendar.getInstance().apply {
                    timeInMillis = period.start.timeInMillis
                }
                val calendarPeriodEnd = Calendar.getInstance().apply {
                    timeInMillis = period.end.timeInMillis
                }
                // This walks every day of the entry period inclusive, and each pass looks up and
                // replaces the model for the day being walked.
                while (calendarPeriodStart <= calendarPeriodEnd) {

                    // Compares full timestamps, so a day counts as past when today's instant is
                    // later than the walked day's instant.
                    val isBeforeToday = today.after(calendarPeriodStart)
                    val isToday = calendarPeriodStart.isSameDay(today)
                    val isHolidayEntry = entry.entryType == AppTableRowCalendarEntry.EntryType.HOLIDAY_ENTRY
                    // remove the existing model with same key (day) as this entry
                    val formattedDate = modelDateFormatter.format(calendarPeriodStart.time)
                    val indexToRemove = dateModels.indexOfFirst {
                        it.text == formattedDate
                    }
                    // Days with no loaded model are skipped; a matched model is removed here and
                    // its rebuilt replacement is appended at the end, so list order is restored
                    // only by the later sort.
                    val dateModelToChange = if (indexToRemove > -1) dateModels.removeAt(indexToRemove) else null
                    dateModelToChange?.let { dateModel ->
                        val newEntryModel = when (entry.entryType) {
                            AppTableRowCalendarEntry.EntryType.APPLICATION_ENTRY -> {
                                // Blank lines are dropped before the cap is applied; six lines
                                // with one blank give five, which are then trimmed to four.
                                val subtext = entry.infoIconTitleText?.text?.filter {
                                    it.isNotBlank()
                                }?.run {
                                    if (this.size > MAXIMUM_SUBTEXT_LINES) {
                                        this.take(MAXIMUM_SUBTEXT_LINES)
                                    } else {
                                        this
                                    }
                                } ?: emptyList()
                                val backgroundColor = if (isBeforeToday) {
                                    ColorUtil.parseHexColor(COLOR_BG_40)
                                } else entry.backgroundColor?.let {
                                    ColorUtil.parseHexColor(it)
                                } ?: Color.Unspecified
                                // The indicator prefers the dot color, then the background color,
                                // then Unspecified.
                                val iconColor = if (isBeforeToday) {
                                    ColorUtil.parseHexColor(COLOR_BG_40)
                                } else entry.dotIconColor?.let {
                                    ColorUtil.parseHexColor(it)
                                } ?: entry.backgroundColor?.let {
                                    ColorUtil.parseHexColor(it)
                                } ?: Color.Unspecified
                                // Highlighting marks the entry whose uuid matches the calendar's
                                // selected uuid; this flag later decides moveToIndex.
                                EntryModel(
                                    uuid = entry.uuid,
                                    title = entry.infoIconTitleText?.title?.firstOrNull() ?: "",
                                    icon = entry.iconStatus,
                                    iconColor = entry.iconStatusColor,
                                    subTexts = subtext,
                                    backgroundColor = backgroundColor,
                                    indicatorColor = iconColor,
                                    isHighlighted = entry.uuid == selectedUUID,
                                )
                            }

                            else -> null
                        }
                        // Only code entries set an info box; other types carry over the day's
                        // existing box, so a later application entry on the same day keeps it.
                        val infoBox = when (entry.entryType) {
                            AppTableRowCalendarEntry.EntryType.CODE_ENTRY -> InfoBox(
                                text = entry.infoIconTitleText?.title?.firstOrNull() ?: "",
                                icon = entry.infoIconTitleText?.icon,
                                iconColor = entry.infoIconTitleText?.iconColor,
                            )
                            else -> dateModelToChange.infoBox
                        }
                        // Holiday wins over today, which wins over default; each keeps the day's
                        // prior entry when this entry builds none, so code or holiday entries do
                        // not erase an application entry already placed on that day.
                        val updateDate = when {
                            isHolidayEntry -> PublicHolidayModel(
                                text = formattedDate,
                                entry = (newEntryModel ?: dateModelToChange.entry),
                                infoBox = infoBox,
                                order = calendarPeriodStart.time.time
                            )

                            isToday -> TodayModel(
                                text = formattedDate,
                                entry = (newEntryModel ?: dateModelToChange.entry),
                                infoBox = infoBox,
                                order = calendarPeriodStart.time.time
                            )

                            else -> DefaultDateModel(
                                text = formattedDate,
                                entry = (newEntryModel ?: dateModelToChange.entry),
                                infoBox = infoBox,
                                order = calendarPeriodStart.time.time
                            )
                        }
                        dateModels.add(updateDate)
                    }
                    // Advancing by DAY_OF_YEAR rolls over month and year ends.
                    calendarPeriodStart.add(Calendar.DAY_OF_YEAR, 1)
                }
            }
        }

        val connectedDateModels = dateModels.map {
            when (it) {
                is DefaultDateModel -> it.copy()
                is PublicHolidayModel -> it.copy()
                is TodayModel -> it.copy()
            }
        }.toMutableList().apply { sortBy { it.order } }

        // Orders are epoch milliseconds, so sorting restores chronological order after the
        // remove-and-append updates above.
        val orderedModels = dateModels.sortedBy { it.order }

        // True when the limits start before the first loaded day, meaning earlier pages exist; an
        // empty list compares against -1, which gives false for any date after 1970.
        val isMissingStart = periodWithLimits.start.time.time < (orderedModels.firstOrNull()?.order ?: -1)
        // The last day's order plus one day (86,400,000 ms) marks the end of loaded data; for
        // example, a last day of 30 Apr 00:00 covers up to 1 May 00:00, so limits ending on 1 May
        // report no next page, and an empty list gives false.
        val isMissingEnd = periodWithLimits.end.time.time > (orderedModels.lastOrNull()?.order?.plus(24 * 60 * 60 * 1000) ?: Long.MAX_VALUE)

        // Priority order: a saved lastIndex, then the day matching startingDate, then the day
        // matching today, then 0; the two date cases apply only when that date lies within the
        // clamped window.
        val calculatedScrollToIndex =
            if (calendar.lastIndex != null) {
                calendar.lastIndex ?: 0
            } else {
                val startingDate = calendar.startingDate
                val hasStartingDate: Boolean =
                    startingDate != null && startingDate.isWithinRange(periodWithinEndLimit)
                if (hasStartingDate) {
                    // indexOfFirst gives -1 when no day matches; when isMissingStart is true, the
                    // +1 shift turns that into 0.
                    orderedModels.indexOfFirst {
                        val cal = Date(it.order).toCalendar()
                        val other = calendar.startingDate ?: Calendar.getInstance()
                        cal.diffDays(other) == 0
                    }.plus(if (isMissingStart) 1 else 0)
                } else {
                    val dateToday = calendar.dateToday
                    val hasTodayDate =
                        dateToday != null && dateToday.value != null && formatter.parse(dateToday.value) != null
                    val todayDate = if (hasTodayDate) formatter.parse(dateToday?.value).toCalendar() else null
                    if (hasTodayDate && todayDate!= null && todayDate.isWithinRange(periodWithinEndLimit)) {
                        orderedModels.indexOfFirst {
                            val cal = Date(it.order).toCalendar()
                            val other = calendar.dateToday?.value
                                ?.let { value -> formatter.parse(value) }
                                ?.let { date -> date.toCalendar() } ?: Calendar.getInstance()
                            cal.diffDays(other) == 0
                        }.plus(if (isMissingStart) 1 else 0)
                    } else 0
                }
            }

            // The first load returns a model with a start index and the saved offset; later loads
            // return one with moveToIndex instead, which, unlike startIndex, gets no
            // isMissingStart shift and is -1 when nothing is highlighted.
            return if (previousFlexibleCalendarData == null) {
                val flexibleCalendarUIDataModel = FlexibleCalendarUIFirstDataModel(
                    dateList = ImmutableList(orderedModels),
                    maxRange = periodWithLimits,
                    emptyInfo = calendar.tableEmptyInfo ?: DAppTableEmptyInfo(),
                    hasNextPage = isMissingEnd,
                    hasPrevPage = isMissingStart,
                    isLoading = calendar.isAsyncDataLoading,
                    accessibility = accessibility,
                    startIndex = calculatedScrollToIndex,
                    startOffset = calendar.lastOffset ?: 0
                )
                flexibleCalendarUIDataModel
            } else {
                val flexibleCalendarUIDataModel = FlexibleCalendarUIDataModel(
                    dateList = ImmutableList(orderedModels),
                    maxRange = periodWithLimits,
                    emptyInfo = calendar.tableEmptyInfo ?: DAppTableEmptyInfo(),
                    hasNextPage = isMissingEnd,
                    hasPrevPage = isMissingStart,
                    isLoading = calendar.isAsyncDataLoading,
                    accessibility = accessibility,
                    // when loading more, scroll to the selected entry
                    moveToIndex = if (isLoadMore) {
                        orderedModels.indexOfFirst { it.entry?.isHighlighted == true }
                    } else null
                )
                flexibleCalendarUIDataModel
            }
        }
}
