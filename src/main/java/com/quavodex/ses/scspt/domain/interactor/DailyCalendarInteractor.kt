/*
 * Connects a table calendar component to the daily calendar screen. It derives the selectable date
 * range, forwards paging, row taps, entry taps and date changes to the data manager, and turns
 * calendar property changes into a stream of UI models. getDailyCalendar has to run before
 * anything reads toolbarModel, because it is what sets that field. The stream keeps the previous
 * UI model in a local variable so the mapper can build on it, and drops that model when the start
 * date no longer matches the toolbar title.
 */
package com.quavodex.ses.scspt.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.DailyCalendarMapper
import com.quavodex.ses.scspt.domain.model.DailyCalendarDataEntry
import com.quavodex.ses.scspt.domain.model.DailyCalendarRow
import com.quavodex.ses.scspt.domain.model.DailyCalendarUIModel
import com.quavodex.ses.scspt.domain.model.ToolbarModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.model.setNextState
import com.quavodex.ses.scspt.model.toCalendar
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTablePaginationSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry
import com.quavodex.ses.scspt.parser.selectedRow
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DailyCalendarInteractor(
    private val mapper: DailyCalendarMapper,
    private val dataManagerProvider: DataManagerProvider,
    private val applicationStatus: ApplicationStatus,
    private val toolbarInteractor: ToolbarInteractor,
    private val dateFormatterManager: DateFormatterManager,
) {

    /**
     * Reading this before getDailyCalendar has run throws UninitializedPropertyAccessException.
     */
    lateinit var toolbarModel: ToolbarModel

    /**
     * getDateRange and openDate share this formatter, so parsed bounds and written date values use
     * the same pattern.
     */
    val dateFormatter = SimpleDateFormat(dateFormatterManager.dateFormatter?.blFormatPattern)

    /**
     * A missing bound falls back to epoch millis 0 or Long.MAX_VALUE. For example, a calendar with
     * only a minimum gets the range from that day's millis up to Long.MAX_VALUE.
     */
    fun getDateRange(calendar: AppTableCalendar): LongRange {
        val minDate =
            calendar.startDate?.validationState?.minimumValue?.let { dateFormatter.parse(it).toCalendar() }?.timeInMillis
                ?: Date(0).time
        val maxDate =
            calendar.startDate?.validationState?.maximumValue?.let { dateFormatter.parse(it).toCalendar() }?.timeInMillis
                ?: Date(Long.MAX_VALUE).time
        return (minDate..maxDate)
    }

    fun loadNextPage(calendar: AppTableCalendar) {
        // Any page state other than NEXT_PAGE does nothing, so calling this again with no further
        // page sends no event.
        if (calendar.pageState == AppTablePaginationSupport.PaginationStateType.NEXT_PAGE) {
            dataManagerProvider.dataManager.dispatchNamedEvent(calendar.uuid, "ON_NEXT_PAGE", null)
        }
    }

    suspend fun selectCalendarEntry(calendar: AppTableCalendar, entry: DailyCalendarDataEntry) {
        // Only direct children are searched, matched by uuid. If no child matches, or the match is
        // not a calendar entry row, no click is sent. A null URID is sent as an empty string.
        val calendarEntry = calendar.children.firstOrNull { it.uuid == entry.uuid }
        if (calendarEntry is AppTableRowCalendarEntry) {
            dataManagerProvider.dataManager.onTableRowClick(
                calendar,
                calendarEntry.URID ?: "",
                "",
                "",
            )
        }
    }

    suspend fun selectRow(calendar: AppTableCalendar, row: DailyCalendarRow) {
        val activeContainer = applicationStatus.getNavController()?.value

        // Any open container is marked Loading and closed before the new row is requested.
        activeContainer?.let { container ->
            container.setNextState(BottomSheetStatus.Loading)
            dataManagerProvider.dataManager.onClose(container.uuid)
        }

        // If the employee's parent is not an entry row, the method returns here, after the
        // container has already been closed.
        val entry = row.employee.parent as? AppTableRowCalendarEntry ?: return

        // The newest version of the calendar is preferred. The selected row header is stored on it
        // and the calendar is registered with the decorator before the row click is dispatched.
        val model = calendar.latest() ?: calendar

        JSONParser.getInstance().appContainerDecorator.apply {
            (model as AppTableCalendar).selectedRow = row.rowHeader
            addAppContainer(model)
        }

        dataManagerProvider.dataManager.onTableRowClick(
            calendar,
            entry.URID ?: "",
            "",
            ""
        )
    }


    suspend fun openDate(calendar: AppTableCalendar, selectedDate: Calendar) {
        val activeContainer = applicationStatus.getNavController()
        activeContainer?.value?.let { container ->
            dataManagerProvider.dataManager.onClose(container.uuid)
            applicationStatus.setBottomSheetContent(null)
            applicationStatus.setBottomSheetStatus(BottomSheetStatus.Dismissed)
            applicationStatus.clearSelection()
        }
        val form = dateFormatter.format(selectedDate.time)

        // onChange is sent only when the formatted date differs from the current value. Picking
        // the date already shown sends no change event.
        if (calendar.startDate?.value != form) {
            dataManagerProvider.dataManager.onChange(
                calendar.startDate?.uuid ?: "",
                form
            )
        }
        // The local AppDate, or its latest version, gets the formatted value whether or not
        // onChange was sent.
        calendar.startDate?.apply {
            val model = latest() ?: this

            JSONParser.getInstance().appContainerDecorator.apply {
                (model as AppDate).value = form

                addAppContainer(
                    model
                )
            }
        }

    }

    fun getDailyCalendar(calendar: AppTableCalendar): Flow<DailyCalendarUIModel> {
        toolbarModel = toolbarInteractor.getToolbar(calendar.uuid)

        var lastResults: DailyCalendarUIModel? = null

        return calendar
            .onPropertiesChangeFlow()
            .onEach {
                // A changed start date invalidates the previously built model
                if (toolbarModel.titleImmediate != calendar.startDate?.value) {
                    lastResults = null
                    // The mapper receives both the old title date and the new start date so it can
                    // adjust its state for the switch.
                    mapper.updateNextState(
                        node = calendar,
                        currentDate = toolbarModel.titleImmediate,
                        newDate = calendar.startDate?.value
                    )
                }
                // The title is updated after the comparison, so the next emission compares against
                // the new date.
                toolbarModel.setTitle(calendar.startDate?.value)
            }
            .debounce(200)
            .map {
                // After a date change, lastResults is null here and the model is built without a
                // previous one. The 200 ms debounce means a burst of property changes leads to a
                // single build.
                val data = mapper.buildUIModel(node = calendar, model = lastResults)
                lastResults = data
                data
            }
    }

}
