/*
 * Handles a day-selector table component: it maps the component's data into a DayInfoSelector view
 * model, reacts when the user picks a day or an entry, and passes date-interval changes and row
 * clicks to the data manager. The nested Flow classes re-emit once for each upstream value. One
 * maps the component again using the current selected date; the other casts each value to AppDate
 * and wraps it. Picking a day or an entry looks up the newest stored copy of the component by
 * uuid, changes it and stores it again through the parser's decorator.
 */
package com.quavodex.ses.scspt.domain.interactor.dayInfoSelector

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.interactor.date.AppDateInteractor
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.DayInfoSelector
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.DayInfoSelectorMapper
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.setNextState
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppDayInfoSelector
import com.quavodex.ses.scspt.parser.generated_dtos.AppFooterBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDayInfoSelector
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowBaseSupport
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableDisLoadIntervalChanged
import com.quavodex.ses.scspt.ui.compose.StableVal
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DayInfoSelectorInteractor @Inject constructor(
    private val mapper: DayInfoSelectorMapper,
    private val dataManagerProvider: DataManagerProvider,
    private val appContainersManager: AppContainerDecorator,
    private val formatter: DateFormatterManager,
    private val appDateInteractor: AppDateInteractor
) {

    /**
     * Passes null as the date, so this result carries no selected date; DayInfoSelectorCollector
     * passes the parsed selected date instead.
     */
    fun mapToDayInfoSelector(dto: AppTableDayInfoSelector): DayInfoSelector {
        return mapper.map(dto, null)
    }

    /**
     * Returns null when neither dto nor any ancestor is an AppDayInfoSelector, or when that
     * selector has no selectedDate.
     */
    fun findSelectedDate(dto: AppTableDayInfoSelector): AppDate? {
        var parent: AppContainer? = dto
        // Walk up from dto to the nearest AppDayInfoSelector
        while (parent != null && parent !is AppDayInfoSelector) {
            parent = parent.parent
        }
        return (parent as? AppDayInfoSelector)?.selectedDate
    }

    /**
     * Both bounds go into one interval-changed event unchanged, so either may be null.
     */
    suspend fun updateDateInterval(containerId: String, dateFrom: String?, dateTo: String?) {
        dataManagerProvider.dataManager.onDateIntervalChanged(
            containerId,
            DAppEventTableDisLoadIntervalChanged().apply {
                this.dateFrom = dateFrom
                this.dateTo = dateTo
            }
        )
    }

    /**
     * Each collect subscribes to upstream again, and every upstream value, whatever it is, causes
     * one new mapping.
     */
    class DayInfoSelectorFlow(
        private val upstream: Flow<*>,
        private val appDate: AppDate?,
        private val interactor: DayInfoSelectorInteractor,
        private val dto: AppTableDayInfoSelector
    ) : Flow<DayInfoSelector> {
        override suspend fun collect(collector: FlowCollector<DayInfoSelector>) {
            upstream.collect(DayInfoSelectorCollector(collector, appDate, interactor, dto))
        }
    }

    private class DayInfoSelectorCollector(
        private val downstream: FlowCollector<DayInfoSelector>,
        private val appDate: AppDate?,
        private val interactor: DayInfoSelectorInteractor,
        private val dto: AppTableDayInfoSelector
    ) : FlowCollector<Any?> {
        /**
         * The emitted value is ignored, and appDate is read at emit time, so a change to its value
         * shows up on the next upstream emission. If appDate or its value is null, the mapper gets
         * a null date.
         */
        override suspend fun emit(value: Any?) {
            val selectedDate = appDate?.value
            val newDate = if (selectedDate != null) {
                interactor.formatter.toDate(selectedDate)
            } else {
                null
            }
            downstream.emit(interactor.mapper.map(dto, newDate))
        }
    }

    class DateSelectionFlow(
        private val upstream: Flow<*>
    ) : Flow<StableVal<AppDate>> {
        override suspend fun collect(collector: FlowCollector<StableVal<AppDate>>) {
            upstream.collect(DateSelectionCollector(collector))
        }
    }

    private class DateSelectionCollector(
        private val downstream: FlowCollector<StableVal<AppDate>>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Any upstream value that is not an AppDate, null included, throws ClassCastException
            // here.
            downstream.emit(StableVal(value as AppDate))
        }
    }

    @Suppress("MagicNumber")
    suspend fun onDaySelected(
        credential: String?,
        dto: AppTableDayInfoSelector,
        calendar: Calendar?
    ) {

        // Climbs to the nearest AppBlockViewContainer, which may be dto itself; if there is none,
        // the footer steps below do nothing.
        var pinned: AppContainer? = dto
        while (pinned != null && pinned !is AppBlockViewContainer) {
            pinned = pinned.parent
        }
        // The footer band is put into the Creating state before it is made visible; both steps are
        // skipped when the block has no footer band.
        val footerStatus = pinned?.findComponent { it is AppFooterBand }?.apply {
            setNextState(BottomSheetStatus.Creating)
        }
        footerStatus?.visible = true
        // The selected date changes only when a calendar is given and the date is modifiable, and
        // it is set from the calendar's epoch milliseconds.
        if (calendar != null) {
            findSelectedDate(dto)?.apply {
                if (isModifiable) {
                    val actualDate = calendar.timeInMillis
                    appDateInteractor.setDateFromTimestamp(this, actualDate, null)
                }
            }
        }

        // Select a new date:
        (appContainersManager.getAppContainer(dto.uuid) as AppTableDayInfoSelector?).let { it?.latest() ?: it }.also { appContainer ->
            JSONParser.getInstance().appContainerDecorator.apply {
                with(appContainer as AppTableDayInfoSelector) {
                    // A null calendar stores null under SELECTED_DAY.
                    technicalAttributes["SELECTED_DAY"] = calendar
                    enabled = enabled
                }
                addAppContainer(appContainer)
            }
        }

        // The row click is sent only when credential resolves to an AppTableRowBaseSupport, and a
        // missing URID is sent as an empty string.
        credential?.let { appContainersManager.getAppContainer(it) }.also { appContainer ->
            (appContainer as? AppTableRowBaseSupport)?.apply {
                // The data manager call is moved onto the IO dispatcher; onEntrySelected makes the
                // same call in the caller's context.
                withContext(Dispatchers.IO) {
                    dataManagerProvider.dataManager.onTableRowClick(
                        dto,
                        this@apply.URID.orEmpty(),
                        "",
                        null
                    )
                }
            }
        }
    }

    @Suppress("UseIfInsteadOfWhen")
    suspend fun onEntrySelected(
        credential: String?,
        dto: AppTableDayInfoSelector
    ) {
        // A null credential, a container that is not a row, or a null URID each end the call with
        // no event sent and no selection changed.
        if (credential == null) return
        val urid = (appContainersManager.getAppContainer(credential))
            .let { item ->
                when (item) {
                    is AppTableRowBaseSupport -> {
                        item
                    }
                    else -> {
                        return // invalid type
                    }
                }
            }.URID ?: return // invalid URID
        // The row click is sent before the selection is stored.
        dataManagerProvider.dataManager.onTableRowClick(
            dto,
            urid,
            "",
            null
        )
        // "Select" a new entry:
        (appContainersManager.getAppContainer(dto.uuid) as AppTableDayInfoSelector?).let { it?.latest() ?: it }.also { appContainer ->
            JSONParser.getInstance().appContainerDecorator.apply {
                (appContainer as AppTableDayInfoSelector).also { dayInfo ->
                    dayInfo.selectedRowUIDs = mutableListOf(urid)
                }.also { dayInfo ->
                    addAppContainer(dayInfo)
                }
            }
        }
    }
}
