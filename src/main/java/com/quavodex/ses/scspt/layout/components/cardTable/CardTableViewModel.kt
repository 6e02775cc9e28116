/*
 * Exposes a card table's UI model as a StateFlow and forwards user actions to CardTableInteractor,
 * always passing along the same AppTableCard dto. State starts with the interactor's initial model
 * and follows its flow from construction. Day selections are queued through a shared flow and
 * handled by a single collector, while each text edit runs in its own coroutine. For paging,
 * getIntervalBoundaries turns the visible date items into start and end epoch milliseconds,
 * clamped to the dto's maximum date. requestDataFromServer then formats that interval and asks the
 * interactor to fetch it.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.CardTableInteractor
import com.quavodex.ses.scspt.domain.model.cardTable.DateItemModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateIntervalManager
import com.quavodex.ses.scspt.model.diffDays
import com.quavodex.ses.scspt.model.now
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CardTableViewModel(
    val dto: AppTableCard,
    private val interactor: CardTableInteractor,
    private val dateIntervalManager: DateIntervalManager,
    private val dateFormatterManager: DateFormatterManager
) :
    ViewModel() {

    /**
     * Falls back to the dd.MM.yyyy pattern when no formatter or pattern is configured; the same
     * formatter parses the maximum date and formats request boundaries.
     */
    val dateFormatter = SimpleDateFormat(dateFormatterManager.dateFormatter?.blFormatPattern ?: "dd.MM.yyyy")

    private val _state = interactor.getCardTableUIModel(dto)
    /**
     * Eagerly starts collecting in viewModelScope as soon as the ViewModel is built, so state
     * holds initialUiModel(dto) only until the interactor's flow first emits.
     */
    val state = _state.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        interactor.initialUiModel(dto)
    )
    /**
     * With no replay, the buffer lets tryEmit succeed without suspending while up to 100
     * selections wait for the collector; if the buffer is full, tryEmit returns false and the
     * selection is dropped.
     */
    private val onDaySelectedFlow = MutableSharedFlow<String>(extraBufferCapacity = 100)
    init {
        // handle selected days one after another in the background
        viewModelScope.launch {
            onDaySelectedFlow.collect {
                interactor.selectDay(uuid = it, dto)
            }
        }
    }

    /**
     * Requires a non-empty list, because first() and last() throw on an empty one; the start is
     * derived from the last item and the end from the first.
     */
    fun getIntervalBoundaries(itemsVisiblePage: List<DateItemModel>): IntervalBoundaries {
        // offsets depend on whether the visible page has tablet or phone size
        var intervalStart = itemsVisiblePage.last().date?.let { day ->
            dateFormatterManager.addDay(day, if (itemsVisiblePage.size == PageSize.TABLET.value) { PageSize.TABLET.startOffset } else { PageSize.PHONE.startOffset })
        } ?: now()
        var intervalEnd = itemsVisiblePage.first().date?.let { day ->
            dateFormatterManager.addDay(day, if (itemsVisiblePage.size == PageSize.TABLET.value) { PageSize.TABLET.endOffset } else { PageSize.PHONE.endOffset })
        } ?: now()

        // Not allow dates surpassing max date interval allowed:
        val maxDateString = dto.entryInterval?.dateTo?.validationState?.maximumValue
        // A missing maximum clamps against now(), and a string not matching the formatter's
        // pattern makes parse throw.
        val maxDate = maxDateString?.let { dateFormatter.parse(it) } ?: now()
        if (intervalEnd.time > maxDate.time) {
            // clamp to the max date and shift the start back, unless today is on the visible page
            val isDaylightSavings = itemsVisiblePage.none { it.isToday() }
            if (isDaylightSavings) {
                // Records the shift in the dto's technical attributes, and the start is moved back
                // by the same diffDays count that the end is pulled in.
                dto.technicalAttributes["DIFF_DAYS"] = intervalEnd.diffDays(maxDate)
                intervalStart = dateFormatterManager.addDay(intervalStart, -intervalEnd.diffDays(maxDate))
                intervalEnd = maxDate
            }
        }
        return IntervalBoundaries(start = intervalStart.time, end = intervalEnd.time)
    }

    /**
     * @param value the date items of the visible page
     */
    suspend fun onDateIntervalSelected(value: List<DateItemModel>) {
        interactor.updateDateInterval(value, dto)
    }

    fun onDaySelected(value: String) {
        // Does not suspend, so UI callbacks can call it; the collector started in init does the
        // actual work.
        onDaySelectedFlow.tryEmit(value)
    }

    fun onTextValueChanged(uuid: String, newValue: String) {
        viewModelScope.launch {
            interactor.updateTextValue(dto, uuid, newValue)
        }
    }

    suspend fun requestDataFromServer(neededInterval: IntervalBoundaries) {
        // Only the date part survives formatting, so the time within a day is dropped before toBL
        // converts the interval.
        val startOfInterval = dateFormatter.format(Date(neededInterval.start))
        val endOfInterval = dateFormatter.format(Date(neededInterval.end))
        val newDate = dateIntervalManager.toBL(
            fromV = startOfInterval,
            toV = endOfInterval
        )
        interactor.fetchData(newDate, dto)
        // Keeps the caller suspended after fetchData until awaitAsyncDataLoadingToFinish on the
        // dto returns.
        dto.awaitAsyncDataLoadingToFinish()
    }
}
