/*
 * Backs a horizontally scrolling group calendar table. The interactor's stream of UI models is
 * combined with a horizontal scroll index, and only the rows visible in the current window of day
 * columns are published to the UI. Each new emission also re-finds the previously clicked entry so
 * the selection details stay current. Scroll and date callbacks write _horizontalIndex,
 * currentMonth and itemCount, which the combine and updateServerCalendar read; the first data
 * emission seeds the scroll indices from scrollTo, and later callbacks overwrite them. The toolbar
 * looked up by dto.uuid is removed in onCleared.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.core.formatter
import com.quavodex.ses.scspt.domain.interactor.GroupCalendarInteractor
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor
import com.quavodex.ses.scspt.domain.model.GroupCalendarDataUIModel
import com.quavodex.ses.scspt.domain.model.GroupCalendarLoadingUIModel
import com.quavodex.ses.scspt.domain.model.GroupCalendarUIModel
import com.quavodex.ses.scspt.domain.model.accessibility.MonthPickerA11yModel
import com.quavodex.ses.scspt.layout.components.actionSheet.Action
import com.quavodex.ses.scspt.layout.components.calendar.HeaderModel
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.layout.components.calendar.SelectedModel
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateIntervalManager
import com.quavodex.ses.scspt.model.diffDays
import com.quavodex.ses.scspt.model.isWithinRange
import com.quavodex.ses.scspt.model.toCalendar
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.ui.compose.asImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Calendar

class GroupCalendarViewModel(
    val dto: AppTableCalendar,
    private val interactor: GroupCalendarInteractor,
    val dateFormatterManager: DateFormatterManager,
    val dateIntervalManager: DateIntervalManager,
    private val toolbarInteractor: ToolbarInteractor,
    applicationStatus: ApplicationStatus,
    @get:Suppress("unused")
    val accessibility: MonthPickerA11yModel,
) : ViewModel() {

    // employee range related properties
    private var endTime: Calendar? = null
    /**
     * Holds the start of the last range passed to updateEmployeeRange; null until the first call,
     * which only records it without moving the table.
     */
    private var startTime: Calendar? = null

    // MonthPicker related properties
    private val _monthPickerState: MutableStateFlow<MonthPickerModel>
    /**
     * Selected entry details; cleared when the clicked entry disappears from dto or the interactor
     * returns no period for it.
     */
    private val _details = MutableStateFlow<SelectedModel?>(null)
    /**
     * Read in _state's onEach to find the current selection again in each new emission.
     */
    val details = _details.stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = _details.value)
    /**
     * Row number and period of the clicked entry; null when nothing is selected, when the entry
     * has no period, or when no row model was passed.
     */
    val selectedPeriod = MutableStateFlow<Pair<String, Period>?>(null)
    val monthPickerState: StateFlow<MonthPickerModel>
    /**
     * Set once in init from the validation minimum and maximum of dto.startDate; null if either
     * value is missing or fails to parse.
     */
    val calendarBoundaries: Period? // min and max of date range

    private val _horizontalIndex = MutableStateFlow(-1)
    /**
     * Month index (year * 12 + month) of the latest calendar start or chosen date; -1 until known,
     * which makes updateServerCalendar load unconditionally.
     */
    private var currentMonth = -1
    /**
     * Number of day columns checked for visibility from the scroll index; stays 7 until
     * updateItemCount is called.
     */
    private var itemCount = 7
    val screenWidth: StateFlow<Int>

    /**
     * -1 means the table has not been scrolled yet; only in that case does a data emission apply
     * its scrollTo.
     */
    val horizontalFirstVisibleItemIndex = MutableStateFlow(-1)

    // toolbar related properties
    val toolbarClickListener = toolbarInteractor.getToolbar(dto.uuid).click

    // table calendar related properties
    private val _state: Flow<GroupCalendarUIModel> =
        interactor.getGroupCalendarUIModel(container = dto)
            .onEach { emission ->
                if (emission is GroupCalendarDataUIModel) {
                    // the scrolling here only happens during initialization
                    if (emission.scrollTo > -1 && horizontalFirstVisibleItemIndex.value == -1) {
                        // Later emissions leave this alone so a reload does not jump away from
                        // where the user scrolled.
                        horizontalFirstVisibleItemIndex.value = emission.scrollTo
                    }
                }
                // Whenever something is selected, it is looked up again by uuid in the new
                // emission.
                details.value?.let { currentSelectedModel ->
                    val clickedEntryUuid = currentSelectedModel.clicked?.dto?.uuid
                    if (dto.findComponent { it.uuid == clickedEntryUuid } == null) {
                        // if the entry that was clicked is no longer found in the model
                        _details.value = null
                        // cSpell:ignore urid
                    } else if (emission is GroupCalendarDataUIModel) {
                        // Finds the first row whose background entries contain the clicked uuid;
                        // the row and entry may both be null here and are passed on as null.
                        val rowModel = emission.rows.firstOrNull { rowModel ->
                            rowModel.backgroundModel.any { backgroundModel ->
                                backgroundModel.entries.any { calendarEntryModel -> calendarEntryModel.dto?.uuid == clickedEntryUuid }
                            }
                        }
                        // get the calendarEntryModel that was clicked
                        val calendarEntryModel = rowModel?.backgroundModel
                            ?.flatMap { backgroundModel -> backgroundModel.entries }
                            ?.firstOrNull { calendarEntryModel -> calendarEntryModel.dto?.uuid == clickedEntryUuid }
                        // call onEntryClicked() again for the entry found in the new model
                        onEntryClicked(rowModel = rowModel, groupCalendarEntry = calendarEntryModel)
                    }
                }
                // remember the month of the current calendar start
                if (emission is GroupCalendarDataUIModel) {
                    // For example, year 10 and month 5 give index 125.
                    currentMonth = monthIndex(interactor.getCalendarStart(dto))
                }
            }

    // the state streamed to the UI, which combines the _state defined above with the second flow (_horizontalIndex)
    val state: StateFlow<GroupCalendarUIModel> =
        combine(_state, _horizontalIndex) { state, horizontalIndex ->
            if (state !is GroupCalendarDataUIModel) return@combine state

            // First data emission: seeding _horizontalIndex makes combine run again with the new
            // index, and that second run does the filtering.
            if (horizontalIndex == -1 && state.scrollTo != -1) {
                // initialize the second flow if the second flow has not yet been called
                _horizontalIndex.value = state.scrollTo
                return@combine state
            }
            // With neither a scroll position nor scrollTo, all rows are shown unfiltered.
            if (horizontalIndex == -1) return@combine state

            // update calendar rows based on current scrolling index
            val rows = state.rows.filter { rowModel ->
                var isVisible = rowModel.employeeModel.isVisible(horizontalIndex)
                // A row is kept if it is visible at any of itemCount consecutive indices; with
                // index 10 and itemCount 7, indices 10 through 16 are checked.
                for (i in 0 until itemCount) {
                    isVisible = isVisible ||
                        rowModel.employeeModel.isVisible(
                            horizontalIndex + i,
                        )
                }
                isVisible
            }.asImmutableList()

            // When no row falls in the window, the interactor's empty model replaces a data model
            // with zero rows.
            if (rows.isEmpty()) interactor.getEmptyUIModel(container = dto) else
                state.withRows(rows = rows)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = GroupCalendarLoadingUIModel,
        )

    // loading state for table calendar
    val loadingState =
        interactor.isLoading(container = dto).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            true,
        )

    /**
     * Runs after the property initializers above it, so _state and state already exist;
     * screenWidth, _monthPickerState, calendarBoundaries and monthPickerState are assigned here.
     */
    init {
        this.screenWidth = applicationStatus.usableWidthFlow.stateIn(
            viewModelScope,
            started = SharingStarted.Eagerly,
            0,
        )

        // The month picker opens on the year and month of the table's current start day.
        val startingDay = startingDay

        _monthPickerState = MutableStateFlow(
            value = MonthPickerModel(
                year = startingDay[Calendar.YEAR],
                month = startingDay[Calendar.MONTH],
            ),
        )
        val calendar = dto.startDate
        val minDate = calendar?.validationState?.minimumValue
        val maxDate = calendar?.validationState?.maximumValue
        // Both bounds must be present and parse with the shared formatter; max is parsed only
        // after min succeeds, and otherwise the result is null.
        calendarBoundaries = if (minDate != null && maxDate != null) {
            val min =
                formatter.parse(minDate)
            val max = if (min != null) formatter.parse(
                maxDate,
            ) else null
            if (min != null && max != null) {
                Period(min.toCalendar(), max.toCalendar())
            } else {
                null
            }
        } else {
            null
        }

        monthPickerState = _monthPickerState.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = _monthPickerState.value,
        )
    }

    /**
     * Counting months from year zero keeps the comparison correct across years: year 1 month 0
     * gives 12, which is greater than 11 for year 0 month 11.
     */
    private fun monthIndex(calendar: Calendar): Int =
        calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH)

    /**
     * For example, with currentMonth 100 and a date in month index 101, day 20 loads and day 10
     * returns. Day 15 never triggers in either direction, and a date in the same month never
     * triggers unless forced.
     */
    private suspend fun updateServerCalendar(calendar: Calendar, shouldUpdate: Boolean = false) {
        // only load when a month is known and the date moved to the first half of an earlier month
        // or past the 15th of a later month, unless an update is forced
        if (currentMonth != -1 &&
            !(currentMonth > monthIndex(calendar) && 15 > calendar.get(Calendar.DAY_OF_MONTH)) &&
            !(currentMonth < monthIndex(calendar) && 15 < calendar.get(Calendar.DAY_OF_MONTH)) &&
            !shouldUpdate
        ) {
            return
        }
        interactor.loadMonth(dto, calendar, shouldUpdate)
    }

    /**
     * Label is the two-digit day followed by a dot, for example day 5 gives "05."; isToday holds
     * when diffDays against the current time is 0.
     */
    fun calculateHeader(date: Calendar): HeaderModel {
        return HeaderModel(
            label = String.format("%02d.", date.get(Calendar.DAY_OF_MONTH)),
            isToday = date.diffDays(Calendar.getInstance()) == 0,
        )
    }

    fun getFirstDay(): Calendar {
        return interactor.getCalendar(dto)
    }

    // starting day is the current starting day of the table
    val startingDay: Calendar
        get() {
            return interactor.getCalendarStart(dto)
        }

    val today: Calendar
        get() = interactor.getParsedCalendar(dto)

    // load data
    fun loadMore() {
        interactor.onNextPage(dto)
    }

    /**
     * Runs on the Default dispatcher; a missing entry uuid is sent as an empty string.
     */
    fun onActionButtonClicked(
        appButton: AppButton,
        appTableCalendar: AppContainer,
        appTableRowCalendarEntryUuid: String?,
    ) {
        viewModelScope.launch(context = Dispatchers.Default) {
            interactor.onButtonClick(appButton, appTableCalendar, appTableRowCalendarEntryUuid ?: "")
        }
    }

    // toolbar related functions
    override fun onCleared() {
        // Removes the toolbar registered under dto.uuid, the same key that updateToolbarTitle and
        // toolbarClickListener use.
        toolbarInteractor.removeToolbar(dto.uuid)
        super.onCleared()
    }

    // show the details of the clicked entry, or clear the selection if it has no period
    fun onEntryClicked(rowModel: RowModel?, groupCalendarEntry: GroupCalendarEntry?) {
        // The interactor decides the details; the flows are then updated from the Default
        // dispatcher.
        viewModelScope.launch(context = Dispatchers.Default) {
            val selectedDetails =
                interactor.entryClicked(
                    calendarContainer = dto,
                    model = rowModel,
                    entry = groupCalendarEntry,
                )
            // Becomes true only when details with a non-null period were stored; otherwise both
            // details and period are cleared below, including details that were set just before.
            var foundPeriod = false
            if (selectedDetails != null) {
                _details.value = selectedDetails
                if (selectedDetails.period != null) {
                    selectedPeriod.value =
                        rowModel?.let { rowModel -> Pair(rowModel.rowNumber, selectedDetails.period) }
                    foundPeriod = true
                }
            }
            if (!foundPeriod) {
                selectedPeriod.value = null
                _details.value = null
            }
        }
    }

    fun onEntryContainerClicked(parent: AppContainer?, urid: String?) {
        viewModelScope.launch(context = Dispatchers.Default) {
            // A null parent ends the coroutine without any event; a null urid is sent as an empty
            // string.
            interactor.triggerEvent(container = parent ?: return@launch, urid = urid ?: "")
        }
    }

    /**
     * Passes viewModelScope so any work the interactor launches is cancelled with this ViewModel.
     */
    fun onMoreButtonClick(actions: List<Action>, moreAppButtonUuid: String, appButtons: List<AppButton>?) {
        interactor.onMoreButtonClick(
            actions,
            moreAppButtonUuid,
            appButtons,
            scope = viewModelScope,
        )
    }

    /**
     * The month of newDate is always reloaded with shouldUpdate forced, but the scroll indices and
     * currentMonth move only when newDate lies within the interactor's period.
     */
    fun updateDate(newDate: Calendar) {
        val range = interactor.getPeriod(dto)
        viewModelScope.launch(context = Dispatchers.Default) {
            updateServerCalendar(newDate, shouldUpdate = true)
        }
        if (range == null || !newDate.isWithinRange(range)) {
            // noop
        } else {
            // update horizontalFirstVisibleItemIndex too
            val daysDifference = newDate.diffDays(getFirstDay()) + 1
            // If diffDays returns 3, both indices become 4, one more than the day difference.
            _horizontalIndex.value = daysDifference
            horizontalFirstVisibleItemIndex.value = daysDifference
            currentMonth = monthIndex(newDate)
        }
    }

    /**
     * A null bound ignores the call; the first call only records the range, and a repeated call
     * with the same start time does nothing.
     */
    fun updateEmployeeRange(startTime: Calendar?, endTime: Calendar?) {
        if (startTime == null) return
        if (endTime == null) return

        // first time only initialize the timestamp only
        if (this.startTime == null) {
            this.startTime = startTime
            this.endTime = endTime
        } else if (this.startTime?.time?.compareTo(startTime.time) == 0) {
            // noop
        } else {
            this.startTime = startTime
            this.endTime = endTime
            val startingDay = startingDay
            // Uses the already filtered state, so its first row is the first row that is currently
            // visible.
            val value = state.value
            if (value is GroupCalendarDataUIModel) {
                val rowModel = value.rows.firstOrNull()
                val horizontalIndex = if (rowModel != null && rowModel.backgroundModel != null) {
                    val index = rowModel.backgroundModel.indexOfFirst {
                        val compareCalendar = Calendar.getInstance()
                        compareCalendar.timeInMillis = it.date
                        compareCalendar.diffDays(startingDay) == 0
                    }
                    // If no column matches startingDay, indexOfFirst returns -1 and the index
                    // becomes 0; a match at column 4 gives 5.
                    index + 1
                } else {
                    0
                }
                updateHorizontalIndex(horizontalIndex)
            }
        }
    }

    /**
     * With isFirstTime set, an index that is already set is kept. Otherwise the index is stored,
     * the day at that offset from the first day is found, and a month load may follow if the
     * month-change rule in updateServerCalendar allows it.
     */
    fun updateHorizontalIndex(index: Int, isFirstTime: Boolean = false) {
        if (!isFirstTime || _horizontalIndex.value == -1) {
            _horizontalIndex.value = index
            val firstDay = getFirstDay()
            firstDay.add(Calendar.DAY_OF_YEAR, index)
            viewModelScope.launch(context = Dispatchers.Default) {
                updateServerCalendar(firstDay)
            }
        }
    }

    fun updateItemCount(count: Int) {
        // Not a flow, so the new count is used only when _state or _horizontalIndex next emits.
        this.itemCount = count
    }

    fun updateMonthPickerState(monthPickerModel: MonthPickerModel) {
        // Equal models are skipped, so the picker keeps its current value.
        if (_monthPickerState.value == monthPickerModel) return
        _monthPickerState.value = monthPickerModel
    }

    fun updateToolbarTitle(title: String) {
        // Sets the title on the toolbar keyed by dto.uuid, the one removed in onCleared.
        toolbarInteractor.getToolbar(dto.uuid).setTitle(title)
    }
}
