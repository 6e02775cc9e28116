/*
 * Turns a parsed table card into the UI model for a per-date duration table. createCardTableModel
 * is the only public entry point: it builds the date header from the card's header entries, may
 * shift that date window forward by the card's diffDays, then maps each row card into pin,
 * duration-input and comment models through the companion helpers. It also writes to the parsed
 * objects it reads. It stores FIRST_SELECTED_DATE and DIFF_DAYS in card technical attributes,
 * registers the latest card again with the JSON parser's container decorator, and sets parents and
 * an actionButton flag on checkboxes and buttons.
 */
package com.quavodex.ses.scspt.domain.mapper

import android.annotation.SuppressLint
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.Column
import com.quavodex.ses.scspt.core.splitRange
import com.quavodex.ses.scspt.domain.interactor.diffDays
import com.quavodex.ses.scspt.domain.model.cardTable.CardTableEmptyModel
import com.quavodex.ses.scspt.domain.model.cardTable.CardTableItemDataEntryModel
import com.quavodex.ses.scspt.domain.model.cardTable.CardTableItemModel
import com.quavodex.ses.scspt.domain.model.cardTable.CardTableModel
import com.quavodex.ses.scspt.domain.model.cardTable.CommentModel
import com.quavodex.ses.scspt.domain.model.cardTable.DateItemModel
import com.quavodex.ses.scspt.domain.model.cardTable.InputModel
import com.quavodex.ses.scspt.domain.model.cardTable.PinModel
import com.quavodex.ses.scspt.domain.model.cardTable.TitleModel
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.isSameDay
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.toCalendar
import com.quavodex.ses.scspt.model.toTime
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDuration
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCard
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardHeaderEntry
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver
import kotlinx.collections.immutable.toImmutableList
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Holds no state of its own between calls; the date pattern and the column count are read again on
 * every createCardTableModel call.
 */
