package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.mapper.CardTableMapper
import com.quavodex.ses.scspt.domain.model.cardTable.CardTableModel
import com.quavodex.ses.scspt.domain.model.cardTable.DateItemModel
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Missing or non-Int attribute gives 0, so a Long value also reads as 0.
 */
val AppTableCard.diffDays: Int
    get() = technicalAttributes.get("DIFF_DAYS") as? Int ?: 0

/**
 * Builds the card table model from the card, the day picked last and the date labels of the page
 * in view (one instance per card view model); changes are sent to the server.
 */
class CardTableInteractor(
    private val mapper: CardTableMapper,
    private val dataManagerProvider: DataManagerProvider,
) {
    /** Null falls back to the card's own currentSelectedDate. */
    private val selectedDate = MutableStateFlow<String?>(null)
    /** Labels of the dates in view; null until the first page has settled. */
    private val visibleDates = MutableStateFlow<List<String>?>(null)

    fun initialUiModel(card: AppTableCard): CardTableModel = mapper.createCardTableModel(card, selectedDate.value, visibleDates.value)

    /** Re-maps on every change of the card, of the picked day and of the page in view. */
    fun getCardTableUIModel(card: AppTableCard): Flow<CardTableModel> =
        combine(card.onPropertiesChangeFlow(), selectedDate, visibleDates) { _, date, labels -> mapper.createCardTableModel(card, date, labels) }

    /** uuid is the picked day's date label; it becomes the card's current selected date. */
    suspend fun selectDay(uuid: String, card: AppTableCard) {
        selectedDate.value = uuid
        card.currentSelectedDate?.let { dataManagerProvider.dataManager.onChange(it.uuid, uuid) }
    }

    fun updateDateInterval(dates: List<DateItemModel>, card: AppTableCard) {
        visibleDates.value = dates.map { it.dateLabel }
    }

    suspend fun updateTextValue(card: AppTableCard, uuid: String, value: String) = dataManagerProvider.dataManager.onChange(uuid, value)

    /** newDate is the interval to load, in the BL form of the card's entry interval. */
    suspend fun fetchData(newDate: String, card: AppTableCard) {
        card.entryInterval?.let { dataManagerProvider.dataManager.onChange(it.uuid, newDate) }
    }
}
