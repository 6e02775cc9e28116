/*
 * Connects a calendar table's DTO to its UI models and to the data manager that loads date pages.
 * Models come from the mapper, either once through getInitialModel or continuously through
 * loadState, and the newest one is cached in latest. The first and last loaded dates and the
 * maximum period are read from that cache. Paging calls compare a target date with the cached
 * range and, when it falls outside, drop the cache and push a new start date to the data manager.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.FlexibleCalendarMapper
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.FlexibleCalendarNonEmptyUIModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.FlexibleCalendarUIDataModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.FlexibleCalendarUIModel
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.isWithinRange
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.model.parsePeriod
import com.quavodex.ses.scspt.model.setNextState
import com.quavodex.ses.scspt.model.selectedUUID
import com.quavodex.ses.scspt.model.startingDate
import com.quavodex.ses.scspt.model.toCalendar
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FlexibleCalendarInteractor(
    val mapper: FlexibleCalendarMapper,
    val dataManagerProvider: DataManagerProvider,
    val applicationStatus: ApplicationStatus,
    val dateFormatterManager: DateFormatterManager,
) {

    /**
     * Shared by getInitialModel, loadState and the paging getters; while it is null those getters
     * return null.
     */
    private var latest: FlexibleCalendarUIModel? = null

    /**
     * Parses the period held in the start date's validation state with the business-format
     * pattern; null when the calendar has no start date or no validation state.
     */
    fun getPeriod(calendar: AppTableCalendar): Period? {
        val format = SimpleDateFormat(dateFormatterManager.dateFormatter?.blFormatPattern)
        return calendar.startDate?.validationState?.parsePeriod(format)
    }

    /**
     * The entry's order value is read as epoch milliseconds; null when nothing is cached or the
     * date list is empty.
     */
    val firstLoadedDate: Calendar?
        get() = latest?.dateList?.firstOrNull()?.order?.let { Date(it) }?.toCalendar()

    val lastLoadedDate: Calendar?
        get() = latest?.dateList?.lastOrNull()?.order?.let { Date(it) }?.toCalendar()

    /**
     * Only a non-empty model carries a range, so any other cached model yields null.
     */
    val maxPeriod: Period?
        get() = (latest as? FlexibleCalendarNonEmptyUIModel)?.maxRange

    fun getInitialModel(
        calendar: AppTableCalendar,
    ): FlexibleCalendarNonEmptyUIModel {
        // Not a load-more call and no previous model, so the result depends only on the DTO; it is
        // cached before being returned.
        return mapper.map(calendar, isLoadMore = false, previousFlexibleCalendarData = null).also {
            latest = it
        }!!
    }

    fun loadState(
        dto: AppTableCalendar,
    ): Flow<FlexibleCalendarUIModel> {
        // Property changes are debounced by 300 ms, and each emission
        // remaps the whole calendar using the previous model as oldModel.
        return dto.onPropertiesChangeFlow().conflate().debounce(300L)
            .map { model ->
                val result = mapper.map(
                    calendar = dto,
                    isLoadMore = false,
                    previousFlexibleCalendarData = latest,
                )
                // Only data models carry empty-state info; other results leave
                // applicationStatus.emptyInfo unchanged.
                if (result is FlexibleCalendarUIDataModel) {
                    applicationStatus.emptyInfo = result.emptyInfo
                }
                latest = result
                latest!!
            }
            .onCompletion {
                // When collection stops, the shared empty info is replaced with a fresh default
                // object instead of keeping this calendar's last value.
                applicationStatus.emptyInfo =
                    DAppTableEmptyInfo()
            }
    }

    suspend fun loadPage(
        calendar: AppTableCalendar,
        newDate: Calendar,
    ): Boolean {
        val minCal = getPeriod(calendar)

        // With no cached page the range falls back to the allowed period's bounds, or to the
        // current time when no period parses.
        val startDate = (firstLoadedDate ?: if (minCal != null) minCal.start else Calendar.getInstance())!!
        val endDate = (lastLoadedDate ?: if (minCal != null) minCal.end else Calendar.getInstance())!!
        val currentPeriod = Period(startDate, endDate)

        // never request a page before the first allowed date
        val newStart = if (minCal?.start != null && minCal.start.compareTo(newDate) > 0) {
            minCal.start
        } else {
            newDate
        }
        // Example: pages loaded from January to March and newDate in May; May lies outside that
        // range, so a page is requested and true is returned. A date inside the loaded range
        // returns false and sends nothing.
        if (newStart.isWithinRange(currentPeriod)) {
            return false
        }
        // Clearing the cached model before the request makes firstLoadedDate, lastLoadedDate and maxPeriod
        // return null until the next mapped page arrives.
        latest = null
        calendar.startingDate = newStart
        requestNewPage(calendar, newStart)
        return true
    }

    /** After a month is picked: true when a page around the date was requested, false when it is already loaded. */
    suspend fun scrollToDate(calendar: AppTableCalendar, date: Calendar): Boolean = loadPage(calendar, date)

    suspend fun requestNewPage(
        calendar: AppTableCalendar,
        calendarStart: Calendar,
    ) {
        val dateFormatter = SimpleDateFormat(dateFormatterManager.dateFormatter?.blFormatPattern)
        val dateString = dateFormatter.format(calendarStart.time)
        // Repeated calls for a day the start date already holds as this exact string send nothing.
        if (calendar.startDate?.value == dateString) {
            return
        }
        // A missing start date sends an empty uuid.
        dataManagerProvider.dataManager.onChange(
            calendar.startDate?.uuid ?: "",
            dateString,
        )
        calendar.startDate?.let { startDate ->
            (startDate.latest() ?: startDate).also {
                // The newest version of the start-date container, or the container itself, takes
                // the new string and is registered again with the parser's container decorator.
                JSONParser.getInstance().appContainerDecorator.addAppContainer(
                    (it as AppDate).apply {
                        value = dateString
                    },
                )
            }
        }
    }

    suspend fun onEntryClicked(entry: AppTableRowCalendarEntry) {
        // An open bottom sheet is switched to loading and closed through the data manager before
        // the row click is sent.
        applicationStatus.getNavController()?.value?.let {
            it.setNextState(BottomSheetStatus.Loading)
            dataManagerProvider.dataManager.onClose(it.uuid)
        }
        // Without a parent no click is sent, although the sheet has already been closed above.
        val parent = entry.parent ?: return
        (parent as? AppTableCalendar)?.selectedUUID = entry.uuid
        // The row's URID, or an empty string when it is missing, identifies the clicked row.
        dataManagerProvider.dataManager.onTableRowClick(
            parent,
            entry.URID ?: "",
            "",
            "",
        )
    }

    suspend fun onReachEnd(calendar: AppTableCalendar) {
        val minCal = getPeriod(calendar)
        // Requests the page at the allowed period's end; nothing happens when no period parses.
        minCal?.end?.let {
            loadPage(calendar, it)
        }
    }

    suspend fun onReachStart(calendar: AppTableCalendar) {
        val minCal = getPeriod(calendar)
        // Requests the page at the allowed period's start, which loadPage's clamp leaves as it is.
        minCal?.start?.let {
            loadPage(calendar, it)
        }
    }
}