class CardTableMapper (
    private val dateFormatterManager: DateFormatterManager,
    private val columnsConfigurationObserver: ColumnsConfigurationObserver,
) {

    companion object {

        /**
         * Action ids are matched against button ids to tell the add-comment and view-comment
         * buttons apart.
         */
        const val ADD_COMMENT_ICON_ID = "addComment"
        const val VIEW_COMMENT_ICON_ID = "viewComment"
        /**
         * Used both as the fallback input text and as the value that leaves an input
         * unhighlighted.
         */
        const val EMPTY_TIME = "00:00"

        /**
         * Marks every AppButton in the entry's actions with actionButton = true and sets the entry
         * as its parent when none is set. Running it more than once on the same entry changes
         * nothing further, because an existing parent is kept.
         */
        private fun createCommentModel(appTableRowCardEntry: AppTableRowCardEntry): CommentModel{
            // The first action with a matching id is taken; if that action is not an AppButton the
            // result is null, even when a later action with the same id is one.
            val viewCommentButton = appTableRowCardEntry.actions.firstOrNull { appButton -> appButton.id == VIEW_COMMENT_ICON_ID } as? AppButton
            val addCommentButton = appTableRowCardEntry.actions.firstOrNull { appButton -> appButton.id == ADD_COMMENT_ICON_ID } as? AppButton

            appTableRowCardEntry.actions.filterIsInstance<AppButton>().forEach { button ->
                button.technicalAttributes["actionButton"] = true
                if (button.parent == null) {
                    button.parent = appTableRowCardEntry
                }
            }

            // The icon comes only from a visible view button, so a hidden view button leaves the
            // icon null while the button itself is still passed on.
            return CommentModel(
                icon = viewCommentButton?.takeIf { it.visible }?.infoIconTitleText?.icon,
                addButton = addCommentButton,
                viewButton = viewCommentButton
            )
        }

        /**
         * Drops blank parts before joining, so ["A", " ", "B"] becomes "A B" rather than "A   B".
         */
        private fun List<String>.joinNonBlank(): String {
            return filter { it.isNotBlank() }.joinToString(" ")
        }

        private fun createInputModel(appTableRowCardEntry: AppTableRowCardEntry): InputModel{
            val appMinutesDuration = (appTableRowCardEntry.cardComponent as? AppMinutesDuration)
            return if(appMinutesDuration != null){
                InputModel(
                    uuid = appMinutesDuration.uuid,
                    text = appMinutesDuration.value?.toTime().orEmpty().ifEmpty { null } ?: EMPTY_TIME,
                    isHighlighted =  appMinutesDuration.value?.toTime() != EMPTY_TIME,
                    isEnabled =  appMinutesDuration.enabled,
                    messageSupport = appMinutesDuration
                )
            }else{
                // A card component of any other type gets a default input model.
                InputModel()
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun createCardTableModel(
        card: AppTableCard,
        selectedDate: String?,
        dateLabels: List<String>?
    ): CardTableModel {
        // Layouts up to Column.EIGHT count as two-column; this choice sets the window size below
        // and whether the selected day gets its own background.
        val tableOfTwoColumns = columnsConfigurationObserver.columns <= Column.EIGHT.value

        // The empty-state model is built only when the card has no children at all; otherwise it
        // is null.
        val emptyModel = if (card.children.isEmpty()){
            CardTableEmptyModel(
                title = card.tableEmptyInfo?.title,
                text = card.tableEmptyInfo?.text,
                icon = card.tableEmptyInfo?.icon,
                iconColor = card.tableEmptyInfo?.iconColor
            )
        }else{
            null
        }
        // One parser for the interval bounds, the header labels and maxDateValue, so all of them
        // must use this pattern.
        val format = SimpleDateFormat(dateFormatterManager.dateFormatter?.blFormatPattern ?:
            "dd.MM.yyyy")

        val dateList = mutableListOf<DateItemModel>()
        val dataEntryList = mutableListOf<CardTableItemModel>()
        val propEntry = mutableListOf<CardTableItemDataEntryModel>()

        val range = card.entryInterval?.value.splitRange()

        // A missing or unparseable bound becomes 0L; both bounds are epoch milliseconds.
        val minDate = range?.first?.let { runCatching { format.parse(it)?.time }.getOrNull() } ?: 0L
        val maxDate = range?.second?.let { runCatching { format.parse(it)?.time }.getOrNull() } ?: 0L

        // A non-empty selectedDate argument takes precedence over the card's own selected date.
        val selectedDateValue = selectedDate?.takeIf { it.isNotEmpty() } ?: card.currentSelectedDate?.value

        // Serves as "today" for the header; with no validation maximum it is the current date,
        // formatted with the same pattern.
        val maxDateValue = card.entryInterval?.dateTo?.validationState?.maximumValue ?:
            format.format(Calendar.getInstance().time)

        card.header?.children?.filterIsInstance(AppTableRowCardHeaderEntry::class.java)?.let { header ->
            val dates = mutableListOf<DateItemModel>()
            // Each header entry yields exactly one DateItemModel; an entry without a date value
            // gets a default model, so positions stay aligned with the header.
            header.forEach {
                val dateLong = it.dateColumn?.value
                dates.add(
                    dateLong?.let { value ->
                        val day = dateFormatterManager.toDate(value).get(Calendar.DAY_OF_MONTH)
                        val test = format.parse(value)
                        // The day name uses a separate "EEE" formatter with the default locale,
                        // not the configured pattern.
                        val dayName = test?.let {SimpleDateFormat("EEE").format(it)}
                        val selected = selectedDateValue?.let { selectedValue ->
                            dateFormatterManager.toDate(selectedValue)
                        } ?: Calendar.getInstance()

                        val today = dateFormatterManager.toDate(maxDateValue) ?: Calendar.getInstance()

                        // Background priority: the selected day in a two-column layout, then a
                        // NEGATIVE_VALUE style, then the default colour.
                        DateItemModel(
                            date = format.parse(value),
                            dateLabel = value,
                            dayOfMonth = "${String.format("%02d",day)}.",
                            dayOfWeek = dayName ?: "",
                            time = (it.cardComponent as? AppDataLabel)?.displayValue ?: "00:00",
                            isToday = dateFormatterManager.toDate(value).isSameDay(today),
                            isSelected =  dateFormatterManager.toDate(value).isSameDay(selected),
                            bgColor = if(tableOfTwoColumns && dateFormatterManager.toDate(value)
                                    .isSameDay(selected)) {
                                R.color.monday
                            }else if(UiUtils.hasStyle(it.styles, UiUtils.Style.NEGATIVE_VALUE)) {
                                R.color.friday
                            } else R.color.black87,
                            selectedDayUuid = it.uuid,
                        )
                    } ?: DateItemModel()
                )
            }
            dateList.addAll(dates)
        }

        // Window size: 7 dates in the two-column layout, otherwise 5.
        val itemCount = if(tableOfTwoColumns) 7 else 5

        val firstSelectedDate = card.technicalAttributes["FIRST_SELECTED_DATE"] as? String

        // Runs only once per card, until FIRST_SELECTED_DATE is set. The attribute is written on
        // the latest version of the card, and the cast requires latest() to return an
        // AppTableCard.
        if (firstSelectedDate.isNullOrEmpty()) {
            val currentSelectedDate = card.currentSelectedDate?.value
            val latestCard = card.latest() ?: card
            val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
            (latestCard as AppTableCard).run {
                if (currentSelectedDate != null) {
                    technicalAttributes["FIRST_SELECTED_DATE"] = currentSelectedDate
                } else {
                    technicalAttributes.remove("FIRST_SELECTED_DATE")
                }
            }
            appContainerDecorator.addAppContainer(latestCard)
        }

        // Counts from the end of the header, so the last date has index 0.
        val index =
            dateList.reversed().indexOfFirst { it.dateLabel == card.technicalAttributes["FIRST_SELECTED_DATE"] as? String }
        // With itemCount 7, index 2 gives DIFF_DAYS 5, and index 0 gives 0. A date that is not
        // found, or one at index 7 or beyond, keeps card.diffDays.
        card.technicalAttributes["DIFF_DAYS"] =
            when (index) {
                0 -> 0
                in 1 until itemCount -> itemCount - index
                else -> card.diffDays
            }

        // last() is reached only when diffDays is non-zero. For example, with diffDays 2 and a
        // 7-date header ending today, the first two dates are dropped and maxDate+1 and maxDate+2
        // are appended with time "-", so the header still holds 7 dates.
        if(card.diffDays != 0 && dateList.last().isToday()) {
            repeat(card.diffDays){ dateList.removeFirstOrNull() }
            (1..card.diffDays).map {
                val nextDate = format.parse(maxDateValue)?.let { date -> dateFormatterManager.addDay(date, it) }
                val getDate = nextDate?.toCalendar()?.get(Calendar.DAY_OF_MONTH)
                val getDayName = nextDate?.let { date -> SimpleDateFormat("EEE").format(date) }
                dateList.add(DateItemModel(date = nextDate, dayOfMonth = "${String.format("%02d", getDate)}.",
                    dayOfWeek = getDayName ?: "", time = "-", bgColor = R.color.black87))
            }
        }
        // propEntry is reused across rows; toImmutableList below takes a copy of it for each row
        // before the next clear.
        card.children.filterIsInstance(AppTableRowCard::class.java).forEach { rowCard ->
            propEntry.clear()

            // A null keyEntry or an empty actions list gives no pin.
            val pin = rowCard.keyEntry?.actions?.firstOrNull()
            val pinInfo = (pin as? AppCheckbox)
            val inputEntryPin = pinInfo?.let { checkBox ->
                if (checkBox.parent == null) {
                    checkBox.parent = rowCard
                }
                PinModel(
                    icon = checkBox.iconToggle?.iconTrue?.takeIf { checkBox.value.toBoolean() },
                    uuid = rowCard.uuid,
                    appCheckbox = checkBox
                )
            } ?: PinModel()
            // Entries follow the non-empty date labels in reverse order. first throws if a row has
            // no entry for one of those labels, so every row must cover every label.
            propEntry.addAll(dateLabels
                ?.takeIf { labels -> labels.isNotEmpty() }
                ?.filter { it.isNotEmpty() }
                ?.reversed()
                ?.map { currentDate ->
                    val rowCardEntry = rowCard.children.filterIsInstance(AppTableRowCardEntry::class.java)
                            .first { tableRowCardEntry ->
                                tableRowCardEntry.dateColumn?.value == currentDate }
                    CardTableItemDataEntryModel(
                        pinModel = inputEntryPin,
                        inputModel = createInputModel(rowCardEntry),
                        commentModel = createCommentModel(rowCardEntry))
                } ?: emptyList())
            // When dateLabels is non-null, selectedDateValue is never used, and first throws if
            // every label is empty.
            val filteredEntries = rowCard.children
                .filterIsInstance(AppTableRowCardEntry::class.java)
                .filter { entry ->
                    // Keep the entries of the first non-empty date label, or of the selected date
                    entry.dateColumn?.value == dateLabels?.first { it.isNotEmpty() } ?: selectedDateValue
                }

            // One item is added for each matching entry. All of them share this row's title,
            // summary, label, pin and snapshot of entries.
            filteredEntries.forEach { entry ->
                val title = (rowCard.keyEntry?.cardComponent as? AppDataLabel)?.infoIconTitleText?.title?.joinNonBlank()
                val text = rowCard.keyEntry?.cardComponent?.let { (it as? AppDataLabel)?.infoIconTitleText?.text?.joinNonBlank() }
                // Details titles and texts are concatenated, blank lines are dropped and the rest
                // are joined with newlines; if nothing is left the label is null.
                val description = rowCard.keyEntry?.details?.let { details ->
                    (details.title.orEmpty() + details.text.orEmpty())
                        .takeIf { it.isNotEmpty() }
                        ?.filter { it.isNotBlank() }
                        ?.joinToString("\n")
                }?.takeIf { it.isNotEmpty() }
                dataEntryList.addAll(
                    listOf(
                        CardTableItemModel(
                            uuid = rowCard.uuid,
                            costCenter = title,
                            costCenterSummary = text,
                            label = description,
                            current = CardTableItemDataEntryModel(
                                pinModel = inputEntryPin,
                                inputModel = createInputModel(entry),
                                commentModel = createCommentModel(entry)),
                            entries = propEntry.toImmutableList())
                    )
                )
            }
        }
        // Dates are reversed back from header order, matching the reversed order of the per-row
        // entries; entryInterval carries the parsed bounds in milliseconds.
        return CardTableModel(
            title = TitleModel(
                selectedMonth = (card.header?.keyEntry?.header1Component as? AppDataLabel)?.displayValue ?: "",
                monthlyTotal = (card.header?.keyEntry?.cardComponent as?  AppDataLabel)?.displayValue ?: ""
            ),
            messageSupport = card.entryInterval,
            dates = dateList.reversed().toImmutableList(),
            items = dataEntryList.toImmutableList(),
            cardTableEmptyModel = emptyModel,
            entryInterval = Pair(minDate, maxDate),
        )
    }
}
