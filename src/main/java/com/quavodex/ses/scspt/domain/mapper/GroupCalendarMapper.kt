/*
 * Turns a calendar table into row models for a group calendar grid: one row per employee and one
 * cell per day across the employees loading range. buildGroupCalendarModel first parses each
 * non-employee entry's period and interruption intervals and caches them in the entry's
 * technicalAttributes map, then groups the entries by row header. It then walks each employee's
 * days to choose a background image, the stacked entries, a remaining-vacation entry and a today
 * border. Where a row has no entries, it reuses cells from an earlier model. It then evens out
 * entry levels per DTO across the row and packs everything, with paging and loading flags, into a
 * data model. The date helpers build a SimpleDateFormat from the formatter manager's pattern; when
 * the table has no children, no pattern or no loading range, the build returns the empty model
 * instead.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.model.hasMorePages
import com.quavodex.ses.scspt.domain.model.GroupCalendarDataUIModel
import com.quavodex.ses.scspt.domain.model.GroupCalendarEmptyUIModel
import com.quavodex.ses.scspt.domain.model.GroupCalendarUIModel
import com.quavodex.ses.scspt.layout.components.appdate.AppDateComponent
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.layout.components.groupCalendar.CellBackgroundModel
import com.quavodex.ses.scspt.layout.components.groupCalendar.EmployeeModel
import com.quavodex.ses.scspt.layout.components.groupCalendar.EntryType
import com.quavodex.ses.scspt.layout.components.groupCalendar.GroupCalendarEntry
import com.quavodex.ses.scspt.layout.components.groupCalendar.RowModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.diffDays
import com.quavodex.ses.scspt.model.getMaximumRange
import com.quavodex.ses.scspt.model.isWithinRange
import com.quavodex.ses.scspt.model.parsePeriod
import com.quavodex.ses.scspt.model.toCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry
import com.quavodex.ses.scspt.ui.compose.asImmutableList
import com.quavodex.ses.scspt.ui.util.ColorUtil
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.ui.graphics.Color
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * The only state is the DateFormatterManager, whose pattern and weekend days are read again on
 * every call, so a change there takes effect on the next build.
 */
class GroupCalendarMapper(private val dateFormatterManager: DateFormatterManager) {

