/*
 * Adapts the interactor's calendar state for the UI and tracks where the list is scrolled. The
 * interactor's flow is re-exposed as `state`, with the first model as its initial value. A
 * start-data model stores the start index and offset and sends a one-shot target on `moveToIndex`.
 * A data model can send a target on `moveToIndexBottom`. The UI clears each target with the
 * matching consumed method. A toolbar click opens a month picker, and a date the picker writes to
 * the back-stack saved state scrolls the list to that day.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.core.formatter
import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor
import com.quavodex.ses.scspt.domain.interactor.FlexibleCalendarInteractor
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.EntryModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.FlexibleCalendarNonEmptyUIModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.FlexibleCalendarUIDataModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.FlexibleCalendarUIFirstDataModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.FlexibleCalendarUIModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.diffDays
import com.quavodex.ses.scspt.model.isWithinRange
import com.quavodex.ses.scspt.model.setLastIndex
import com.quavodex.ses.scspt.model.setLastOffset
import com.quavodex.ses.scspt.model.toCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar
import java.util.Date

class FlexibleCalendarViewModel(
    val dto: AppTableCalendar,
    private val interactor: FlexibleCalendarInteractor,
    private val appContainerInteractor: AppContainerInteractor,
    private val toolbarInteractor: ToolbarInteractor,
    private val navigationInteractor: NavigationInteractor,
    val dateFormatterManager: DateFormatterManager,
    @Suppress("UNUSED")
    private val applicationStatus: ApplicationStatus,
) : ViewModel() {

    /**
     * Set from the picked date, or from the first visible item in updateFirstIndex. openPicker
     * reads it to choose the month the picker opens on.
     */
    var currentCalendar: Calendar? = null

    private val _state = interactor.loadState(dto)
    var startIndex: Int = 0
    var startOffset: Int = 0
    val state: StateFlow<FlexibleCalendarUIModel>
    private val _moveToIndexBottom: MutableStateFlow<Int?> = MutableStateFlow(null)
    val moveToIndexBottom: StateFlow<Int?>
    private val _moveToIndex: MutableStateFlow<Int?> = MutableStateFlow(null)
    val moveToIndex: StateFlow<Int?>

    init {
        // Built before `state` so that `state.value` holds a model right away and the start index
        // and offset are known before any emission.
        val firstState = interactor.getInitialModel(dto)
        if (firstState is FlexibleCalendarUIFirstDataModel) {
            startIndex = firstState.startIndex
            startOffset = firstState.startOffset
        }
        state = _state.onEach { newState ->
            when (newState) {
                is FlexibleCalendarUIFirstDataModel -> {
                    startIndex = newState.startIndex
                    startOffset = newState.startOffset
                    // The same start index is written here, so the UI scrolls once to it. It stays
                    // set until indexConsumed is called.
                    _moveToIndex.value = newState.startIndex
                }

                is FlexibleCalendarUIDataModel -> {
                    // A null moveToIndex leaves the previous bottom target untouched rather than
                    // clearing it.
                    newState.moveToIndex?.let { index ->
                        _moveToIndexBottom.value = index
                    }
                }

                else -> Unit
            }

            if (newState is FlexibleCalendarNonEmptyUIModel) {
                Timber.d("PagingStatus - hasPrev: ${newState.hasPrevPage} hasNext: ${newState.hasNextPage} isLoading: ${newState.hasEntries()}")
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, firstState)

        moveToIndexBottom = _moveToIndexBottom.stateIn(viewModelScope, SharingStarted.Eagerly, null)
        moveToIndex = _moveToIndex.stateIn(viewModelScope, SharingStarted.Eagerly, null)

        // When there is no nav controller or back-stack entry, the bounds are not written and the
        // date collector below never starts.
        val savedStateHandle = navigationInteractor.currentNavController?.currentBackStackEntry?.savedStateHandle
        savedStateHandle?.let { handle ->
            interactor.maxPeriod?.let {
                // Both bounds go through the same formatter that parses the returned "date" value,
                // so the picker can limit its range to maxPeriod.
                handle["min_value"] = formatter.format(it.start.time)
                handle["max_value"] = formatter.format(it.end.time)
            }
        }

        viewModelScope.launch {
            // Each click on the toolbar tied to `dto.uuid` opens the picker. It is collected for
            // the lifetime of viewModelScope.
            toolbarInteractor.getToolbar(dto.uuid).click.collect {
                openPicker()
            }
        }

        viewModelScope.launch(context = Dispatchers.IO) {
            // Null or blank values are skipped, and a date that fails to parse or convert ends
            // that emission early.
            savedStateHandle?.getStateFlow<String?>("date", null)?.collect { currentDate ->
                if (!currentDate.isNullOrBlank()) {
                    val date = formatter.parse(currentDate) ?: return@collect
                    val calendar = date.toCalendar() ?: return@collect
                    currentCalendar = calendar
                    // Clearing the saved index and offset keeps an older restore position from
                    // overriding the jump to the picked date.
                    dto.setLastIndex(null)
                    dto.setLastOffset(null)
                    val scrolledTo = interactor.scrollToDate(dto, calendar)
                    // When the interactor reports that it did not scroll, the loaded dateList is
                    // searched for the same day. For example, a match at position 4 with
                    // hasPrevPage true gives a target of 5. No match gives 0.
                    if (!scrolledTo) {
                        val dateIndexes = state.value.dateList
                        val scrollIndex = dateIndexes?.indexOfFirst {
                            val localCalendar = Date(it.order).toCalendar()
                            localCalendar.diffDays(calendar) == 0
                        } ?: -1
                        _moveToIndex.value = if (scrollIndex > -1) {
                            scrollIndex + if ((state.value as? FlexibleCalendarNonEmptyUIModel)?.hasPrevPage == true) 1 else 0
                        } else 0
                    }
                }
                Timber.d("FlexibleCalendarViewModel - currentMonth: $currentDate")
            }
        }
    }

    private fun openPicker() {
        navigationInteractor.currentNavController?.apply {
            // Calendar.MONTH is zero-based, so with no current calendar the route is
            // "month_picker/2023/0".
            val year = currentCalendar?.get(Calendar.YEAR) ?: 2023
            val month = currentCalendar?.get(Calendar.MONTH) ?: 0
            navigate(String.format("month_picker/%d/%d", year, month))
        }
    }

    fun indexConsumed() {
        // Resetting to null lets the same index be emitted again later and trigger another scroll.
        _moveToIndex.value = null
    }

    suspend fun loadNextPage() {
        // Nothing loads when maxPeriod is null, or when the last loaded date is missing or outside
        // that period.
        interactor.maxPeriod?.let {
            if (interactor.lastLoadedDate?.isWithinRange(it) == true) {
                val period = interactor.getPeriod(dto)
                val date: Calendar = interactor.lastLoadedDate ?: period?.start ?: Calendar.getInstance()
                interactor.loadPage(dto, date)
            }
        }
    }

    suspend fun loadPrevPage() {
        interactor.maxPeriod?.let {
            // This mirrors loadNextPage but starts from the first loaded date. Which page is
            // fetched depends only on the date passed to loadPage.
            if (interactor.firstLoadedDate?.isWithinRange(it) == true) {
                val period = interactor.getPeriod(dto)
                val date: Calendar = interactor.firstLoadedDate ?: period?.start ?: Calendar.getInstance()
                interactor.loadPage(dto, date)
            }
        }
    }

    fun moveToIndexBottomConsumed() {
        _moveToIndexBottom.value = null
    }

    fun onClicked(entry: EntryModel) {
        // An entry whose uuid does not resolve to an AppTableRowCalendarEntry is ignored, and the
        // click handler runs on the IO dispatcher.
        val appContainer = appContainerInteractor.findAppContainer(entry.uuid) as? AppTableRowCalendarEntry ?: return
        viewModelScope.launch(Dispatchers.IO) {
            interactor.onEntryClicked(appContainer)
        }
    }

    suspend fun onReachEndDate() {
        interactor.onReachEnd(dto)
    }

    suspend fun onReachStartDate() {
        interactor.onReachStart(dto)
    }

    fun updateFirstIndex(index: Int) {
        // The stored value is the index plus one. currentCalendar follows the item at `index`, so
        // the picker opens on the month in view.
        dto.setLastIndex(index + 1)
        state.value.dateList?.get(index)?.let {
            currentCalendar = Date(it.order).toCalendar()
        }
    }

    fun updateOffset(offset: Int) {
        // The offset is saved next to the index set in updateFirstIndex, and both are cleared when
        // a date is picked.
        dto.setLastOffset(offset)
    }

    fun updateToolbarTitle(title: String) {
        // The title goes to the same toolbar whose clicks open the picker.
        toolbarInteractor.getToolbar(dto.uuid).setTitle(title)
    }
}
