/*
 * Renders a card table from CardTableViewModel state: a title row, an optional status message, a
 * horizontally snapping row of date cells, an optional empty view and one card per item. Data
 * flows one way. The view model's state flow drives every composable below, while date clicks,
 * settled scrolling and input focus changes call back into the view model. Date selection follows
 * scrolling: each time the row comes to rest, the visible cells become the selected interval.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.cardTable.CardTableEmptyModel
import com.quavodex.ses.scspt.domain.model.cardTable.CardTableItemModel
import com.quavodex.ses.scspt.domain.model.cardTable.DateItemModel
import com.quavodex.ses.scspt.domain.model.cardTable.InputModel
import com.quavodex.ses.scspt.domain.model.cardTable.TitleModel
import com.quavodex.ses.scspt.domain.model.cardTable.inputModelOf
import com.quavodex.ses.scspt.domain.model.cardTable.pinModelOf
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.appStatusMessage.AppStatusMessageComponent
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextHighlight
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.StableVal
import com.quavodex.ses.scspt.ui.compose.nrOfColumns
import kotlinx.coroutines.flow.filter

/**
 * The card table: the month with its total, a row of dates of which one page is visible at a time,
 * and one card per entry with its time input for the selected day.
 */
class CardTableComponent {

    /**
     * The view model is keyed by tableId, so tables with different ids get separate view models,
     * and recomposing with the same id reuses the existing one.
     */
    @Composable
    fun CreateComponent(
        tableId: String,
        modifier: Modifier = Modifier,
        viewModel: CardTableViewModel = viewModel(key = tableId, factory = LocalViewModelProviderFactory.current)
    ) {
        // collectAsState follows the flow's latest value, so each new state recomposes this
        // function and everything below it that reads it.
        val state by viewModel.state.collectAsState()
        // Up to eight columns the phone page of seven dates is shown, otherwise the tablet page of
        // five.
        val isCompact = nrOfColumns() <= com.quavodex.ses.scspt.core.Column.EIGHT.value
        val pageSize = if (isCompact) PageSize.PHONE else PageSize.TABLET
        // remember is keyed on viewModel, so a new StableVal wrapper is made only when the view
        // model instance itself changes.
        val stableViewModel = remember(viewModel) { StableVal(viewModel) }
        val dateItems: List<DateItemModel> = state.dates
        val listState = rememberLazyListState()
        val focusManager = LocalFocusManager.current

        // pointerInput keyed on Unit installs the tap handler once and keeps it for as long as the
        // Column stays in composition.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .testId(tableId)
                .pointerInput(Unit) { clearFocusOnTapEffect(this, focusManager) }
        ) {
            CreateTitle(state.title)
            state.messageSupport?.let { AppStatusMessageComponent.attach(support = it) }
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                // maxWidth.value is in dp, so dividing it by the page size gives each date
                // column's width in dp. For example, 350dp over a page of 7 gives 50dp, so exactly
                // one page spans the row.
                val columnSize = maxWidth.value / pageSize.value
                // The dates come newest first, so the newest stands on the right.
                LazyRow(
                    state = listState,
                    reverseLayout = true,
                    flingBehavior = rememberSnapFlingBehavior(listState),
                    content = CreateDateRowItems(dateItems, this@CardTableComponent, columnSize, isCompact, stableViewModel)
                )
            }
            // Once the row settles, its visible page is the selected interval; a page at the end of
            // the loaded dates asks the server for the dates before it.
            LaunchedEffect(listState, dateItems) {
                // snapshotFlow emits the current value first, so the collect also runs right after
                // the effect starts and selects the first visible page before any scrolling. After
                // that it runs each time scrolling stops. The effect restarts whenever dateItems
                // changes.
                snapshotFlow { listState.isScrollInProgress }.filter { !it }.collect {
                    val visibleIndexes = listState.layoutInfo.visibleItemsInfo.map { it.index }
                    // getOrNull drops any index the layout still reports that the current
                    // dateItems no longer contains; with no visible dates nothing is selected or
                    // requested.
                    val visible = visibleIndexes.mapNotNull { dateItems.getOrNull(it) }
                    if (visible.isNotEmpty()) {
                        viewModel.onDateIntervalSelected(visible)
                        // visibleItemsInfo is in index order, so last() is the highest visible
                        // index, which is the leftmost cell under reverseLayout. For example, with
                        // 30 dates, a page showing indexes 23 to 29 reaches lastIndex 29 and
                        // triggers a request.
                        if (visibleIndexes.last() >= dateItems.lastIndex) {
                            viewModel.requestDataFromServer(viewModel.getIntervalBoundaries(visible))
                        }
                    }
                }
            }
            // The empty view and the cards are not exclusive: when the state holds both an empty
            // model and items, both are drawn.
            state.cardTableEmptyModel?.let { CreateEmptyView(it) }
            state.items.forEach { item: CardTableItemModel ->
                CreateCardItem(item, TextValueChangedHandler(viewModel))
            }
        }
    }

    /**
     * Each cell is exactly columnSize dp wide, so one page of cells fills the row. Clicks are off
     * when isEnabled() is false, and the date label doubles as the test id.
     */
    @Composable
    fun CreateDateItem(
        item: DateItemModel,
        columnSize: Float,
        isCompact: Boolean,
        onDateClicked: (String) -> Unit,
    ) {
        Column(
            modifier = Modifier
                .width(columnSize.dp)
                .background(Color(item.bgColor))
                .clickable(enabled = item.isEnabled(), onClick = DateItemClickAction(onDateClicked, item))
                .padding(vertical = dimensionResource(R.dimen.spacing_list))
                .testId(item.dateLabel),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = item.dayOfWeek, style = FontSmallDetail())
            Text(
                text = item.dayOfMonth,
                style = if (item.isSelected() || item.isToday()) FontTextHighlight() else FontTextDefault()
            )
            // The compact page shows the booked time only under the selected day.
            if (!isCompact || item.isSelected()) {
                Text(text = item.time, style = FontSmallDetail())
            }
        }
    }

    /**
     * A null month shows as empty text that still takes all the free width, which keeps the total
     * at the right edge. With no total, only the month is shown.
     */
    @Composable
    private fun CreateTitle(title: TitleModel) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen.spacing_list)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title.selectedMonth.orEmpty(), modifier = Modifier.weight(1f), style = FontTitleRegular())
            title.monthlyTotal?.let { Text(text = it, style = FontTextHighlight()) }
        }
    }

    /**
     * Every part is optional: a model with icon, title and text all null still renders an empty
     * padded Column.
     */
    @Composable
    private fun CreateEmptyView(model: CardTableEmptyModel) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.title_offset)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            model.icon?.let { FontIcon(iconName = it) }
            model.title?.let { Text(text = it, style = FontTextHighlight()) }
            model.text?.let { Text(text = it, style = FontTextDefault()) }
        }
    }

    /**
     * The upper row shows the label texts beside the pin checkbox. The lower row shows the input,
     * stretched by weight, followed by the comment icon and buttons. The pin and input models are
     * both derived from item.current, and each part is skipped when its value is null.
     */
    @Composable
    private fun CreateCardItem(item: CardTableItemModel, onValueChanged: (String, String) -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testId(item.uuid)
                .padding(vertical = dimensionResource(R.dimen.spacing_list))
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    item.label?.let { Text(text = it, style = FontTextHighlight()) }
                    item.costCenter?.let { Text(text = it, style = FontSmallDetail()) }
                    item.costCenterSummary?.let { Text(text = it, style = FontSmallDetail()) }
                }
                item.current.pinModelOf().appCheckbox?.asComposable()
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                CreateInput(item.current.inputModelOf(), onValueChanged, Modifier.weight(1f))
                val comment = item.current.commentModel
                comment.icon?.let { FontIcon(iconName = it) }
                comment.addButton?.asComposable()
                comment.viewButton?.asComposable()
            }
        }
    }

    @Composable
    private fun CreateInput(model: InputModel, onValueChanged: (String, String) -> Unit, modifier: Modifier) {
        // Because the state is keyed on uuid and text, what the user types survives recomposition.
        // It is rebuilt, with the cursor at the end, whenever the model's identity or text
        // changes; for example, text 7.5 places the cursor at 3.
        val valueState = remember(model.uuid, model.text) {
            mutableStateOf(TextFieldValue(model.text, TextRange(model.text.length)))
        }
        val interactionSource = remember { MutableInteractionSource() }
        // remember keeps the same interaction source and Ref across recompositions. Both go to the
        // focus lambda, and the source also goes to the field and its decoration, so all three see
        // the same interactions.
        val focus = remember { Ref<FocusInteraction.Focus>() }
        val focusManager = LocalFocusManager.current
        // A null messageSupport gives an empty list, so having no messages means no error. A
        // single ERROR among several messages is enough to set it.
        val isError = model.messageSupport?.statusMessages.orEmpty()
            .any { it.type == AppMessageTypeSupport.MessageType.ERROR }
        // onValueChange gets only valueState, and onValueChanged is passed only to the focus
        // lambda. Typed text therefore stays local and cannot reach the view model from a
        // keystroke, only through a focus change.
        BasicTextField(
            value = createInputValue(valueState),
            onValueChange = CreateInputTextLambda(valueState),
            modifier = modifier
                .testId(model.uuid)
                .onFocusChanged(CreateInputFocusLambda(interactionSource, focus, model, onValueChanged, valueState)),
            enabled = model.isEnabled(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = CreateInputClearFocus(focusManager)),
            interactionSource = interactionSource,
            decorationBox = CreateInputDecoration(model, interactionSource, isError, TextFieldDefaults.colors())
        )
    }

    /**
     * Read and write helpers for Boolean MutableStates. Reading through isExpandedValue or
     * hasErrorValue during composition subscribes the caller to later writes.
     */
    companion object {
        fun isExpandedValue(isExpanded: MutableState<Boolean>): Boolean = isExpanded.value

        fun setExpanded(isExpanded: MutableState<Boolean>, value: Boolean) {
            isExpanded.value = value
        }

        fun hasErrorValue(hasError: MutableState<Boolean>): Boolean = hasError.value

        fun setHasError(hasError: MutableState<Boolean>, value: Boolean) {
            hasError.value = value
        }
    }
}

/**
 * Reading value during composition, as CreateInput does through value =, makes that composable
 * recompose whenever a new TextFieldValue is written to the state.
 */
internal fun createInputValue(valueState: MutableState<TextFieldValue>): TextFieldValue = valueState.value

internal fun setCreateInputValue(valueState: MutableState<TextFieldValue>, value: TextFieldValue) {
    valueState.value = value
}