    /**
     * oldModel is read in three places: per-cell reuse for rows without entries, the accumulated
     * processed UUID list, and whether baseMonth is computed at all. failedToLoadData and
     * loadingData are only passed through to the result.
     */
    fun buildGroupCalendarModel(
        calendar: AppTableCalendar,
        oldModel: GroupCalendarDataUIModel?,
        failedToLoadData: Boolean,
        loadingData: Boolean
    ): GroupCalendarUIModel {
        if (calendar.children.isEmpty()) return createEmptyModel(calendar)
        val rowModels = mutableListOf<RowModel>()
        val dateFormat = dateFormatterManager.dateFormatter?.blFormatPattern?.let { SimpleDateFormat(it) }
            ?: return createEmptyModel(calendar)
        // This runs only after the pattern check above, so the helper's SimpleDateFormat always
        // gets a non-null pattern here.
        val period = parseEmployeesLoadingRange(calendar) ?: return createEmptyModel(calendar)
        // Used only to set the today border on each cell.
        val today = parseDateToday(calendar)

        val containers = calendar.children.toList().mapNotNull { container ->
            if (container.uuid !in emptyList<String>().asImmutableList()) container else null
        }

        val groupedChildren = containers
            .filter {
                // Only non-employee entries with a period reach the caching step; employee entries
                // are gathered separately below.
                it is AppTableRowCalendarEntry &&
                        it.entryType != AppTableRowCalendarEntry.EntryType.EMPLOYEE_ENTRY &&
                        it.period != null
            }
            .mapNotNull { container ->
                (container as? AppTableRowCalendarEntry)?.let { child ->
                    if (!child.technicalAttributes.containsKey("period")) {
                        val value = child.period?.value
                        if (!value.isNullOrBlank()) {
                            // The parsed period is stored on the DTO itself, so a later build with
                            // the same table objects skips parsing. An entry whose period is blank
                            // or fails to parse never gets the key, so later day checks treat it
                            // as covering no day.
                            val parsed = child.period!!.parsePeriod(dateFormat)
                            if (parsed != null) {
                                child.technicalAttributes["period"] = parsed
                            }
                        }
                    }
                    if (!child.technicalAttributes.containsKey("interruptedPeriods")) {
                        // Each interval value holds a start and an end joined by "^"; a value
                        // without "^" yields the same text for both, giving a one-day period.
                        // SimpleDateFormat.parse(String) throws ParseException on text that does
                        // not match the pattern.
                        val interruptedPeriods = child.interruptInterval.map {
                            Period(
                                start = dateFormat.parse(it.value.split("^").first()).toCalendar(),
                                end = dateFormat.parse(it.value.split("^").last()).toCalendar()
                            )
                        }
                        child.technicalAttributes["interruptedPeriods"] = interruptedPeriods
                    }
                    child
                }
            }
            .groupBy { it.rowHeader ?: "-1" }

        val employees = calendar.children
            .asSequence()
            .filterIsInstance<AppTableRowCalendarEntry>()
            .filter {
                it.entryType == AppTableRowCalendarEntry.EntryType.EMPLOYEE_ENTRY &&
                        it.infoEmployee != null
            }
            .toMutableList()

        val items = employees
            .map { child ->
                EmployeeModel(
                    name = (child as? AppTableRowCalendarEntry)?.infoEmployee?.name
                        ?: (child as? AppTableRowCalendarEntry)?.infoEmployee?.text?.firstOrNull()
                        ?: "",
                    rowNumber = (child as? AppTableRowCalendarEntry)?.rowHeader ?: "",
                    backgroundModelList = emptyList<CellBackgroundModel>().toImmutableList()
                )
            }

        // The index counts distinct row numbers and is used to pick the old row by position, not
        // by row number.
        items.distinctBy { it.rowNumber }.forEachIndexed { index, item ->
            val entriesForItem = groupedChildren[item.rowNumber]?.toList() ?: emptyList()
            val balances = containers
                .filterIsInstance<AppTableRowCalendarEntry>()
                .filter {
                    it.rowHeader == item.rowNumber && it.entryType == AppTableRowCalendarEntry.EntryType.REMAINING_VACATION_ENTRY
                }

            // Cells from the previous build for the row at the same position; they matter only
            // when this row has no entries of its own.
            val existingBackgroundModel = oldModel?.rows?.getOrNull(index)?.backgroundModel

            val cellBackgrounds = mutableListOf<CellBackgroundModel>()
            val date = Calendar.getInstance()
            // period.start must be non-null; the copy keeps the stepping below from changing the
            // parsed period.
            date.timeInMillis = period.start!!.timeInMillis

            // Stepping stops as soon as date.diffDays(period.end) returns 0, so that date gets no
            // cell of its own. Each step below adds exactly one cell per day.
            while (date.diffDays(period.end!!) != 0) {
                // A disabled period on this day suppresses the holiday and weekend images and
                // replaces all entries for the day with a single DISABLED entry.
                val disabledForToday = entriesForItem.any { child ->
                    child.entryType == AppTableRowCalendarEntry.EntryType.DISABLED_PERIOD_ENTRY &&
                            (child.technicalAttributes["period"] as? Period)?.let { date.isWithinRange(it) } == true
                }

                // An old cell is matched only when its stored millis equal this day's millis
                // exactly.
                val existingCellBackground =
                    existingBackgroundModel?.find { it.date == date.timeInMillis }

                // Image choice, in order: if the row has entries, a disabled day gets none, a
                // holiday gets the holiday drawable, and a weekend day gets the weekend drawable.
                // If the row has no entries, the old cell's image is kept. For example, a Saturday
                // with no disabled or holiday entry, in a row with any entry, gets the weekend
                // drawable when Saturday is among the weekend days.
                val image: Int? = if (entriesForItem.isNotEmpty()) {
                    if (!disabledForToday) {
                        val hasHoliday = entriesForItem.any { child ->
                            child.entryType == AppTableRowCalendarEntry.EntryType.HOLIDAY_ENTRY &&
                                    (child.technicalAttributes["period"] as? Period)?.let { date.isWithinRange(it) } == true
                        }

                        if (hasHoliday) {
                            // drawable resource for holiday cells
                            R.drawable.cell_holiday_background
                        } else {
                            // Weekend days are converted with toCalendarInt so that they can be
                            // compared with Calendar.DAY_OF_WEEK values.
                            val weekend = dateFormatterManager.dateFormatter?.weekendDays?.let { weekendDays ->
                                weekendDays.map { AppDateComponent.toCalendarInt(it) }
                            }

                            val dayOfWeek = date.get(Calendar.DAY_OF_WEEK)
                            if (weekend != null && weekend.contains(dayOfWeek)) {
                                // drawable resource for weekend cells
                                R.drawable.cell_weekend_background
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                } else {
                    existingCellBackground?.backgroundImage
                }
                // falls back to the default cell color resource
                val bgColor = existingCellBackground?.backgroundColor ?: R.color.surface_background

                // The branches are checked in order. The old cell's entries apply only when this
                // row has no entries. A disabled day wins over everything else in a row with
                // entries. Otherwise the day's own entries are used, and an empty list is the
                // fallback.
                val entries = when {
                    entriesForItem.isEmpty() && existingCellBackground?.entries != null -> existingCellBackground.entries

                    // The clone is needed because date is advanced in place at the end of each
                    // iteration; without it, the entry's period would move with the loop.
                    disabledForToday -> listOf(
                        GroupCalendarEntry(
                            dto = null,
                            type = EntryType.DISABLED,
                            period = (date.clone() as Calendar).let { day -> Period(start = day, end = day) }
                        )
                    ).asImmutableList()

                    entriesForItem.isNotEmpty() -> {
                        // Holidays and balances are left out here because they show up as the
                        // background image and as remainingVacation instead.
                        val dtoUndFilter = entriesForItem.filter { child ->
                            child.entryType != AppTableRowCalendarEntry.EntryType.HOLIDAY_ENTRY &&
                                    child.entryType != AppTableRowCalendarEntry.EntryType.REMAINING_VACATION_ENTRY &&
                                    ((child.technicalAttributes["period"] as? Period)?.let {
                                        date.isWithinRange(
                                            it
                                        )
                                    } == true)
                        }
                        // stop marks that an uninterrupted entry has already been seen this day.
                        // For entries A (interrupted), B and C, A and C get showBorder true and B
                        // gets false.
                        var stop = false
                        dtoUndFilter.mapIndexed { lvl, child ->
                            if (lvl == 0) stop = false
                            val interruptedPeriods = child.technicalAttributes["interruptedPeriods"] as? List<*>
                            val interrupted =
                                interruptedPeriods?.any { date.isWithinRange(it as Period) } == true

                            // only the first uninterrupted entry is drawn without a border
                            val showBorder = stop || interrupted
                            if (!showBorder) stop = true

                            val period = (child.technicalAttributes["period"] as? Period)
                                ?: Period(date, date)
                            GroupCalendarEntry(
                                dto = child,
                                type = descriptionMapper(child.entryType),
                                period = period,
                                label = child.content ?: "",
                                level = lvl,
                                total = (period.end!!.diffDays(period.start!!) + 1).coerceAtLeast(1),
                                order = date.diffDays(period.start!!).coerceAtLeast(0),
                                isInterrupted = showBorder,
                                backgroundColor = child.backgroundColor?.parseHexColor()
                                    ?: Color.Unspecified,
                                dotColor = child.dotIconColor?.parseHexColor(),
                                dotIcon = child.dotIcon,
                                dotIconEdit = child.dotIconEdit,
                                dotIconEditColor = child.dotIconEditColor?.parseHexColor()
                            )
                        }.asImmutableList()
                    }

                    else -> {
                        emptyList<GroupCalendarEntry>().asImmutableList()
                    }
                }

                // Only the first matching balance is used. A balance with no cached period is
                // tested against a one-day period on the current date.
                val balanceEntry = balances.find { child ->
                    date.isWithinRange((child.technicalAttributes["period"] as? Period) ?: Period(date, date))
                }

                val balanceEntryConverted: GroupCalendarEntry? = balanceEntry?.let { dto ->
                    val period = (dto.technicalAttributes["period"] as? Period) ?: Period(date, date)
                    GroupCalendarEntry(
                        dto = dto,
                        type = descriptionMapper(dto.entryType),
                        period = period,
                        label = dto.content ?: ""
                    )
                }

                // The border is set when today.diffDays(date) is 0 or 1.
                val isCurrentMonth =
                    today.diffDays(date) == 0 || today.diffDays(date) == 1
                cellBackgrounds.add(
                    CellBackgroundModel(
                        date = date.timeInMillis,
                        backgroundImage = image,
                        backgroundColor = bgColor,
                        entries = entries,
                        remainingVacation = balanceEntryConverted,
                        todayBorder = isCurrentMonth
                    )
                )
                // Calendar.add carries into month and year, so a range that crosses a year
                // boundary keeps stepping one day at a time.
                date.add(Calendar.DAY_OF_YEAR, 1)
            }

            val data: List<GroupCalendarEntry> =
                cellBackgrounds.flatMap { it.entries }

            // Groups every entry of this row across all days by its DTO. DISABLED entries have a
            // null dto, so they all share one group.
            val requestEntries = data
                .groupBy {
                    it.dto
                }

            val requestAdjustedBackgroundsPerDay = cellBackgrounds.map { cb ->
                val d_Entries = cb.entries.map { e ->
                    val groupNumber = requestEntries[e.dto]?.maxOf { g -> g.level } ?: 0
                    val levelDiff = (groupNumber - e.level).coerceAtLeast(0)
                    e.copy(level = (requestEntries[e.dto]?.maxOf { it.level } ?: 0), spaceAbove = levelDiff)
                }.asImmutableList()
                cb.copy(entries = d_Entries)
            }.asImmutableList()

            val rowModel = item.copy(
                backgroundModelList = requestAdjustedBackgroundsPerDay,
            )

            rowModels.add(
                RowModel(
                    rowNumber = item.rowNumber,
                    employeeModel = rowModel,
                    backgroundModel = requestAdjustedBackgroundsPerDay
                )
            )
        }

        val rows = rowModels.asImmutableList()
        // The millis of the loading range start and end, passed as the model's second and third
        // arguments.
        val finalModel = period.start!!.timeInMillis
        val finalUuid = period.end!!.timeInMillis
        // Previous processed UUIDs come first, followed by all current container UUIDs; duplicates
        // are kept.
        val processed = mutableListOf<String>()
            .apply {
                if (oldModel != null) addAll(oldModel.processedUUID)
            }
            .apply { addAll(containers.map { it.uuid }) }
            .asImmutableList()
        // Computed only on the first build, when oldModel is null; later builds pass -1.
        val baseMonth: Int? =
            if (oldModel == null) {
                val firstBackgrounds = rows.firstOrNull()?.backgroundModel
                if (firstBackgrounds == null) {
                    // This branch is reached only when there are no rows, and it always yields 0.
                    rows.firstOrNull()?.backgroundModel?.let { it.size / 2 + 1 } ?: 0
                } else {
                    // Finds the first cell in the first row whose date is the first day of today's
                    // month. The result is that index plus one, or 0 when no cell matches.
                    var offset = -1
                    for ((i, item) in firstBackgrounds.withIndex()) {
                        val c = Calendar.getInstance()
                        c.timeInMillis = item.date
                        val today = parseDateToday(calendar).apply {
                            set(Calendar.DAY_OF_MONTH, 1)
                        }
                        if (c.diffDays(today) == 0) {
                            offset = i
                            break
                        }
                    }
                    offset + 1
                }
            } else {
                -1
            }

        return GroupCalendarDataUIModel(
            rows,
            finalModel,
            finalUuid,
            processed,
            baseMonth!!,
            failedToLoadData,
            loadingData,
            calendar.hasMorePages
        )
    }

    /**
     * Null and any other type, including EMPLOYEE_ENTRY, map to ABSENCE.
     */
    private fun descriptionMapper(type: AppTableRowCalendarEntry.EntryType?): EntryType {
        return when (type) {
            AppTableRowCalendarEntry.EntryType.HOLIDAY_ENTRY -> EntryType.HOLIDAY
            AppTableRowCalendarEntry.EntryType.DISABLED_PERIOD_ENTRY -> EntryType.DISABLED
            AppTableRowCalendarEntry.EntryType.APPLICATION_ENTRY -> EntryType.REQUESTED
            AppTableRowCalendarEntry.EntryType.REMAINING_VACATION_ENTRY -> EntryType.BALANCE
            else -> EntryType.ABSENCE
        }
    }

        fun calculateSelectedPeriod(source: List<AppTableRowCalendarEntry>?, period: Period?): Period? {
            return narrowPeriod(source, period)
        }

        /**
         * Finds the first source entry whose cached period makes getMaximumRange return something
         * other than the current period. It then recurses with that result and stops when no entry
         * changes the period. A null period or a null source returns the input unchanged.
         */
        private fun narrowPeriod(
            source: List<AppTableRowCalendarEntry>?,
            period: Period?
        ): Period? {
            var newPeriod = period
            val child = source?.firstOrNull {
                val maximumRange =
                    if (period != null) period.getMaximumRange(
                        it.technicalAttributes["period"] as? Period
                    ) else null
                maximumRange != period
            }

            if (child != null) {
                val narrowed = if (period != null) period.getMaximumRange(
                    child.technicalAttributes["period"] as? Period
                ) else null
                // The recursive call returns null only when narrowed is null; the current period
                // is kept in that case.
                newPeriod = narrowPeriod(source, narrowed) ?: newPeriod
            }
            return newPeriod
        }

        /**
         * All four fields are null when the table carries no tableEmptyInfo.
         */
        fun createEmptyModel(calendar: AppTableCalendar): GroupCalendarEmptyUIModel {
            return GroupCalendarEmptyUIModel(
                title = calendar.tableEmptyInfo?.title,
                text = calendar.tableEmptyInfo?.text,
                icon = calendar.tableEmptyInfo?.icon,
                iconColor = calendar.tableEmptyInfo?.iconColor
            )
        }

        /**
         * Returns the current time unless the loading range parses and has a start; in that case
         * only the millis of that start are copied into a fresh Calendar.
         */
        fun loadingRangeStartCalendar(calendar: AppTableCalendar): Calendar {
            val parser = SimpleDateFormat(dateFormatterManager.dateFormatter?.blFormatPattern)
            val loadingRange =
                calendar.employeesLoadingRange?.let {
                    it.parsePeriod(parser)
                }
            val base = Calendar.getInstance()
            return base.also { cal ->
                loadingRange?.start?.let { cal.timeInMillis = it.timeInMillis }
            }
        }

        /**
         * Returns null when the table has no loading range; buildGroupCalendarModel then falls
         * back to the empty model.
         */
        fun parseEmployeesLoadingRange(calendar: AppTableCalendar): Period? {
            val parser = SimpleDateFormat(dateFormatterManager.dateFormatter?.blFormatPattern)
            return calendar.employeesLoadingRange?.parsePeriod(parser)
        }

        fun parseStartDate(calendar: AppTableCalendar): Calendar {
            val parser = SimpleDateFormat(dateFormatterManager.dateFormatter?.blFormatPattern)
            // parse with a ParsePosition returns null instead of throwing, so a missing or
            // unparseable start date gives the current time.
            return calendar.startDate?.value?.let { parser.parse(it, ParsePosition(0)) }?.toCalendar()
                ?: Calendar.getInstance()
        }

        /**
         * Unlike parseStartDate there is no fallback; this uses parse(String), which throws
         * ParseException on text that does not match.
         */
        fun parseDateToday(calendar: AppTableCalendar): Calendar {
            val parser = SimpleDateFormat(dateFormatterManager.dateFormatter?.blFormatPattern)
            return parser.parse(calendar.dateToday?.value).toCalendar()
        }

        /**
         * Hex colour strings from the entry DTOs are converted to Compose colours through
         * ColorUtil.
         */
        private fun String.parseHexColor(): Color {
            return ColorUtil.parseHexColor(this)
        }
}
