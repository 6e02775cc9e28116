/*
 * Drives the daily calendar screen for one calendar table. It exposes the interactor's calendar
 * flow as UI state, plus a pending scroll target taken from first-data emissions. At construction
 * it starts background jobs: toolbar clicks open the date picker, dates returned through the back
 * stack's saved state are opened in the calendar, and, when the table has a uuid, a minute tick
 * advances its current time. Paging, entry and row selection and title updates are forwarded to
 * the interactors with the same table. The scroll value is one-shot: after applying it, the screen
 * calls scrollConsumed to reset it to -1.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.core.formatter
import com.quavodex.ses.scspt.domain.interactor.DailyCalendarInteractor
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor
import com.quavodex.ses.scspt.domain.model.DailyCalendarDataEntry
import com.quavodex.ses.scspt.domain.model.DailyCalendarDataModel
import com.quavodex.ses.scspt.domain.model.DailyCalendarFirstDataModel
import com.quavodex.ses.scspt.domain.model.DailyCalendarRow
import com.quavodex.ses.scspt.domain.model.DailyCalendarUIModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.setNextState
import com.quavodex.ses.scspt.model.toCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DailyCalendarViewModel(
    private val dto: AppTableCalendar,
    private val interactor: DailyCalendarInteractor,
    private val applicationStatus: IApplicationStatus,
    private val toolbarInteractor: ToolbarInteractor,
    private val navigationInteractor: NavigationInteractor,
    private val dateFormatterManager: DateFormatterManager,
) : ViewModel() {

    val screenWidth = applicationStatus.usableWidthFlow.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    private val _scroll = MutableStateFlow(0)

    // Separate from real scroll state
    var scrollPosition : Int = 0

    /**
     * -1 means no pending scroll and is the value scrollConsumed restores.
     */
    val scroll : StateFlow<Int> = _scroll.stateIn(viewModelScope, SharingStarted.Eagerly, -1)

    /**
     * The scroll is updated only from first-data emissions that carry a position different from
     * the current one.
     */
    private val _state : Flow<DailyCalendarUIModel> = interactor.getDailyCalendar(dto).onEach {
        if(it is DailyCalendarFirstDataModel) {
            it.scrollPosition?.toInt()?.let {
                if(_scroll.value != it) {
                    _scroll.value = it
                }
            }
        }
    }
    /**
     * This placeholder is shown until the interactor emits, and Eagerly starts collection at
     * construction.
     */
    val state : StateFlow<DailyCalendarUIModel> = _state.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        DailyCalendarDataModel(true, emptyList(), emptyList(), emptyList(), null, null, null, null, true)
    )

    init {
        viewModelScope.launch(Dispatchers.IO) {
            toolbarInteractor.getToolbar(dto.uuid).click.collect {
                // Clicks are ignored while the active view uuid starts with "LOCAL_".
                if (!applicationStatus.currentActiveViewUUID.startsWith("LOCAL_")) {
                    openPicker()
                }
            }
        }

        // The handle is read once, from the back stack entry current at construction.
        val savedStateHandle = navigationInteractor.currentNavController
            ?.currentBackStackEntry
            ?.savedStateHandle
        viewModelScope.launch(Dispatchers.IO) {
            savedStateHandle
                ?.getStateFlow("date", null as String?)
                ?.collect { date ->
                    if (date?.isNotBlank() == true) {
                        // Blank or unparseable dates are skipped.
                        formatter.parse(date)?.toCalendar()?.let { calendar ->
                            interactor.openDate(dto, calendar)
                        }
                    }
                }
        }

        if(dto.uuid.isNotBlank()) viewModelScope.launch(Dispatchers.IO) {
            // This first waits until the next whole minute, for example 15 s at second 45.
            delay((60 - Calendar.getInstance().get(Calendar.SECOND)) * 1000L)
            tickCurrentTime()
            while(true){
                delay(60_000)
                tickCurrentTime()
            }
        }
    }

    private fun tickCurrentTime() {
        // Parses the value as an Int and adds one, so "600" becomes "601".
        dto.currentTime?.value = dto.currentTime?.value?.toInt()?.plus(1).toString()
        dto.currentTime = dto.currentTime
    }

    private fun openPicker() {
        viewModelScope.launch(Dispatchers.Main) {
            navigationInteractor.currentNavController?.let { navController ->
                val startDate = dto.startDate
                val calendar = if (startDate != null) {
                    // A startDate whose value is null throws here, and an unparseable one falls
                    // back to now.
                    dateFormatterManager.toDate(checkNotNull(startDate.value) { "value cannot be null" })
                        ?: Calendar.getInstance()
                } else {
                    Calendar.getInstance()
                }
                // The route carries the start time in milliseconds and the interactor's date range
                // as text.
                navController.navigate(String.format("date_picker?%d?%s", calendar.timeInMillis, interactor.getDateRange(dto).toString()))
            }
        }

    }

    fun loadMore() {
        interactor.loadNextPage(dto)
    }

    fun onEntryClick(entry: DailyCalendarDataEntry) {
        viewModelScope.launch(Dispatchers.IO) {
            interactor.selectCalendarEntry(dto, entry)
        }
    }

    fun onRowClick(row : DailyCalendarRow) {
        viewModelScope.launch(Dispatchers.IO) {
            interactor.selectRow(dto, row)
        }
    }

    fun scrollConsumed() {
        // Clearing the state and resetting to -1 lets a later first-data emission set the same
        // position again.
        dto.setNextState(null)
        _scroll.value = -1
    }

    fun updateScrollPosition(position: Int) {
        scrollPosition = position
    }

    fun updateTitle() {
        toolbarInteractor.getToolbar(dto.uuid).setTitle(dto.startDate?.value)
    }
}
