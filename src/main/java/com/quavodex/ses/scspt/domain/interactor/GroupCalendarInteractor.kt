/*
 * Connects a group calendar table container to its UI and backend. Each property change of the
 * container becomes a UI model built by the mapper, and the loading state combines the container's
 * async flag with this class's own build flag. An entry click either becomes a multi-entry
 * selection taken from entries in the same row or is sent to the data manager as a row click.
 * Month navigation sends a new first-of-month start date through the data manager and sets
 * newPageLoaded, which from then on turns off the undebounced fast path of model building.
 */
package com.quavodex.ses.scspt.domain.interactor

import kotlinx.coroutines.CoroutineScope
import com.quavodex.ses.scspt.layout.components.actionSheet.Action
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.GroupCalendarMapper
import com.quavodex.ses.scspt.domain.model.GroupCalendarDataUIModel
import com.quavodex.ses.scspt.domain.model.GroupCalendarEmptyUIModel
import com.quavodex.ses.scspt.domain.model.GroupCalendarUIModel
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.layout.components.calendar.SelectedEntryModel
import com.quavodex.ses.scspt.layout.components.calendar.SelectedModel
import com.quavodex.ses.scspt.layout.components.groupCalendar.GroupCalendarEntry
import com.quavodex.ses.scspt.layout.components.groupCalendar.RowModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.hasMorePages
import com.quavodex.ses.scspt.model.isDataLoading
import com.quavodex.ses.scspt.model.isWithinRange
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTablePaginationSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupCalendarInteractor(
    private val mapper: GroupCalendarMapper,
    private val dataManagerProvider: DataManagerProvider,
    private val dateFormatterManager: DateFormatterManager,
    private val applicationStatus: ApplicationStatus,
) {

    /**
     * Used by loadMonth to format the start date, so it can be compared with and stored in the
     * string value of container.startDate.
     */
    val dateFormatter = SimpleDateFormat(dateFormatterManager.dateFormatter?.blFormatPattern)

    /**
     * True while getGroupCalendarUIModel is building a model; isLoading combines it with the
     * container's async flag.
     */
    private val localDataLoading = MutableStateFlow(false)

    /**
     * Set to true by loadMonth when the start date changes; once it is true, every model build in
     * getGroupCalendarUIModel waits for the 300 ms debounce.
     */
    var newPageLoaded: Boolean = false

    suspend fun entryClicked(
        calendarContainer: AppTableCalendar?,
        model: RowModel?,
        entry: GroupCalendarEntry?,
    ): SelectedModel? {
        // Background models of the clicked row whose entries include this entry; more than one
        // means the entry overlaps other entries.
        val selectedEntries =
            model?.backgroundModel?.filter { it.entries.contains(entry) }
        // Selection path: the entry lies in more than one background model, or its DTO has a
        // non-null event list without ON_ROW_CLICK. A null event list compares as null, not false,
        // so it leads to the row-click branch unless the entry overlaps.
        if ((selectedEntries != null && selectedEntries.size > 1)
            || entry?.dto?.registeredEvents?.contains("ON_ROW_CLICK") == false
        ) {
            // Entries of the same row, without holiday and remaining-vacation entries, from which
            // the mapper derives the selected period.
            val entries = calendarContainer?.children?.filterIsInstance<AppTableRowCalendarEntry>()
                ?.filter { it.entryType != AppTableRowCalendarEntry.EntryType.HOLIDAY_ENTRY && it.entryType != AppTableRowCalendarEntry.EntryType.REMAINING_VACATION_ENTRY }
                ?.filter { it.rowHeader == model?.rowNumber }

            val result: Period? = mapper.calculateSelectedPeriod(entries, entry?.period)

            // Related entries are in the same row, are not the clicked DTO and are not remaining
            // vacation (holidays stay), and their stored period starts or ends inside the selected
            // period. If the mapper returns no period, this is skipped and the method returns
            // null.
            result?.let { selectedPeriod ->
                calendarContainer?.children?.filterIsInstance<AppTableRowCalendarEntry>()
                    ?.filter { it.entryType != AppTableRowCalendarEntry.EntryType.REMAINING_VACATION_ENTRY }
                    ?.filter { it != entry?.dto }
                    ?.filter { it.rowHeader == model?.rowNumber }
                    ?.filter { entry ->
                        val period = entry.technicalAttributes["period"] as? Period
                        // Entries without a Period under technicalAttributes["period"] are
                        // dropped.
                        period?.let { innerPeriod ->
                            return@filter innerPeriod.start.isWithinRange(selectedPeriod)
                                    || innerPeriod.end.isWithinRange(selectedPeriod)
                        }
                        return@filter false
                    }?.let { relatedEntries ->
                        return SelectedModel(SelectedEntryModel(entry?.dto, null),
                            relatedEntries.map { SelectedEntryModel(it, null) },
                            selectedPeriod)
                    }
            }

        } else {
            // a plain click on the entry is forwarded to the backend as a row click
            entry?.dto?.let {
                val calendar = calendarContainer
                it.let {
                    if (calendar != null) {
                        // Without a container nothing is sent; a missing URID is sent as an empty
                        // string.
                        dataManagerProvider.dataManager.onTableRowClick(calendar,
                            it.URID ?: "", "", "")
                    }
                }
            }
        }
        // Reached on the row-click branch and whenever no period or no related list was produced.
        return null
    }

    fun getEmptyUIModel(container: AppTableCalendar): GroupCalendarEmptyUIModel {
        return mapper.createEmptyModel(container)
    }

    fun getCalendar(container: AppTableCalendar): Calendar {
        return mapper.loadingRangeStartCalendar(container)
    }

    fun getGroupCalendarUIModel(container: AppTableCalendar): Flow<GroupCalendarUIModel> {

        // Each call has its own previousModel, shared by every collection of the returned flow.
        var previousModel: GroupCalendarDataUIModel? = null

        // flowOn moves only the upstream property-change flow to Default; transformLatest cancels
        // an unfinished build when a newer change arrives.
        return container.onPropertiesChangeFlow().flowOn(Dispatchers.Default).transformLatest {
            localDataLoading.value = true
            // The loading and paging flags are read before the debounce, so the model reports the
            // state of the change that started this build.
            val isDataLoading = it.isDataLoading
            val hasMorePages = it.hasMorePages
            // Fast path: when newPageLoaded is false and the child count is a multiple of 100 or
            // exactly 50, the model is built at once with no debounce. Every other change waits
            // 300 ms first; the delay sits inside transformLatest, so a newer property change
            // during the wait cancels this build. A count of 0 also passes the modulo test.
            val fastPath = !newPageLoaded && (container.children.size % 100 == 0 || container.children.size == 50)
            if (!fastPath) delay(300)
            // Built off the main thread but emitted from the collecting coroutine (flow invariant).
            val model = withContext(Dispatchers.Default) {
                mapper.buildGroupCalendarModel(container, previousModel, isDataLoading, hasMorePages)
            }
            // The last data model is kept and passed into the next build; empty models never
            // replace it.
            if (model is GroupCalendarDataUIModel) previousModel = model
            emit(model)
            if (!fastPath) localDataLoading.value = false
        }
    }

    fun getPeriod(container: AppTableCalendar): Period? {
        return mapper.parseEmployeesLoadingRange(container)
    }

    fun getCalendarStart(container: AppTableCalendar): Calendar {
        return mapper.parseStartDate(container)
    }

    @Throws(ParseException::class)
    fun getParsedCalendar(container: AppTableCalendar): Calendar {
        return mapper.parseDateToday(container)
    }

    /**
     * Emits true only when the container's async flag and localDataLoading are both true, and
     * emits again when either one changes.
     */
    fun isLoading(container: AppTableCalendar): Flow<Boolean> {
        return container.onPropertiesChangeFlow {
            isAsyncDataLoading
        }.combine(localDataLoading) { remoteDataLoading, isLocalDataLoading ->
            remoteDataLoading && isLocalDataLoading
        }
    }

    suspend fun loadMonth(container: AppTableCalendar, value: Calendar, force: Boolean) {
        // Moves the caller's Calendar to the first of its month in place; for example 17 March
        // becomes 1 March before formatting.
        value[Calendar.DAY_OF_MONTH] = 1
        val date = dateFormatter.format(value.time)

        // Backend events are sent only when the formatted date differs from the current start date
        // string; a null startDate counts as different.
        val changeValue = container.startDate?.value != date
        if (changeValue) {

            // When a next page is still pending, the container is deactivated before its start
            // date is changed.
            if (container.pageState == AppTablePaginationSupport.PaginationStateType.NEXT_PAGE) {
                dataManagerProvider.dataManager.dispatchNamedEvent(
                    container.uuid,
                    "ON_DEACTIVATE",
                    null
                )
            }

            dataManagerProvider.dataManager.onChange(container.startDate?.uuid ?: "", date)
            newPageLoaded = true
        }
        // force rewrites the local value even when it is unchanged, without any backend call.
        if (force || changeValue) {
            container.startDate?.value = date
        }
    }

    fun onNextPage(container: AppTableCalendar) {
        // Does nothing unless the container reports a next page.
        if (container.pageState == AppTablePaginationSupport.PaginationStateType.NEXT_PAGE) {
            dataManagerProvider.dataManager.dispatchNamedEvent(
                container.uuid,
                "ON_NEXT_PAGE",
                null
            )
        }
    }

    suspend fun onButtonClick(button: AppButton?, container: AppContainer, urid: String) {
        // A null button sends nothing; the button id fills both id arguments of the row click.
        button?.let { nonNullButton ->
            dataManagerProvider.dataManager.onTableRowClick(container,
                urid,
                nonNullButton.id,
                nonNullButton.id)
        }
    }

    suspend fun triggerEvent(container: AppContainer, urid: String) {
        // Sends the same row click as a plain entry click, with empty ids.
        dataManagerProvider.dataManager.onTableRowClick(container, urid, "", "")
    }

    /** Opens the action sheet of the more button; a picked entry clicks the app button with that uuid. */
    fun onMoreButtonClick(actions: List<Action>, moreAppButtonUuid: String?, appButtons: List<AppButton>?, scope: CoroutineScope) =
        applicationStatus.showSelectionList(actions, moreAppButtonUuid.orEmpty(), RelativeLocation.LEFT) { uuid ->
            appButtons?.firstOrNull { it.uuid == uuid }?.let { scope.launch { dataManagerProvider.dataManager.onClick(it) } }
        }
}
