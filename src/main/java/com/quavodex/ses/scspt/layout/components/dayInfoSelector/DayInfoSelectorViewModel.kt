/*
 * Exposes a day-info-selector table as Compose-ready state flows and forwards user actions to an
 * interactor. The state flow merges change flows from the dto and its selected date, debounces
 * them, and hands the result to the interactor's DayInfoSelectorFlow, starting from the
 * interactor's initial mapping. loadMore widens a tracked load window toward a requested date,
 * clamped to the scrollable interval, and sends only the newly uncovered slice to the interactor
 * as dd.MM.yy strings. Selection handlers launch their interactor calls in viewModelScope and
 * return without waiting.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.dayInfoSelector.DayInfoSelectorInteractor
import com.quavodex.ses.scspt.model.flow
import com.quavodex.ses.scspt.model.toCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDayInfoSelector
import com.quavodex.ses.scspt.ui.compose.StableVal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DayInfoSelectorViewModel(
    val dto: AppTableDayInfoSelector,
    private val interactor: DayInfoSelectorInteractor
) : ViewModel() {
    /**
     * Dates are formatted before the coroutine in expandLoadInterval is launched, so formatting
     * runs on the thread that calls loadMore.
     */
    private val dateFormatter = SimpleDateFormat("dd.MM.yy")

    /**
     * Must be declared above state and the interval fields: Kotlin initializes properties in
     * order, and those read this mapping.
     */
    private val _state = interactor.mapToDayInfoSelector(dto)

    /**
     * Two debounces stack. For example, dto changes at 0 and 200 ms pass the first debounce once
     * at 500 ms and leave the merge at 600 ms.
     */
    val state = dto
        .flow()
        .debounce(300)
        .let { combinedFlow ->
            // Extract selectedDate from dto
            val selectedDateFromDto = interactor.findSelectedDate(dto) as? AppDate


            // With no selected date, only dto changes drive updates.
            val selectedDateFlow: Flow<AppDate> = if (selectedDateFromDto != null) {
                selectedDateFromDto.flow()
            } else {
                emptyFlow()
            }

            merge(
                combinedFlow,
                selectedDateFlow
            ).debounce(100)
        }
        .let { debouncedFlow ->
            // Extract selectedDate from dto again for getDayInfoSelector
            val selectedDate = interactor.findSelectedDate(dto) as? AppDate

            // selectedDate is looked up once, when this property is initialized.
            DayInfoSelectorInteractor.DayInfoSelectorFlow(debouncedFlow, selectedDate, interactor, dto)
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            _state
        )



    /**
     * Only its initial value is read, as the starting value of date.
     */
    private var _date = MutableStateFlow(StableVal(interactor.findSelectedDate(dto) as? AppDate))
    /**
     * If no selected date is found, the flow is empty and date keeps its initial value.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val date = ((interactor.findSelectedDate(dto) as? AppDate)?.let { selectedDate ->
        selectedDate
            .flow()
            .debounce(500)
            .let { combinedFlow ->
                    DayInfoSelectorInteractor.DateSelectionFlow(combinedFlow)
            }
    } ?: emptyFlow())
        .stateIn(
            viewModelScope,
            started = SharingStarted.Eagerly,
            _date.value
        )


    /**
     * The scrollable bounds stay fixed; the last-loaded bounds move outward as loadMore runs.
     */
    private var startOfScrollableInterval = _state.scrollableInterval.start
    private var endOfScrollableInterval = _state.scrollableInterval.end
    private var startOfLastLoaded = _state.loadInterval.start
    private var endOfLastLoaded = _state.loadInterval.end



    private fun expandLoadInterval(from: Date, to: Date) {
        val fromFormatted = dateFormatter.format(from)
        val toFormatted = dateFormatter.format(to)

        viewModelScope.launch {
            interactor.updateDateInterval(dto.uuid, fromFormatted, toFormatted)
        }
    }

    /**
     * Example: loaded 10–20, scrollable 1–31. A request for 5 sets the start to 5 and loads 5–10;
     * a request for 0 is clamped to 1; a request for 15 does nothing.
     */
    fun loadMore(calendar: Calendar) {
        if (startOfLastLoaded.time > calendar.time) {
//            go back
            val candidateDate = calendar.time.coerceAtLeast(startOfScrollableInterval.time)
            // Once the window reaches the scrollable start, the clamped candidate equals it and no
            // request is sent.
            if (startOfLastLoaded.time > candidateDate) {
                val lastCalendar = startOfLastLoaded.time
                // Updated before the launch so a repeated call for the same date finds it loaded
                // and sends nothing.
                startOfLastLoaded = candidateDate.toCalendar()
                expandLoadInterval(candidateDate, lastCalendar)
            }
        } else if (endOfLastLoaded.time < calendar.time) {
//            go forward
            val candidateDate = calendar.time.coerceAtMost(endOfScrollableInterval.time)
            if (endOfLastLoaded.time < candidateDate) {
                val lastCalendar = endOfLastLoaded.time
                endOfLastLoaded = candidateDate.toCalendar()
                expandLoadInterval(lastCalendar, candidateDate)
            }
        }
    }

    /**
     * A null uuid is passed on as an empty string. The result is always true, returned before the
     * interactor call completes.
     */
    fun onDaySelected(uuid: String?, calendar: Calendar): Boolean {
        viewModelScope.launch {
            interactor.onDaySelected(uuid ?: "", dto, calendar)
        }
        return true
    }

    fun onEntrySelected(uuid: String) {
        viewModelScope.launch {
            interactor.onEntrySelected(uuid, dto)
        }
    }
}
