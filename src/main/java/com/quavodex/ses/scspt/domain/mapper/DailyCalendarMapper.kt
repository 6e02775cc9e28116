/*
 * Turns an AppTableCalendar node into a day-view calendar model: one header per hour of the
 * display range, and one row per employee entry whose data and presence entries are laid out as
 * spans weighted in minutes. buildUIModel returns the empty model when there are no employee
 * entries or no usable display range. When no previous model is passed it returns a first-data
 * model; otherwise it returns a data model that also carries loading and paging flags.
 * updateNextState writes the node's selectedRow and nextState, which buildUIModel then reads as
 * the selected row and the scroll position.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.DailyCalendarDataEntry
import com.quavodex.ses.scspt.domain.model.DailyCalendarDataModel
import com.quavodex.ses.scspt.domain.model.DailyCalendarEmptyEntry
import com.quavodex.ses.scspt.domain.model.DailyCalendarEmptyModel
import com.quavodex.ses.scspt.domain.model.DailyCalendarEntry
import com.quavodex.ses.scspt.domain.model.DailyCalendarFirstDataModel
import com.quavodex.ses.scspt.domain.model.DailyCalendarHeaderModel
import com.quavodex.ses.scspt.domain.model.DailyCalendarPresenceDataEntry
import com.quavodex.ses.scspt.domain.model.DailyCalendarPresenceEmptyEntry
import com.quavodex.ses.scspt.domain.model.DailyCalendarPresenceEntry
import com.quavodex.ses.scspt.domain.model.DailyCalendarRow
import com.quavodex.ses.scspt.domain.model.DailyCalendarUIModel
import com.quavodex.ses.scspt.domain.model.NowModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.asRange
import com.quavodex.ses.scspt.model.convertMinutesToHHmm
import com.quavodex.ses.scspt.model.diffDays
import com.quavodex.ses.scspt.model.hasMorePages
import com.quavodex.ses.scspt.model.isDataLoading
import com.quavodex.ses.scspt.model.nextState
import com.quavodex.ses.scspt.parser.selectedRow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry.EntryType.CODE_ENTRY
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry.EntryType.EMPLOYEE_ENTRY
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import com.quavodex.ses.scspt.ui.util.ColorResources
import com.quavodex.ses.scspt.ui.util.ColorUtil
import androidx.compose.ui.graphics.Color
import java.text.DecimalFormat
import java.util.Calendar
import kotlin.math.ceil
import kotlin.math.floor

class DailyCalendarMapper(
    val formatter: DateFormatterManager,
    private val colorResources: ColorResources
) {
    /**
     * The two-digit pattern makes hours hold "00:00" through "23:00", indexed by hour of day.
     */
    val format = DecimalFormat("00")
    val hours = (0 until 24).map { "${format.format(it)}:00" }

    fun buildEmptyModel(node: AppTableCalendar): DailyCalendarEmptyModel {
        val emptyInfo = node.tableEmptyInfo
        // The icon colour id is resolved only when the empty info has an icon colour; otherwise it
        // stays null.
        val iconColorId = emptyInfo?.iconColor?.let { colorResources.resolveColorId(it) }
        return DailyCalendarEmptyModel(
            emptyInfo?.title,
            emptyInfo?.text,
            emptyInfo?.icon,
            iconColorId
        )
    }

    fun buildUIModel(
        node: AppTableCalendar,
        model: DailyCalendarUIModel?
    ): DailyCalendarUIModel {
        // Only calendar-entry children are used; children of any other type are ignored.
        val entries = node.children.filterIsInstance<AppTableRowCalendarEntry>()

        // Rows come only from employee entries, so with none of them there is nothing to draw and
        // the empty model is returned.
        val employees = entries.filter { it.entryType == EMPLOYEE_ENTRY }
        if (employees.isEmpty()) {
            return buildEmptyModel(node)
        }

        // A missing display range, or one that asRange cannot turn into a pair, also yields the
        // empty model.
        val displayRange = node.displayRange ?: return buildEmptyModel(node)

        val range = displayRange.asRange()
            ?: return buildEmptyModel(node)

        // The range is in minutes: the start is rounded down and the end rounded up to full hours,
        // minus one so the end is the last minute shown. For example, 450..1000 gives 420..1019.
        val startTimeDisplay = (floor(range.first / 60.0) * 60).toInt()
        val endTimeDisplay = (ceil(range.second / 60.0) * 60).toInt() - 1

        // now is the current-time value shifted back by 1440 minutes for each day diffDays reports
        // between the start date and today. It falls back to Int.MAX_VALUE when there is no
        // current time, which never lies inside the display range, so no header or now marker is
        // set.
        val currentTimeState = node.currentTime?.value
        val now = currentTimeState?.let {
            val currentDate = node.dateToday?.let { date -> formatter.toDate(date.value) }
            // A start date whose value is null throws here. Without a start date the shift is 0,
            // and without a today date the device calendar is used.
            val dateStart = node.startDate?.let { date ->  formatter.toDate(date.value ?: error("value cannot be null")) }
            val relative = if (dateStart != null) {
               dateStart.diffDays(currentDate ?: Calendar.getInstance())
            } else {
                0
            }
            it.toInt() - (relative * 24 * 60)
        } ?: Int.MAX_VALUE

        // Entries that are neither employee nor code entries become data entries, and code entries
        // become presence entries. Both are grouped by row header, with null headers grouped under
        // "".
        val customData =
            entries.filter { it.entryType != EMPLOYEE_ENTRY && it.entryType != CODE_ENTRY }
                .groupBy { it.rowHeader ?: "" }
        val customPresence = entries.filter { it.entryType == CODE_ENTRY }
            .groupBy { it.rowHeader ?: "" }

        // This is the raw current-time value without the day shift. It is compared against minute
        // offsets below.
        val currentTimeMillis = node.currentTime?.value?.toInt()

        val selectedRow = node.selectedRow

        // The hour may be negative or 24 and above when the range reaches into the previous or
        // next day. For example, a start of -120 begins at hour -2.
        val headers = (startTimeDisplay / 60..endTimeDisplay / 60).map { hour ->
            val hourDate = when {
                hour < 0 -> "PreviousDay"
                hour >= 24 -> "NextDay"
                else -> "CurrentDay"
            }

            // hour of the day, also for hours of the previous day
            var index = hour % 24
            if (index < 0) {
                index += 24
            }
            val hourStart = hour * 60

            val current = (hourDate == "CurrentDay")
            val currentTime = (currentTimeMillis != null &&
                    currentTimeMillis >= hourStart &&
                    currentTimeMillis < hourStart + 60)

            // isCurrent depends only on the raw time. isNow also needs the current day and the
            // shifted now in the same hour, and when both hold the header shows the exact time
            // instead of the full hour.
            val nowTime = (current && now >= hourStart && now < hourStart + 60)

            val time = hours[index]
            val timeToDisplay =
                if (currentTimeMillis != null && nowTime && currentTime) currentTimeMillis.convertMinutesToHHmm() else time
            // hasBorder marks each midnight hour, so a day boundary inside the range is visible.
            DailyCalendarHeaderModel(
                text = timeToDisplay,
                appendix = hourDate,
                isNow = nowTime,
                isCurrent = currentTime,
                hasBorder = index == 0
            )
        }

        val rows = employees.map {
            DailyCalendarRow(
                rowHeader = it.rowHeader ?: "",
                entries = customData[it.rowHeader]?.mapNotNull {
                    // Entries whose time period cannot be parsed are dropped.
                    val effectiveRangeData =
                        it.timePeriod?.asRange() ?: return@mapNotNull null
                    val min = effectiveRangeData.first.coerceAtLeast(startTimeDisplay)
                    val max = effectiveRangeData.second.coerceAtMost(endTimeDisplay)
                    // The span is clipped to the display range, and its weight is the clipped
                    // length with a minimum of 1. For example, 400..500 with a start of 420 gives
                    // 420..500 and a weight of 80.
                    val diff = max - min
                    DailyCalendarDataEntry(
                        weight = if (diff <= 0) 1 else diff,
                        text = it.content ?: "",
                        backgroundColor = it.backgroundColor?.let { color -> ColorUtil.parseHexColor(color) },
                        dotColor = it.dotIconColor?.let { color -> ColorUtil.parseHexColor(color) },
                        uuid = it.uuid,
                        start = min,
                        end = max
                    )
                }?.map {
                    // pad each entry with empty space up to the start and the end of the range
                    buildList<DailyCalendarEntry> {
                        // Each data entry becomes its own full-width list, padded on both sides.
                        // With a range of 420..1019, an entry at 480..600 gives an empty 60, the
                        // entry, then an empty 419.
                        if (it.start > startTimeDisplay) {
                            add(DailyCalendarEmptyEntry(it.start - startTimeDisplay))
                        }
                        add(it)
                        if (it.end < endTimeDisplay) {
                            add(DailyCalendarEmptyEntry(endTimeDisplay - it.end))
                        }
                    }
                } ?: mutableListOf(),
                presenceEntries = customPresence[it.rowHeader]
                    ?.mapNotNull {
                        val effectiveRangeData =
                            it.timePeriod?.asRange(now) ?: return@mapNotNull null
                        val min = effectiveRangeData.first.coerceAtLeast(startTimeDisplay)
                        val max = effectiveRangeData.second.coerceAtMost(endTimeDisplay)
                        val diff = (max - min).coerceAtLeast(1)

                        DailyCalendarPresenceDataEntry(
                            weight = diff,
                            backgroundColor = it.backgroundColor?.let { color -> ColorUtil.parseHexColor(color) }
                                ?: Color.Unspecified,
                            start = min,
                            end = max
                        )
                    }?.run {
                        // fill the gaps before each entry and after the last one
                        val pEntries = mutableListOf<DailyCalendarPresenceEntry>()
                        // Presence entries are laid out in list order. A gap is added only when an
                        // entry starts after the previous end, so overlapping or out-of-order
                        // entries add no negative space.
                        var previous = startTimeDisplay
                        forEach {
                            if (it.start > previous) {
                                pEntries.add(
                                    DailyCalendarPresenceEmptyEntry(
                                        it.start - previous
                                    )
                                )
                            }
                            pEntries.add(it)
                            previous = it.end
                        }
                        // A trailing gap fills from the last entry's end to the end of the display
                        // range.
                        val last = pEntries.lastOrNull()
                        if (last is DailyCalendarPresenceDataEntry && last.end < endTimeDisplay) {
                            pEntries.add(
                                DailyCalendarPresenceEmptyEntry(
                                    endTimeDisplay - last.end
                                )
                            )
                        }
                        pEntries
                    } ?: mutableListOf(),
                employee = (it.infoEmployee ?: DAppInfoEmployee()).apply { parent = it },
                isSelected = it.rowHeader == selectedRow,
                isClickable = it.active == true
            )
        }

        // Without a previous model the first-data variant is built, which has no loading or paging
        // fields.
        return if (model == null) {
            DailyCalendarFirstDataModel(
                header = headers,
                employees = rows.map { it.employee },
                rows = rows,
                prevButton = node.prevRangeStepper,
                nextButton = node.nextRangeStepper,
                now = if (now <= endTimeDisplay && now >= startTimeDisplay) {
                    // The now marker is built only inside the display range. With now 600 and a
                    // range of 420..1019, space is 180 and remaining is 419.
                    NowModel(
                        space = now - startTimeDisplay,
                        remaining = endTimeDisplay - now
                    )
                } else {
                    null
                },
                scrollPosition = node.nextState ?: 0
            )
        } else {
            // A rebuild also carries the node's loading flag and whether more pages exist.
            DailyCalendarDataModel(
                isLoading = node.isDataLoading,
                header = headers,
                employees = rows.map { it.employee },
                rows = rows,
                prevButton = node.prevRangeStepper,
                nextButton = node.nextRangeStepper,
                now = if (now <= endTimeDisplay && now >= startTimeDisplay) {
                    NowModel(
                        space = now - startTimeDisplay,
                        remaining = endTimeDisplay - now
                    )
                } else {
                    null
                },
                scrollPosition = node.nextState ?: 0,
                hasNextPage = node.hasMorePages
            )
        }
    }

    /**
     * This clears the selected row, then sets nextState from diffDays of the two dates. It is 2
     * for -1..0, 1 for 1, and 0 otherwise or when the current date is missing. A missing new date
     * leaves nextState unchanged.
     */
    fun updateNextState(node: AppTableCalendar, currentDate: String?, newDate: String?) {
        node.selectedRow = ""

        val current = currentDate?.let { formatter.toDate(it) } ?: run {
            node.nextState = 0
            return
        }

        val new = newDate?.let { formatter.toDate(it) } ?: return

        val relative = new.diffDays(current)

        if (relative in -1..0) {
            node.nextState = 2
        } else if (relative == 1) {
            node.nextState = 1
        } else {
            node.nextState = 0
        }
    }
}
