/*
 * Draws a day calendar of columns with employee rows, or an empty-state screen, from a view
 * model's state. CreateComponent reads the state and passes a data model to ShowDailyCalendar.
 * ShowDailyCalendar stacks a striped background, a header, name rows and a "now" marker inside a
 * horizontal scroll, then lays divider, selection and employee lists over them below the header.
 * The overlay lists have user scrolling turned off. Drags caught by scrollable modifiers write
 * their delta into the shared offset fields, and every list runs an effect keyed on those fields
 * that scrolls it by the same amount, so they move together. Horizontal drags reach the single
 * horizontal scroll state through horizontalOffset, and more data is requested when the employee
 * list reaches its end.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.Opacity
import com.quavodex.ses.scspt.domain.model.DailyCalendarEmptyModel
import com.quavodex.ses.scspt.domain.model.DailyCalendarHeaderModel
import com.quavodex.ses.scspt.domain.model.DailyCalendarRow
import com.quavodex.ses.scspt.domain.model.DailyCalendarUIDataModel
import com.quavodex.ses.scspt.domain.model.NowModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetailEmph
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.layout.components.compose.style.VerticalDottedLine
import com.quavodex.ses.scspt.layout.components.statusBar.StatusBarComponent
import com.quavodex.ses.scspt.layout.utils.isAtBottom
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import com.quavodex.ses.scspt.ui.compose.FontIconContainerEmpty
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import kotlinx.coroutines.flow.StateFlow

/**
 * The fields are plain mutable states on the instance rather than remembered in composition, so
 * they keep their values for as long as the instance itself is kept.
 */
class DailyCalendarComponent {

    /**
     * Index and offset of the employee list's first visible item. CreateEmployee writes them after
     * each offset-driven scroll and reads them as that list's starting position, so a newly
     * created list state resumes where the last one stopped.
     */
    val verticalFirstVisibleItemIndex = mutableIntStateOf(0)
    val verticalFirstVisibleItemScrollOffset = mutableIntStateOf(0)

    /**
     * Last vertical drag delta in pixels, set by the scrollable states. Effects keyed on it
     * restart only when the stored value changes, and each one scrolls its list by the new value.
     */
    val verticalOffset = mutableFloatStateOf(0f)
    /**
     * Distance for an animated scroll of every list, set in ShowDailyCalendar after a row is
     * selected.
     */
    val verticalOffsetAnimated = mutableFloatStateOf(0f)
    /**
     * Last horizontal drag delta caught by the overlay lists, applied to the calendar's horizontal
     * scroll state.
     */
    val horizontalOffset = mutableFloatStateOf(0f)

    /**
     * Draws one full-height stripe per header, alternating two colours between even and odd
     * indexes, all at the FORTY opacity; for example, indexes 0, 2 and 4 use the alternate
     * container colour. A header with hasBorder gets a thin divider at its left edge, except the
     * first column, which sits at the start of the content.
     */
    @Composable
    private fun CreateBackground(headers: List<DailyCalendarHeaderModel>, columnWidth: Dp) {
        Row(modifier = Modifier.fillMaxHeight().width(columnWidth * headers.size)) {
            headers.forEachIndexed { index, _ ->
                val color =
                    if (index % 2 == 0) colorResource(R.color.container_alternate_background)
                    else colorResource(R.color.surface_background)

                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(columnWidth)
                        .background(color.copy(alpha = Opacity.FORTY.value)),
                ) {
                    if (headers[index].hasBorder && index != 0) {
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(width = dimensionResource(R.dimen.border_width))
                                .background(color = colorResource(R.color.daily_calendar_divider)),
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws `size` horizontal dividers in a lazy list that the user cannot scroll directly and
     * that is hidden from accessibility. It moves only when the shared offsets change, in step
     * with the other lists.
     */
    @Composable
    private fun CreateDivider(size: Int) {
        val lazyListState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.fillMaxHeight().clearAndSetSemantics { },
            state = lazyListState,
            userScrollEnabled = false,
        ) {
            items(size) {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        // Restarts whenever the stored drag delta changes and scrolls this list by that same
        // delta.
        LaunchedEffect(verticalOffset.floatValue) {
            lazyListState.scrollBy(verticalOffset.floatValue)
        }
        LaunchedEffect(verticalOffsetAnimated.floatValue) {
            lazyListState.animateScrollBy(verticalOffsetAnimated.floatValue)
        }
    }

    /**
     * Lists each employee once and stacks a name line for every row whose employee equals it, so
     * an employee with two rows gets two lines in one item. The measured height goes to
     * onHeightChange. Two scrollable modifiers catch vertical and horizontal drags over the
     * overlay and store the deltas, reversed, so the content follows the finger.
     */
    @Composable
    private fun CreateEmployee(
        employees: List<DAppInfoEmployee>,
        rows: List<DailyCalendarRow>,
        onHeightChange: (Float) -> Unit,
        hasNextPage: Boolean,
        onLoadMore: (() -> Unit)? = null,
    ) {

        // Starts from the stored first visible index and offset instead of zero.
        val lazyListState =
            rememberLazyListState(
                verticalFirstVisibleItemIndex.intValue,
                verticalFirstVisibleItemScrollOffset.intValue
            )

        // Returning the whole delta reports it as consumed; the list itself is moved by the effect
        // below, not by this state.
        val state = rememberScrollableState { delta ->
            verticalOffset.floatValue = delta
            delta
        }
        val horizontalScrollState = rememberScrollableState { delta ->
            horizontalOffset.floatValue = delta
            delta
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .onSizeChanged { onHeightChange(it.height.toFloat()) }
                .scrollable(state, Orientation.Vertical, reverseDirection = true)
                .scrollable(horizontalScrollState, Orientation.Horizontal, reverseDirection = true),
            state = lazyListState,
            userScrollEnabled = false,
        ) {
            // Rows are filtered once per employee item, so the work grows with the number of
            // employees times the number of rows.
            items(employees) { employee ->
                rows.filter { it.employee == employee }
                    .forEach { row ->
                        Text(
                            text = row.employee.name ?: "",
                            maxLines = 1,
                            minLines = 1,
                        )
                    }
            }
        }

        // Runs when the number of employees changes, so while hasNextPage is true more data is
        // requested only if the last item is visible, e.g. when a short list fits on screen.
        LaunchedEffect(employees.size) {
            val info = lazyListState.layoutInfo
            if (hasNextPage && info.totalItemsCount > 0 &&
                info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
            ) {
                onLoadMore?.invoke()
            }
        }

        // Scrolls by the new delta, then saves the resulting first visible index and offset into
        // the instance fields for the next time this list state is created.
        LaunchedEffect(verticalOffset.floatValue) {
            lazyListState.scrollBy(verticalOffset.floatValue)
            verticalFirstVisibleItemIndex.intValue = lazyListState.firstVisibleItemIndex
            verticalFirstVisibleItemScrollOffset.intValue = lazyListState.firstVisibleItemScrollOffset
        }
        // Animated scroll requested after a row selection; the other lists run the same animation.
        LaunchedEffect(verticalOffsetAnimated.floatValue) {
            lazyListState.animateScrollBy(verticalOffsetAnimated.floatValue)
        }

        // Recomputed on each recomposition. When it turns true and more pages exist, the effect
        // below asks for the next page once per change of the flag.
        val atBottom = lazyListState.isAtBottom()
        LaunchedEffect(atBottom) {
            if (atBottom && hasNextPage) {
                onLoadMore?.invoke()
            }
        }
    }

    /**
     * Writes each header label centred in a box of the given column width. The column flagged
     * isNow is bold and uses the highlight colour; the others use the primary font colour with the
     * default weight.
     */
    @Composable
    private fun CreateHeader(header: List<DailyCalendarHeaderModel>, width: Dp) {
        Row(
            modifier = Modifier
                .background(color = colorResource(R.color.surface_background))
                .height(dimensionResource(R.dimen.calendar_header_height)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            header.forEach { item ->
                Box(modifier = Modifier.width(width)) {
                    Text(
                        text = item.text,
                        modifier = Modifier
                            .align(Alignment.Center),
                        color =
                        if (item.isNow) colorResource(R.color.today_highlight)
                        else colorResource(R.color.font_primary),
                        fontWeight = if (item.isNow) FontWeight.Bold else null,
                        textAlign = TextAlign.Center,
                        style = FontCategoryLabel(),
                    )
                }
            }
        }
    }

    /**
     * Splits the full content width by weight between an empty spacer of model.space and a column
     * of model.remaining, with a dotted line at the start of that column. With space 3 and
     * remaining 5 over 800dp, the line lands at 300dp. A zero space draws the line at the left
     * edge, and a zero remaining draws no line.
     */
    @Composable
    private fun CreateNow(model: NowModel, totalWidth: Dp) {
        Box(modifier = Modifier.width(totalWidth).fillMaxHeight()) {
            Row(modifier = Modifier.width(totalWidth).fillMaxHeight()) {
                if (model.space > 0) {
                    Spacer(
                        modifier = Modifier
                            .weight(model.space.toFloat()),
                    )
                }
                if (model.remaining > 0) {
                    Column(
                        modifier = Modifier
                            .weight(model.remaining.toFloat()),
                    ) {
                        VerticalDottedLine(
                            Modifier.width(dimensionResource(R.dimen.border_width)).fillMaxHeight(),
                            R.color.now_indicator,
                        )
                    }
                }
            }
        }
    }

    /**
     * Places a round marker at the same horizontal position as the line drawn by CreateNow.
     */
    @Composable
    private fun CreateNowHeader(
        model: NowModel,
        totalWidth: Dp,
    ) {
        // Skips drawing until a usable width is known.
        if (totalWidth < 1.dp) return

        // Uses the same proportion as the weights in CreateNow: with 800dp, space 3 and remaining
        // 5, the offset is 800 / 8 * 3 = 300dp.
        val offset = totalWidth / (model.space + model.remaining) * model.space
        val width = dimensionResource(R.dimen.now_marker_size)
        // Moves the marker back by half its size so that its centre, not its left edge, lands on
        // the offset; a 10dp marker gives a 295dp spacer.
        val space = offset - width / 2
        // The row is half a marker taller than the header and bottom-aligned, so the marker's
        // centre sits on the header's lower edge.
        Row(
            modifier = Modifier
                .height(dimensionResource(R.dimen.calendar_header_height) + dimensionResource(R.dimen.now_marker_size) / 2)
                .width(totalWidth),
            verticalAlignment = Alignment.Bottom,
        ) {
            Spacer(modifier = Modifier.width(space))
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.now_marker_size))
                    .background(colorResource(R.color.now_indicator), CircleShape),
            )
        }
    }

    /**
     * Draws one fixed-width name line per row, hidden from accessibility and not scrollable by the
     * user, moved only by the shared offsets.
     */
    @Composable
    private fun CreateRows(rows: List<DailyCalendarRow>, totalWidth: Dp) {
        val lazyListState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.fillMaxSize().clearAndSetSemantics { },
            state = lazyListState,
            userScrollEnabled = false,
        ) {
            items(rows) {
                Box(
                    modifier = Modifier
                        .width(totalWidth),
                ) {
                    Text(
                        text = it.employee.name ?: "",
                        maxLines = 1,
                        minLines = 1,
                        modifier = Modifier
                            .align(Alignment.CenterStart),
                    )
                }
            }
        }
        LaunchedEffect(verticalOffset.floatValue) {
            lazyListState.scrollBy(verticalOffset.floatValue)
        }
        LaunchedEffect(verticalOffsetAnimated.floatValue) {
            lazyListState.animateScrollBy(verticalOffsetAnimated.floatValue)
        }
    }

    /**
     * Overlay list with one item per row. Selected rows show the name and are clickable; every
     * other row becomes a zero-height item, so item indexes stay equal to row indexes. Its two
     * scrollable modifiers forward drags to the shared offsets, as in CreateEmployee.
     */
    @Composable
    private fun CreateSelected(
        rows: List<DailyCalendarRow>,
        onClick: (DailyCalendarRow, Pair<Int, Int>) -> Unit,
    ) {

        val lazyListState = rememberLazyListState()

        val state = rememberScrollableState { delta ->
            verticalOffset.floatValue = delta
            delta
        }
        val horizontalScrollState = rememberScrollableState { delta ->
            horizontalOffset.floatValue = delta
            delta
        }

        LazyColumn(
            modifier = Modifier
                .scrollable(state, Orientation.Vertical, reverseDirection = true)
                .scrollable(horizontalScrollState, Orientation.Horizontal, reverseDirection = true)
                .fillMaxHeight(),
            state = lazyListState,
            userScrollEnabled = false,
        ) {
            items(rows) {
                if (it.isSelected) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = {
                                    onClick(
                                        it,
                                        Pair(
                                            lazyListState.firstVisibleItemIndex,
                                            lazyListState.firstVisibleItemScrollOffset,
                                        ),
                                    )
                                },
                            ),
                    ) {
                        Text(
                            text = it.employee.name ?: "",
                            maxLines = 1,
                            minLines = 1,
                            modifier = Modifier
                                .align(Alignment.CenterStart),
                        )
                    }
                } else {
                    // Keeps a zero-height item in place of an unselected row.
                    Row(modifier = Modifier.fillMaxWidth().height(0.dp)) {}
                }
            }
        }
        LaunchedEffect(verticalOffset.floatValue) {
            lazyListState.scrollBy(verticalOffset.floatValue)
        }
        LaunchedEffect(verticalOffsetAnimated.floatValue) {
            lazyListState.animateScrollBy(verticalOffsetAnimated.floatValue)
        }
    }

    /**
     * Lays out the calendar and its overlays and keeps them in step with measured sizes, the view
     * model's scroll target and row selection. Measured widths, insets and heights live in
     * remembered state, so each layout callback triggers a recomposition that recomputes column
     * widths, paddings and scroll positions.
     */
    @Composable
    private fun ShowDailyCalendar(
        dailyCalendarDataModel: DailyCalendarUIDataModel,
        prevButton: AppButton?,
        nextButton: AppButton?,
        onRowClick: (DailyCalendarRow) -> Unit,
        modifier: Modifier,
        screenWidthState: State<Int>,
        scrollState: StateFlow<Int?>,
        scrollConsumed: () -> Unit,
        updateScroll: (Int) -> Unit,
        initialPosition: Int,
        onLoadMore: (() -> Unit)? = null,
    ) {
        var prevStepperInset by remember { mutableStateOf(0) }
        var nextStepperInset by remember { mutableStateOf(0) }
        var prevStepperWidth by remember { mutableStateOf(0) }
        var nextStepperWidth by remember { mutableStateOf(0) }
        var containerWidth by remember { mutableStateOf(0) }
        var listPositionY by remember { mutableStateOf(0) }
        var listPositionX by remember { mutableStateOf(0) }
        var rowHeight by remember { mutableStateOf(0f) }
        // Pair(0, 0) stands for no selection; a click reported at index 0 with offset 0 is treated
        // the same way.
        var selectedRow by remember { mutableStateOf(Pair(0, 0)) }

        // Starts at the view model's saved horizontal position.
        val horizontalScrollState = rememberScrollState(initialPosition)
        // Reports every change of the horizontal position through updateScroll.
        LaunchedEffect(horizontalScrollState.value) {
            updateScroll(horizontalScrollState.value)
        }
        // Applies a horizontal drag caught by an overlay list to this scroll state.
        LaunchedEffect(horizontalOffset.floatValue) {
            horizontalScrollState.scrollBy(horizontalOffset.floatValue)
        }

        val columnCount = dailyCalendarDataModel.header.size
        // Divides the measured container width equally among the columns, but never below
        // label_min_width. For example, 1080px at density 3 is 360dp, so six columns get 60dp
        // each; if the minimum is larger, the content grows wider than the screen and scrolls.
        // Before the first measurement containerWidth is 0, so the minimum width is used.
        val columnWidth = (with(LocalDensity.current) { containerWidth.toDp() } / columnCount)
            .coerceAtLeast(dimensionResource(R.dimen.label_min_width))
        val totalWidth = columnWidth * columnCount
        val headerHeight = dimensionResource(R.dimen.calendar_header_height)
        val columnWidthPx = with(LocalDensity.current) { columnWidth.toPx() }
        val stepperSpacing = 12.dp
        val stepperSpacingPx = with(LocalDensity.current) { stepperSpacing.roundToPx() }

        val scroll by scrollState.collectAsState()
        val screenWidth by screenWidthState
        // A null scroll target is treated as column 0.
        val derivedScroll by remember { derivedStateOf { scroll ?: 0 } }
        val screenWidthPx = with(LocalDensity.current) {
            LocalConfiguration.current.screenWidthDp.dp.toPx().toInt()
        }

        // Centres the target column, and only when headers exist. For column 4 with 180px columns,
        // a 1080px screen, a 120px previous stepper and 36px of spacing, it scrolls to 720 - 540 +
        // 120 + 36 = 336px, and a negative result stays at 0. Keying on maxValue repeats the
        // scroll once the content width is known. scrollConsumed then tells the view model the
        // target was applied.
        LaunchedEffect(derivedScroll, dailyCalendarDataModel, horizontalScrollState.maxValue) {
            if (dailyCalendarDataModel.header.isNotEmpty()) {
                horizontalScrollState.scrollTo(
                    (derivedScroll * columnWidthPx).toInt() - screenWidthPx / 2 + prevStepperWidth + stepperSpacingPx,
                )
                scrollConsumed()
            }
        }

        val density = LocalDensity.current
        val screenHeight = LocalConfiguration.current.screenHeightDp
        // Height of the employee list in dp, rebuilt when its pixel height changes.
        val listHeight by remember(rowHeight) {
            derivedStateOf { with(density) { rowHeight.toDp() } }
        }
        // True when that height exceeds the screen height in dp.
        val sheetStatus by remember(listHeight, screenHeight) {
            derivedStateOf { listHeight.value > screenHeight }
        }

        // Catches vertical drags over the header-and-rows area and stores them the same way the
        // overlay lists do.
        val state = rememberScrollableState { delta ->
            verticalOffset.floatValue = delta
            delta
        }

        val orientation = LocalConfiguration.current.orientation
        // After a selection, and only when the list is taller than the screen, asks every list to
        // animate by the selected offset minus the list height. An offset of 40px with a 1200px
        // list gives -1160px, which moves back toward the top. Reruns when the selection, the
        // sheet status or the orientation changes.
        LaunchedEffect(selectedRow, sheetStatus, orientation) {
            if (sheetStatus && selectedRow != Pair(0, 0)) {
                verticalOffsetAnimated.floatValue = selectedRow.second - rowHeight
            }
        }

        // Root box; its measured width feeds containerWidth and therefore the column width.
        Box(
            modifier = modifier
                .testId("calendarList")
                .fillMaxSize()
                .onGloballyPositioned {
                    listPositionX = it.positionInRoot().x.toInt()
                    listPositionY = it.positionInRoot().y.toInt()
                }
                .onSizeChanged { containerWidth = it.width }
                .background(colorResource(R.color.surface_background))
                .navigationBarsPadding(),
        ) {
            Box(
                modifier = Modifier
                    .horizontalScroll(horizontalScrollState)
                    .fillMaxSize(),
            ) {
                // Leaves room on each side for a stepper plus spacing, but only when that button
                // exists. Surface stacks its children, so the background, the header-and-rows
                // column and the now markers overlap.
                Surface(
                    modifier = Modifier.padding(
                        start = if (prevButton != null) {
                            with(density) { prevStepperWidth.toDp() } + stepperSpacing
                        } else {
                            0.dp
                        },
                        end = if (nextButton != null) {
                            with(density) { nextStepperWidth.toDp() } + stepperSpacing
                        } else {
                            0.dp
                        },
                    ),
                    color = colorResource(R.color.surface_background),
                    shadowElevation = stepperSpacing,
                ) {
                    CreateBackground(dailyCalendarDataModel.header, columnWidth)
                    Column(modifier = Modifier.width(columnWidth * columnCount)) {
                        Box {
                            CreateHeader(dailyCalendarDataModel.header, columnWidth)
                        }
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .scrollable(state, Orientation.Vertical, reverseDirection = true),
                        ) {
                            CreateRows(dailyCalendarDataModel.rows, totalWidth)
                        }
                    }
                    // Drawn last in the surface, so the now marker and line lie over the
                    // background and rows; shown only when the model has a now value.
                    Column {
                        dailyCalendarDataModel.now?.let { CreateNowHeader(it, totalWidth) }
                        dailyCalendarDataModel.now?.let {
                            CreateNow(it, totalWidth)
                        }
                    }
                }

                // Sets the icon colour and stepper attribute on the button object itself on each
                // composition, then draws it at the start edge. Its measured width sizes the start
                // padding and the centring offset, and its right edge in root coordinates becomes
                // prevStepperInset.
                prevButton?.apply {
                    iconColor = "colorFontInverse"
                    technicalAttributes["stepper"] = true
                }?.let { button ->
                    button.asComposable(
                        Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 6.dp, end = 6.dp)
                            .onSizeChanged { prevStepperWidth = it.width }
                            .onGloballyPositioned {
                                prevStepperInset = (it.positionInRoot().x + it.size.width).toInt()
                            },
                    )
                }

                // Same for the next button at the end edge; nextStepperInset is screenWidth minus
                // the button's left edge in root coordinates.
                nextButton?.apply {
                    iconColor = "colorFontInverse"
                    technicalAttributes["stepper"] = true
                }?.let { button ->
                    button.asComposable(
                        Modifier
                            .align(Alignment.CenterEnd)
                            .padding(start = 6.dp, end = 6.dp)
                            .onSizeChanged { nextStepperWidth = it.width }
                            .onGloballyPositioned {
                                nextStepperInset = screenWidth - it.positionInRoot().x.toInt()
                            },
                    )
                }
            }

            // Overlay laid over the calendar below the header, with the semantics of the whole
            // overlay cleared. Each side is inset by its stepper inset plus spacing, or by nothing
            // when that inset is 0.
            Box(
                modifier = Modifier
                    .padding(
                        start = with(density) { prevStepperInset.toDp() }
                            .takeIf { it > 0.dp }
                            ?.let { it + stepperSpacing } ?: 0.dp,
                        end = with(density) { nextStepperInset.toDp() }
                            .takeIf { it > 0.dp }
                            ?.let { it + stepperSpacing } ?: 0.dp,
                    )
                    .fillMaxSize()
                    .clearAndSetSemantics { }
                    .padding(top = headerHeight),
            ) {
                // Children are stacked in this order, so the employee list is drawn above the
                // selection and divider lists.
                CreateDivider(dailyCalendarDataModel.employees.size)
                // Stores the click position so the selection effect above can scroll, then
                // forwards the row.
                CreateSelected(dailyCalendarDataModel.rows) { row: DailyCalendarRow,
                                                             pair: Pair<Int, Int> ->
                    selectedRow = pair
                    onRowClick(row)
                }
                // The employee list's measured height becomes rowHeight, which drives listHeight
                // and sheetStatus.
                CreateEmployee(dailyCalendarDataModel.employees, dailyCalendarDataModel.rows, {
                    rowHeight = it
                }, dailyCalendarDataModel.hasNextPage, onLoadMore)
            }
        }

        // The loading bar is placed after the calendar box, outside it.
        if (dailyCalendarDataModel.isLoading()) {
            StatusBarComponent().CreateIndeterminateLoadingBar()
        }
    }

    /**
     * Centres an optional icon, title and text vertically. Each is drawn only when its value is
     * non-null, and the icon is tinted only when a colour resource is given.
     */
    @Composable
    private fun ShowEmptyScreen(state: DailyCalendarEmptyModel) {
        Column(
            modifier = Modifier
                .testId(R.id.empty_screen)
                .fillMaxSize()
                .background(colorResource(R.color.surface_background)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            state.icon?.let { url ->
                FontIconContainerEmpty(
                    iconName = url,
                    tint = state.iconColor?.let { colorResource(it) },
                )
            }

            state.title?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier
                        .testId(R.id.empty_screen_title)
                        .padding(top = dimensionResource(R.dimen.spacing_16))
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = FontTitleRegular(),
                )
            }
            state.text?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier
                        .testId(R.id.empty_screen_text)
                        .padding(top = dimensionResource(R.dimen.spacing_2))
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = FontSmallDetailEmph(),
                )
            }
        }
    }

    /**
     * Gets a view model keyed by uuid, so each uuid has its own state, and chooses between the
     * calendar and the empty screen by the type of the current state; any other value draws
     * nothing.
     */
    @Composable
    fun CreateComponent(
        modifier: Modifier,
        uuid: String,
        viewModel: DailyCalendarViewModel = viewModel(
            key = uuid,
            factory = LocalViewModelProviderFactory.current,
        ),
    ) {
        // Collecting the state recomposes this function whenever the view model emits.
        val dailyCalendarUIData = viewModel.state.collectAsState().value

        when (dailyCalendarUIData) {
            is DailyCalendarUIDataModel -> {
                val screenWidthDP = viewModel.screenWidth.collectAsState()
                ShowDailyCalendar(
                    dailyCalendarDataModel = dailyCalendarUIData,
                    prevButton = dailyCalendarUIData.prevButton,
                    nextButton = dailyCalendarUIData.nextButton,
                    onRowClick = { dailyCalendarRow -> viewModel.onRowClick(dailyCalendarRow) },
                    modifier = modifier,
                    screenWidthState = screenWidthDP,
                    scrollState = viewModel.scroll,
                    scrollConsumed = { viewModel.scrollConsumed() },
                    updateScroll = { },
                    initialPosition = viewModel.scrollPosition,
                    onLoadMore = viewModel::loadMore,
                )
            }

            is DailyCalendarEmptyModel -> {
                ShowEmptyScreen(dailyCalendarUIData)
            }
        }
        // Called on every composition of this function, whatever the state.
        viewModel.updateTitle()
    }
}
