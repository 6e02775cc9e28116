/*
 * Renders a horizontally scrolling strip of day columns, with hour labels and dashed hour lines on
 * the left and a month header above the days in view. DayInfoSelectorComponent collects the view
 * model's state and date, measures the row's width, and derives each cell's width and hour height
 * from it. Field then places the hour labels, the dashes and the days row side by side. Each
 * DayColumn draws a day's label, its timed entries and its flex entries; the flex entries widen
 * the column and slide apart when the day is selected, and slide back into a single summary block
 * when it is deselected. Scrolling feeds drawStickyHeader, which composes month headers, and
 * loadMore, which requests another range once the first visible day moves far from the last load;
 * a new date scrolls the selected day into view.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.quavodex.ses.scspt.layout.components.dayInfoSelector
import androidx.compose.foundation.ExperimentalFoundationApi

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.DashPathEffect
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.Opacity
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.Day
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.DayInfoSelector
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.utils.TileAndroidImage
import com.quavodex.ses.scspt.layout.utils.accessibilityClear
import com.quavodex.ses.scspt.layout.utils.accessibilityElement
import com.quavodex.ses.scspt.layout.utils.accessibilityElementDISDay
import com.quavodex.ses.scspt.layout.utils.accessibilityElementDISEntry
import com.quavodex.ses.scspt.layout.utils.accessibilityElementDISFlexEntry
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import com.quavodex.ses.scspt.layout.utils.clickableSingle
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.model.diffDays
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.iconResource
import com.quavodex.ses.scspt.ui.compose.nrOfColumns
import com.quavodex.ses.scspt.ui.util.ColorUtil
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.delay

/**
 * Font scale at or above which getVisibleDayCount shows fewer, wider days; for example, a portrait
 * screen with 4 columns shows 4 days at scale 1.3 and 7 days at scale 1.0.
 */
const val FONT_SCALE_THRESHOLD = 1.3

/**
 * Wires the view model to Field: cell width is the measured row width divided by the visible day
 * count, and cell height is one hour, shrunk so that all hours fit within
 * day_info_hours_max_height.
 */
@Composable
fun DayInfoSelectorComponent(
    uuid: String,
    viewModel: DayInfoSelectorViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
) {
    // The State object is kept as well as its delegated value because EnterActionLabels receives
    // the State itself, while model gives plain reads.
    val modelState = viewModel.state.collectAsState()
    val model by modelState
    val date by viewModel.date.collectAsState()

    val configuration = LocalConfiguration.current

    // initialIndex is used only when the list state is first created; later changes to it do not
    // move the list.
    val listState = rememberLazyListState(model.initialIndex)

    val selectableEntriesEnabled = model.selectableEntriesEnabled
    val isReadOnly = model.isReadOnly
    val hourLabels = model.hourLabels

    // Stays 0dp until the LazyRow's onSizeChanged reports a width, so cellWidth is 0dp on the
    // first pass.
    var placeableScreenWidth by remember { mutableStateOf(0.dp) }

    val nrOfColumns = nrOfColumns()
    val fontScale = LocalDensity.current.fontScale

    // Recomputed only when nrOfColumns or placeableScreenWidth changes; fontScale and orientation
    // are read at that moment.
    val visibleDayCount by remember(nrOfColumns, placeableScreenWidth) {
        mutableIntStateOf(getVisibleDayCount(nrOfColumns, fontScale, configuration.orientation))
    }

    // The State object is held separately from the delegate below so that DayItemSelectCallback
    // can be given the State itself rather than a snapshot of its value.
    val previousSelectedIndexState = remember {
        mutableIntStateOf(model.selectedDay?.index ?: -1)
    }
    var previousSelectedIndex by previousSelectedIndexState

    // Restarts on every new date. If the selected day lies outside the visible window, the list
    // scrolls, and only after that scroll is the current selection stored as the previous one.
    LaunchedEffect(date) {
        scrollToOutOfVisibleItems(
            listState = listState,
            items = model.days,
            selected = model.selectedDay,
            visibleDayCount = visibleDayCount,
            previousSelectedIndex = previousSelectedIndex
        ) {
            previousSelectedIndex = model.selectedDay?.index ?: -1
        }
    }

    // For example, a 350dp row showing 7 days gives 50dp per day column.
    val cellWidth = placeableScreenWidth / visibleDayCount
    // The hour height shrinks when all hours at the default height would not fit into the available height
    val hourHeight = if ((model.hourLabels.size - 1) * dimensionResource(id = R.dimen.calendar_header_height) <= dimensionResource(id = R.dimen.day_info_hours_max_height)) {
        dimensionResource(id = R.dimen.calendar_header_height)
    } else {
        // With 9 hour labels there are 8 gaps. If calendar_header_height were 40dp and the maximum
        // 240dp, 8 × 40 = 320dp would not fit, so each hour gets 240 / 8 = 30dp. With a single
        // label the gap count is 0, the first branch is taken, and no division by zero occurs.
        dimensionResource(id = R.dimen.day_info_hours_max_height) / (model.hourLabels.size - 1)
    }
    // One cell is one day wide and one hour tall; DayColumn and HourLabel both size themselves
    // from it.
    val cellSize = DpSize(cellWidth, hourHeight)

    // Filled by Field's placement through onDayLabelHeight and used as the sticky header's height,
    // so the headers line up with the day label row.
    var dayLabelHeight by remember { mutableIntStateOf(0) }
    // Each DayLabel reports its size here, and the most recent report wins;
    // FiledScope.dayLabelSize then attaches it to the Box that wraps the row.
    var dayLabelSize by remember { mutableStateOf(IntSize.Zero) }

    // Field receives three content lambdas: the hour labels, the hour dashes, and the days row
    // built below.
    BoxWithConstraints {
        Field(
            data = model,
            timeLabelsFactory = { index ->
                HourLabel(requiredCellSize = cellSize, hour = model.hourLabels[index])
            },
            timeLabelsDash = { index ->
                TimeLabelDash(hour = model.hourLabels[index])
            },
            daysColumnFactory = {
                val density = LocalDensity.current
                // The sticky headers that drawStickyHeader composes land in this Box beside the
                // LazyRow, so the Box is Field's one days measurable, carrying the day label size.
                Box(modifier = with(FiledScope) { Modifier.dayLabelSize(dayLabelSize) }) {
                    // The row's measured width drives placeableScreenWidth, which changes the cell
                    // width and re-keys visibleDayCount. drawStickyHeader and loadMore observe the
                    // same listState that the row scrolls.
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { placeableScreenWidth = with(density) { it.width.toDp() } }
                            .drawStickyHeader(listState, model.days) { header, index, offsetDp, negativeOffset ->
                                StickyHeader(
                                    index = index,
                                    offsetDp = offsetDp,
                                    negativeOffset = negativeOffset,
                                    header = header,
                                    dayLabelHeight = dayLabelHeight
                                )
                            }
                            .loadMore(listState, model.days) { viewModel.loadMore(it) },
                        state = listState
                    ) {
                        // Each day is one item measured through DayColumnMeasure. onDaySelected
                        // records the current selection as previous before notifying the view
                        // model, so the scroll that follows the date change can tell its
                        // direction. accessibilityEntry gives a timed entry's position in
                        // entryOrder(day) together with its label, and falls back to readFlexDay
                        // when given null.
                        items(model.days) { day ->
                            DayColumn(
                                modifier = Modifier.layout(DayColumnMeasure),
                                day = day,
                                placeableScreenWidth = placeableScreenWidth,
                                hourLabels = hourLabels,
                                cellSize = cellSize,
                                onDaySelected = {
                                    previousSelectedIndex = model.selectedDay?.index ?: -1
                                    viewModel.onDaySelected(it.uuid, it.day)
                                },
                                onEntryClicked = { viewModel.onEntrySelected(it) },
                                isReadOnly = isReadOnly,
                                selectableEntriesEnabled = selectableEntriesEnabled,
                                accessibilityEntry = { entry ->
                                    entry?.let { with(model.accessibility) { entryOrder(day).indexOf(it) to it.toAccessibilityLabel() } }
                                        ?: model.accessibility.readFlexDay(day)
                                },
                                dayLabel = {
                                    // The label is the day's accessibility element: it reads the date and selects the day.
                                    DayLabel(
                                        modifier = Modifier.accessibilityElementDISDay(
                                            it, !isReadOnly, DayAccessibilityLabels(it), EnterActionLabels(modelState),
                                            DayItemSelectCallback(it, viewModel, previousSelectedIndexState)
                                        ),
                                        day = it,
                                        onDayLabelSizeInPx = { dayLabelSize = it }
                                    )
                                }
                            )
                        }
                    }
                }
            },
            onDayLabelHeight = { dayLabelHeight = it }
        )
    }
}

/**
 * Chooses how many days fit across the row from the grid column count, font scale and orientation.
 * For example, landscape with 8 columns at font scale 1.0 shows 14 days, and at 1.3 shows 8.
 */
fun getVisibleDayCount(numberOfColumnCount: Int, fontScale: Float, mode: Int): Int {
    // Portrait treats 8 columns like 4, while landscape treats 8 like 12; any other column count
    // gives 7 days in either orientation.
    return if (mode == Configuration.ORIENTATION_PORTRAIT) {
        when (numberOfColumnCount) {
            4, 8 -> if (fontScale >= FONT_SCALE_THRESHOLD) 4 else 7
            12 -> if (fontScale >= FONT_SCALE_THRESHOLD) 8 else 14
            else -> 7
        }
    } else {
        when (numberOfColumnCount) {
            4 -> if (fontScale >= FONT_SCALE_THRESHOLD) 4 else 7
            8, 12 -> if (fontScale >= FONT_SCALE_THRESHOLD) 8 else 14
            else -> 7
        }
    }
}

/**
 * Composable modifier whose only effect is to compose one header for each run of visible days that
 * share a monthAndYear. It returns the receiver unchanged, so the headers are emitted into
 * whichever layout is composing this modifier.
 */
fun Modifier.drawStickyHeader(
    listState: LazyListState,
    items: List<Day>,
    content: @Composable (header: String, index: Int, offsetDp: Dp, negativeOffset: Dp) -> Unit
): Modifier = composed {
    val density = LocalDensity.current
    // These derived values, together with the remember keys below, make the headers recompose
    // whenever the first visible index, its scroll offset or the list's layout changes.
    val firstVisibleItemScrollOffset by remember { derivedStateOf { listState.firstVisibleItemScrollOffset } }
    val firstVisibleItemIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
    val layoutInfoDerived by remember { derivedStateOf { listState.layoutInfo } }
    // Re-remembered on each key change so that the loop reads the latest visible items.
    val layoutInfo by remember(firstVisibleItemScrollOffset, firstVisibleItemIndex, layoutInfoDerived) {
        mutableStateOf(listState.layoutInfo)
    }

    // A plain local, reset on every composition. Visible items are walked left to right, so a
    // header is emitted only where the month changes.
    var previousHeader: String? = null
    // The index is the position among visible items, so the first header always gets 0;
    // StickyHeader uses that to pin it.
    layoutInfo.visibleItemsInfo.forEachIndexed { index, itemInfo ->
        if (itemInfo.index < items.size) {
            val itemIndex = itemInfo.index
            val monthAndYear = items[itemIndex].header.monthAndYear
            if (monthAndYear != previousHeader) {
                // 4dp of gap added to the measured title width, so the title is pushed out
                // slightly before the month's last day reaches it.
                val spacing = with(density) { 4.dp.toPx() }.toInt()
                // Counts the consecutive days from this item that share its month, for example 3
                // for Mar, Mar, Mar, Apr. If no later day differs, it counts to the end of the
                // list.
                val sameHeaderCount = items.subList(itemIndex, items.size)
                    .indexOfFirst { it.header.monthAndYear != monthAndYear }
                    .let { if (it < 0) items.size - itemIndex else it }
                // Visible width of all following items that share this header
                val headerWidth = (sameHeaderCount + 1) * itemInfo.size - (itemInfo.size - itemInfo.offset)
                // The title's measured width plus spacing; it is 0 until the title is first
                // measured, so no shift is applied on the first frame.
                var headerTitleWidth by remember { mutableIntStateOf(0) }
                // Negative only when the title is wider than the space left in its month. For
                // example, 260px of month and a 300px title give −40px, which slides the pinned
                // title left as the month scrolls away; otherwise the value is 0.
                val negativeOffset = with(density) { (headerWidth - headerTitleWidth).toDp() }.coerceAtMost(0.dp)
                // Places a later header at the left edge of its month's first visible day.
                val offsetDp = with(density) { itemInfo.offset.toDp() }
                // The wrapping Box only measures the header so that headerTitleWidth can be
                // updated.
                Box(modifier = Modifier.onSizeChanged { headerTitleWidth = it.width + spacing }) {
                    content(monthAndYear, index, offsetDp, negativeOffset)
                }
                previousHeader = monthAndYear
            }
        }
    }
    this
}

fun Modifier.drawSomethingTopOfTheComponent(): Modifier = composed {
    drawWithContent {
        drawContent()
    }
}

/**
 * Composable modifier that asks for another date range when the first visible day is more than 30
 * days from the last day that triggered a load. The new range starts one month past that day, in
 * the direction of scrolling. It returns the receiver unchanged.
 */
fun Modifier.loadMore(
    listState: LazyListState,
    items: List<Day>,
    loadMore: (startRange: Calendar) -> Unit
): Modifier = composed {
    // The scroll position is keyed on listState and used as the baseline for telling the direction
    // of the next scroll.
    var previousIndex by remember(listState) { mutableIntStateOf(listState.firstVisibleItemIndex) }
    var previousScrollOffset by remember(listState) { mutableIntStateOf(listState.firstVisibleItemScrollOffset) }
    // Each recomputation compares the current position with the stored one and then overwrites the
    // stored one, so the direction always reflects the latest step. An unchanged position counts
    // as RIGHT.
    val direction by remember(listState) {
        derivedStateOf {
            if (previousIndex != listState.firstVisibleItemIndex) {
                if (previousIndex < listState.firstVisibleItemIndex) ScrollDirection.RIGHT else ScrollDirection.LEFT
            } else {
                if (previousScrollOffset <= listState.firstVisibleItemScrollOffset) ScrollDirection.RIGHT else ScrollDirection.LEFT
            }.also {
                previousIndex = listState.firstVisibleItemIndex
                previousScrollOffset = listState.firstVisibleItemScrollOffset
            }
        }
    }

    // Starts at the day of the first visible item, with its index clamped into range. If items is
    // empty at first composition this is null, and because remember has no key it stays null, so
    // no load is ever triggered.
    var lastLoadedDay by remember {
        mutableStateOf(
            if (items.isNotEmpty()) items[listState.firstVisibleItemIndex.coerceIn(items.indices)].day else null
        )
    }

    // Null when nothing is visible; the check below then falls back to position 0.
    val index by remember(listState) {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index }
    }

    // Runs on every composition of this modifier, which the direction and index states re-trigger
    // as the list scrolls.
    lastLoadedDay?.let { loadedDay ->
        items.getOrNull(index ?: 0)?.day?.let { day ->
            // Load the next range only after moving more than 30 days away from the last loaded day
            val shouldLoad = abs(loadedDay.diffDays(day)) > 30
            // For example, if the last load was at day 1 and the first visible day is now 35 days
            // away while scrolling right, loadMore gets that day plus one month and lastLoadedDay
            // moves to that day.
            val monthDelta = when (direction) {
                ScrollDirection.RIGHT -> 1
                ScrollDirection.LEFT -> -1
            }
            if (shouldLoad) {
                // Cloned so that lastLoadedDay does not share the Calendar instance held by the
                // list item.
                lastLoadedDay = day.clone() as Calendar
                // Calendar.add mutates the instance it is called on, so the range start is shifted
                // on its own copy and the Day's calendar is left untouched.
                val startRange = day.clone() as Calendar
                startRange.add(Calendar.MONTH, monthDelta)
                loadMore(startRange)
            }
        }
    }
    this
}

/**
 * Scrolls only when the selected day's index falls outside the window of visibleDayCount items
 * that begins at the first visible index. For example, a window starting at 10 with 7 days covers
 * 10..16, so index 18 causes a scroll. A null selection also reaches scrollToPosition, which then
 * returns without scrolling.
 */
suspend fun scrollToOutOfVisibleItems(
    listState: LazyListState,
    items: List<Day>,
    selected: Day?,
    visibleDayCount: Int,
    previousSelectedIndex: Int,
    onScrollFinished: () -> Unit
) {
    val foundVisibleSelected = (listState.firstVisibleItemIndex until listState.firstVisibleItemIndex + visibleDayCount)
        .firstOrNull { selected != null && it == selected.index }

    if (foundVisibleSelected == null) {
        scrollToPosition(
            listState = listState,
            items = items,
            selected = selected,
            previousSelectedIndex = previousSelectedIndex,
            visibleDayCount = visibleDayCount,
            onScrollFinished = onScrollFinished
        )
    }
}

/**
 * Jumps so that the selected day sits at the right edge of the window when moving forward or
 * re-selecting, and at the left edge when moving back. onScrollFinished runs only after an actual
 * scroll.
 */
suspend fun scrollToPosition(
    listState: LazyListState,
    items: List<Day>,
    selected: Day?,
    previousSelectedIndex: Int,
    visibleDayCount: Int,
    onScrollFinished: () -> Unit
) {
    // The position in items of the day whose index matches the selection; it is −1 when there is
    // no selection or no match.
    val selectedIndex = items.indexOfFirst { selected != null && it.index == selected.index }

    // An early return skips onScrollFinished, so the caller's previous index keeps its old value.
    if (selectedIndex < 0) {
        return
    }

    // Forward case: for example, a previous index of 15, a selection at position 20 and 7 visible
    // days give a first visible item of 14, which shows 14..20. A selection at position 3 is
    // clamped to 0.
    val firstVisibleIndex: Int =
        if (previousSelectedIndex <= (selected?.index ?: -1)) {
            (selectedIndex - visibleDayCount + 1).coerceAtLeast(0)
        } else {
            // Backward case: for example, a previous index of 25 and a selection at position 20
            // make 20 the first visible item, at the left edge.
            selectedIndex
        }
    // Jumps without animation and aligns the item's start with the row's start.
    listState.scrollToItem(firstVisibleIndex, 0)
    onScrollFinished()
}

/**
 * Dims a piece of a day through a graphics layer, so the alpha applies to the whole subtree drawn
 * beneath it.
 */
@SuppressLint("UnnecessaryComposedModifier")
private fun Modifier.obtainOpacity(selectable: Boolean, tense: Day.Tense, dayPiece: DayPiece): Modifier {
    val opacity = when (dayPiece) {
        // A present-day label stays fully opaque even when the day is not selectable; any other
        // non-selectable label drops to 40%.
        DayPiece.LABEL -> if (tense == Day.Tense.PRESENT) Opacity.HUNDRED.value
        else if (selectable.not()) Opacity.FORTY.value else Opacity.HUNDRED.value

        // Columns are dimmed whenever the day is not selectable, whatever its tense; markers are
        // never dimmed.
        DayPiece.COLUMN -> if (selectable.not()) Opacity.FORTY.value else Opacity.HUNDRED.value
        DayPiece.MARKER -> Opacity.HUNDRED.value
    }
    return this.then(Modifier.graphicsLayer { alpha = opacity })
}

/**
 * Adds a border and a 40% primary tint around the selected flex entry. It is composed because it
 * reads dimension and colour resources; with condition false it adds nothing.
 */
private fun Modifier.selection(condition: Boolean): Modifier = composed {
    if (condition) {
        val shape = RectangleShape

        border(
            dimensionResource(id = R.dimen.line_thickness),
            colorResource(id = R.color.border_default),
            shape
        ).background(
            colorResource(id = R.color.primary_fill).copy(alpha = Opacity.FORTY.value),
            shape
        )
    } else {
        Modifier
    }
}

/**
 * Builds a new RatioCalculator from the hour labels and cell size on every call; nothing is
 * remembered between compositions.
 */
@Composable
fun ratio(
    hourLabels: List<com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.HourLabel>,
    cellSize: DpSize
): RatioCalculator = RatioCalculator(hourLabels, cellSize)

/**
 * Custom layout that puts the hour labels on the left and gives the dashes and the days row the
 * remaining width. The total height is one label's height plus the days row's height.
 */
@SuppressLint("FrequentlyChangedStateReadInComposition")
@Composable
fun Field(
    modifier: Modifier = Modifier,
    data: DayInfoSelector,
    timeLabelsFactory: @Composable (index: Int) -> Unit,
    timeLabelsDash: @Composable (index: Int) -> Unit,
    daysColumnFactory: @Composable () -> Unit,
    onDayLabelHeight: (Int) -> Unit
) {
    val timeLabelsCount = data.hourLabels.size

    // Both lambdas emit one child per hour label, so the label and dash measurables share the same
    // indexes.
    val timeLabels = @Composable {
        for (index in 0 until timeLabelsCount) {
            timeLabelsFactory(index)
        }
    }
    val timeLabelDashes = @Composable {
        for (index in 0 until timeLabelsCount) {
            timeLabelsDash(index)
        }
    }

    // Layout with a list of contents hands back one list of measurables per lambda, in the same
    // order: labels, dashes, days.
    Layout(
        contents = listOf(timeLabels, timeLabelDashes, daysColumnFactory),
        modifier = modifier
    ) { (timeLabelMeasurables, dashMeasurables, daysMeasurables), constraints ->
        val timeLabelPlaceables = timeLabelMeasurables.map { it.measure(constraints) }
        // Label column width is the first label's width plus a 4dp gap. first() requires at least
        // one hour label and throws on an empty list.
        val timeLabelWidth = timeLabelPlaceables.first().width + 4.dp.toPx().toInt()

        // Each dash is forced to exactly the width to the right of the labels.
        val dashPlaceables = dashMeasurables.map {
            it.measure(
                constraints.copy(
                    minWidth = constraints.maxWidth - timeLabelWidth,
                    maxWidth = constraints.maxWidth - timeLabelWidth
                )
            )
        }
        // Only the first days measurable is measured, at the same fixed remaining width; its
        // height is left to the parent's constraints.
        val daysPlaceable = daysMeasurables.first().measure(
            constraints.copy(
                minWidth = constraints.maxWidth - timeLabelWidth,
                maxWidth = constraints.maxWidth - timeLabelWidth
            )
        )

        // For example, a 40px hour label above a 300px days row gives a 340px layout. With no
        // labels this would fall back to 0, but the earlier first() call has already required a
        // label.
        val height = (timeLabelPlaceables.firstOrNull()?.height ?: 0) + daysPlaceable.height

        // The block centres each hour label on its hour line below the day label row and reports
        // that row's height, which becomes the sticky header height.
        layout(
            constraints.maxWidth, height,
            placementBlock = DayInfoSelectorFieldLayoutBlock(
                timeLabelPlaceables, daysPlaceable, onDayLabelHeight, timeLabelWidth, dashPlaceables
            )
        )
    }
}

/**
 * Draws one hour line as a dashed rounded-rect outline across the full width, with gaps as long as
 * the dashes.
 */
@Composable
fun TimeLabelDash(
    modifier: Modifier = Modifier,
    hour: com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.HourLabel
) {
    val density = LocalDensity.current
    val dashLength = dimensionResource(id = R.dimen.dash_length)
    val strokeWidth = dimensionResource(id = R.dimen.border_width)

    // The stroke is built once per composition of this label, from density and the dash_length and
    // border_width dimensions.
    val stroke = remember {
        Stroke(
            width = with(density) { strokeWidth.toPx() },
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(with(density) { dashLength.toPx() }, with(density) { dashLength.toPx() }),
                0f
            )
        )
    }

    // Midnight lines use the midnight colour, so a day boundary stands out from ordinary hour
    // lines.
    val dashColor = if (hour.isMidnight)
        colorResource(id = R.color.hour_label_midnight)
    else colorResource(id = R.color.border_subtle)

    Canvas(modifier = modifier.fillMaxWidth(1f)) {
        drawRoundRect(color = dashColor, style = stroke)
    }
}

/**
 * Shows the weekday abbreviation and the day of month, and reports its own pixel size so that the
 * days row and the sticky headers can match it.
 */
@Composable
fun DayLabel(modifier: Modifier = Modifier, day: Day, onDayLabelSizeInPx: (IntSize) -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .obtainOpacity(day.selectable, day.tense, DayPiece.LABEL)
            .onSizeChanged(onDayLabelSizeInPx),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both texts and the arrow share the day's header colour.
        val indicatorColor = colorResource(id = day.header.dayLabelColor)

        // A fixed 24dp top space above the weekday text.
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = day.header.dayOfWeekAbbreviation,
            color = indicatorColor,
            maxLines = 1,
            style = FontCategoryLabel().copy(fontSize = 14.sp)
        )
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = day.dayOfMonth,
                color = indicatorColor,
                maxLines = 1,
                style = FontCategoryLabel().copy(fontSize = 14.sp)
            )
            // The down arrow slides in only while the day is selected, marking the selected day
            // beside its date.
            AnimatedVisibility(visible = day.isSelected()) {
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen.line_thickness))
                        .size(dimensionResource(id = R.dimen.day_icon_size)),
                    tint = indicatorColor
                )
            }
        }
    }
}

/**
 * Draws an optional small triangle pointing up or down. The row keeps its title_offset height even
 * without a marker, so surrounding content does not shift.
 */
@Composable
fun Marker(
    modifier: Modifier = Modifier,
    dayHasMarker: Boolean,
    markerColor: Color?,
    markerDirection: MarkerDirection
) {
    Row(
        modifier = modifier
            .accessibilityClear()
            .wrapContentWidth()
            .height(dimensionResource(id = R.dimen.title_offset))
            .padding(top = dimensionResource(id = R.dimen.spacing_6)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Nothing is drawn unless dayHasMarker is true; the row itself still takes up its space.
        if (dayHasMarker) {
            val markerModifier = Modifier.size(dimensionResource(id = R.dimen.marker_size))
            // Both directions use the same shift of half a marker left.
            val horizontalOffset = when (markerDirection) {
                MarkerDirection.UP -> -dimensionResource(id = R.dimen.marker_size) / 2
                MarkerDirection.DOWN -> -dimensionResource(id = R.dimen.marker_size) / 2
            }
            // The triangle path spans twice the surface's width, with its tip at x = width. After
            // the shift of half a marker, the tip lands half a marker right of the surface's
            // unshifted left edge, which is the centre of the original marker-sized box.
            Surface(
                modifier = markerModifier.offset(x = horizontalOffset),
                shape = GenericShape { size, _ ->
                    when (markerDirection) {
                        MarkerDirection.UP -> {
                            // Upward triangle: tip at the top, base along the bottom edge.
                            moveTo(size.width, 0f)
                            lineTo(size.width * 2, size.height)
                            lineTo(0f, size.height)
                        }

                        MarkerDirection.DOWN -> {
                            // Downward triangle: base along the top edge, tip at the bottom.
                            moveTo(0f, 0f)
                            lineTo(size.width * 2, 0f)
                            lineTo(size.width, size.height)
                        }
                    }
                },
                color = markerColor ?: Color.Unspecified
            ) {}
        }
    }
}

/**
 * An hour label that is always at least one cell tall. The text's real height is passed to the
 * parent layout through FiledScope.timeLabelSize.
 */
@Composable
fun HourLabel(
    modifier: Modifier = Modifier,
    requiredCellSize: DpSize,
    hour: com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.HourLabel
) {
    // 0 until the text's first layout; onTextLayout then stores the height.
    var textActualHeightInPx by remember { mutableIntStateOf(0) }

    val textColor = if (hour.isMidnight) colorResource(id = R.color.hour_label_midnight) else colorResource(
        id = R.color.neutral_secondary
    )

    // Box stacks the spacer and the text, so its height is the larger of one hour cell and the
    // text height.
    Box(
        modifier = with(FiledScope) { Modifier.timeLabelSize(textActualHeightInPx) }
    ) {
        Spacer(modifier = Modifier.height(requiredCellSize.height))
        // The text sits at the top of the box, over the spacer.
        Text(
            text = hour.label,
            modifier = modifier.testId("dayInfoSelectorHourLabel"),
            style = FontSmallDetail().copy(color = textColor, fontSize = 12.sp),
            onTextLayout = {
                textActualHeightInPx = it.size.height
            }
        )
    }
}

/**
 * One month title with a divider on its left. Its height matches the day label row, and it is
 * offset horizontally as drawStickyHeader computes.
 */
@Composable
fun StickyHeader(
    modifier: Modifier = Modifier,
    index: Int,
    offsetDp: Dp,
    negativeOffset: Dp,
    header: String,
    dayLabelHeight: Int
) {
    val dividerColor = colorResource(id = R.color.border_subtle)
    val dividerStrokeWidth = dimensionResource(id = R.dimen.border_width)

    // dayLabelHeight arrives in pixels and is converted to dp here.
    val headerModifier = Modifier
        .accessibilityClear()
        .height(with(LocalDensity.current) { dayLabelHeight.toDp() })
    // The first header is shifted out of view when the month ends inside the visible area
    val offsetModifier = if (index != 0) {
        headerModifier.offset(x = offsetDp)
    } else {
        headerModifier.clipToBounds().offset(x = negativeOffset)
    }

    Row(
        modifier = offsetModifier.drawBehind {
            // A 1px-inset vertical line over the header's full height marks where the month
            // begins.
            drawLine(
                dividerColor,
                Offset(1f, 0f),
                Offset(1f, dayLabelHeight.toFloat()),
                dividerStrokeWidth.toPx()
            )
        }
    ) {
        // spacing_4 gap between the divider and the title text.
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_4)))
        Text(
            text = header,
            modifier = modifier,
            style = FontCategoryLabel().copy(fontSize = 16.sp)
        )
    }
}

/**
 * One day item: the label, then a column one hour cell per time slot tall, then an optional day
 * marker. The column layers, in drawing order, are a fill, the timed entries, the flex entries, an
 * image or colour fill, the markers, the icons and a dimming overlay. Selecting the day widens it
 * to one cell per flex column and slides the flex entries out; deselecting it slides them back and
 * then shows a summary block.
 */
@Composable
fun DayColumn(
    modifier: Modifier,
    day: Day,
    placeableScreenWidth: Dp,
    hourLabels: List<com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.HourLabel>,
    cellSize: DpSize,
    onDaySelected: (day: Day) -> Unit,
    onEntryClicked: ((String) -> Unit)? = null,
    isReadOnly: Boolean,
    selectableEntriesEnabled: Boolean,
    accessibilityEntry: (Day.Entry?) -> Pair<Int, List<String>>,
    dayLabel: @Composable (day: Day) -> Unit
) {
    // For example, 30dp hours and 8 time slots give a 240dp column.
    val columnHeight = cellSize.height * day.timeSlot

    val dayDividerStrokeWidth = dimensionResource(id = R.dimen.border_width)
    val dayLabelIndicatorStrokeWidth = dimensionResource(id = R.dimen.border_width)

    val dayDividerStrokeColor = colorResource(id = R.color.border_subtle)
    val dayLabelIndicatorColor = colorResource(id = R.color.selected_indicator)

    // Flex entries are the ones that spread across extra cells when the day is selected; timed
    // entries always fill one cell.
    val flexDayEntries = Day.Bundle.filterByType(day.bundle.entries, Day.Entry.Type.FlexDayEntry::class)

    // The highest column number among the flex entries, which sets how many cells the selected day
    // spans. It is null when there are no flex entries, and the widths then fall back to one cell.
    val columnsCount = flexDayEntries.maxOfOrNull { (it.type as Day.Entry.Type.FlexDayEntry).column }

    // The current width of the day's layers, updated on every recomposition from the animated
    // value below.
    var targetDayWidth by remember { mutableStateOf(0.dp) }
    // Becomes true only after a click on this column, so changes of selection made elsewhere
    // resize the day instantly rather than animating.
    var shouldAnimate by remember { mutableStateOf(false) }

    // For example, with 50dp cells and 3 flex columns the target is 150dp when selected and 50dp
    // otherwise. It animates over 500 ms after a click and changes at once otherwise.
    targetDayWidth = animateDpAsState(
        if (day.isSelected())
            cellSize.width * (columnsCount ?: 1)
        else cellSize.width,
        tween(durationMillis = if (shouldAnimate) 500 else 0),
        label = "target_width"
    ).value

    val ratioCalculator = ratio(hourLabels, cellSize)

    // Set by the expand animation's finish listener. The effect below reacts to it and then clears
    // it, so each expansion scrolls only once.
    var isAnimationFinished by remember { mutableStateOf(false) }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // A day that is selected when first composed counts as already expanded, so its blocks are
    // placed at their final offsets without sliding.
    var isAlreadyExpanded by remember { mutableStateOf(day.isSelected()) }

    val dayEntries = Day.Bundle.filterByType(day.bundle.entries, Day.Entry.Type.DayEntry::class)

    // Only the first flex entry flagged as selected gets the selection border.
    val selectedEntry = flexDayEntries.firstOrNull { (it.type as Day.Entry.Type.FlexDayEntry).selected }

    // The outer column is a traversal container for accessibility, holding the label, the time
    // column and the marker.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testId("dayInfoSelectorDayContainer")
            .accessibilityElement(properties = DayColumnTraversal),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val isAccessibilityOn = isAccessibilityOn()

        // dayLabel carries the day's accessibility element, so selection with accessibility on
        // goes through the label.
        dayLabel(day)

        // The column is clickable only when accessibility is off; with it on, DayLabel's
        // accessibility element selects the day.
        var dayModifier: Modifier = Modifier.accessibilityElement(properties = DayColumnTraversalGroup)
        if (isAccessibilityOn.not()) {
            // clickableSingle is enabled only for editable, selectable days. The click turns on
            // the width animation before notifying the caller.
            dayModifier = dayModifier.clickableSingle(!isReadOnly && day.selectable) {
                shouldAnimate = true
                onDaySelected(day)
            }
        }

        Column(
            modifier = dayModifier
                .height(columnHeight)
                .drawBehind {
                    // Left divider running the full height of the column.
                    drawLine(
                        color = dayDividerStrokeColor,
                        start = Offset(0f, 0f),
                        end = Offset(0f, size.height),
                        strokeWidth = dayDividerStrokeWidth.toPx()
                    )
                    // The selected-indicator line across the top follows targetDayWidth as it
                    // animates, and is drawn at 40% for days that are not selectable.
                    drawLine(
                        color = dayLabelIndicatorColor.copy(
                            alpha = (if (!day.selectable) Opacity.FORTY else Opacity.HUNDRED).value
                        ),
                        start = Offset(0f, 0f),
                        end = Offset(targetDayWidth.toPx(), 0f),
                        strokeWidth = dayLabelIndicatorStrokeWidth.toPx()
                    )
                }
        ) {
            // Children of this Box are stacked in order, so each later layer draws over the
            // earlier ones.
            Box(modifier = Modifier.accessibilityElement(properties = DayColumnTraversalIndex)) {
                // Only selectable days get the solid base fill.
                if (day.selectable) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .accessibilityClear()
                            .background(colorResource(id = R.color.font_on_primary))
                    )
                }

                val density = LocalDensity.current
                // Once expansion finishes, scrolls so that the widened day comes into view. For
                // example, a 150dp day on a 350dp row requests 150dp, while a 400dp day is capped
                // at 350dp so that its start stays in view.
                LaunchedEffect(isAnimationFinished) {
                    if (isAnimationFinished) {
                        bringIntoViewRequester.bringIntoView(
                            Rect(
                                Offset(0f, 0f),
                                Size(
                                    with(density) { targetDayWidth.toPx() }
                                        .coerceAtMost(with(density) { placeableScreenWidth.toPx() }),
                                    0f
                                )
                            )
                        )
                        // Cleared so that the next finished expansion triggers this again.
                        isAnimationFinished = false
                    }
                }

                // Timed entries start no earlier than the day's interval, and RatioCalculator
                // turns their times into vertical dp positions.
                dayEntries.forEach { entry ->
                    val entryTop = entry.interval.first.coerceAtLeast(day.interval.timeInterval.first)
                    val yAxisEntrySize = BlockSize(
                        ratioCalculator.invoke(entryTop),
                        ratioCalculator.invoke(entry.interval.second)
                    )

                    // The width set first constrains the later size call, so that call only sets
                    // the block's height to bottom minus top.
                    var entryModifier: Modifier = Modifier
                        .width(cellSize.width)
                        .padding(top = yAxisEntrySize.top)
                        .size(yAxisEntrySize.bottom - yAxisEntrySize.top)
                    // In test builds without accessibility, the entry exposes its interval as text
                    // semantics in the form start^end.
                    if (isTestBuildType && !buildHasAccessibility) {
                        entryModifier = entryModifier.semantics {
                            text = buildAnnotatedString {
                                append("${entry.interval.first}^${entry.interval.second}")
                            }
                        }
                    }

                    // Tapping or activating an entry reports its uuid, if a handler was given.
                    val accessibleEntryModifier = entryModifier.accessibilityElementDISEntry(entry, accessibilityEntry) {
                        onEntryClicked?.invoke(it.uuid)
                    }

                    // A resource colour takes precedence over a plain colour, and either uses the
                    // style's opacity or 1 when none is set. With neither, no background is added.
                    val colorResBackground = entry.style?.colorRes?.let {
                        Modifier.background(colorResource(id = it).copy(alpha = entry.style?.opacity?.value ?: 1f))
                    }
                    val background = colorResBackground
                        ?: entry.style?.color?.let {
                            Modifier.background(it.copy(alpha = entry.style?.opacity?.value ?: 1f))
                        }
                        ?: Modifier

                    Box(modifier = accessibleEntryModifier.then(background))
                }

                // The collapsed branch. Its remembered state and effect are created afresh each
                // time the day becomes unselected.
                if (day.isSelected().not()) {
                    // The span from the earliest flex start to the latest flex end sets where the
                    // summary block sits.
                    val (flexStart, flexEnd) = Day.Bundle.intervalSpan(day.bundle.entries, Day.Entry.Type.FlexDayEntry::class)

                    // Starts visible only when the day had finished expanding before it was
                    // deselected, so that the blocks can slide back in. Otherwise the summary
                    // shows at once.
                    var shouldShow by remember { mutableStateOf(isAlreadyExpanded) }
                    // Cleared here so that the next selection runs the expand animation again.
                    isAlreadyExpanded = false

                    // Keeps the expanded entries visible while they slide back into the collapsed column
                    val duration = 500
                    // Launched once each time this branch enters composition. The 500 ms wait
                    // matches the slide tween below, after which the summary replaces the sliding
                    // blocks.
                    LaunchedEffect(Unit) {
                        delay(duration.toLong())
                        shouldShow = false
                    }

                    val yAxisFlexEntrySize = BlockSize(
                        ratioCalculator.invoke(flexStart),
                        ratioCalculator.invoke(flexEnd)
                    )

                    // The collapsing blocks keep the current day width while they slide toward the
                    // first cell.
                    if (shouldShow) {
                        Box(
                            modifier = Modifier
                                .width(targetDayWidth)
                                .accessibilityClear()
                                .fillMaxHeight()
                        ) {
                            flexDayEntries.forEachIndexed { _, entry ->
                                if (entry.type is Day.Entry.Type.FlexDayEntry) {
                                    // For example, column 3 with 50dp cells starts 100dp from the
                                    // left.
                                    val distanceFromStart =
                                        cellSize.width * ((entry.type as Day.Entry.Type.FlexDayEntry).column - 1)
                                    // Starts at the expanded position. The SideEffect runs after
                                    // this composition and sets the target to 0, so the block
                                    // slides left over 500 ms.
                                    var xOffset by remember { mutableStateOf(distanceFromStart) }
                                    SideEffect { xOffset = 0.dp }

                                    val entryStart = entry.interval.first.coerceAtLeast(day.interval.timeInterval.first)
                                    val entryEnd = entry.interval.second.coerceAtMost(day.interval.timeInterval.second)
                                    val entrySize = BlockSize(
                                        ratioCalculator.invoke(entryStart),
                                        ratioCalculator.invoke(entryEnd)
                                    )

                                    val animatedXOffset by animateDpAsState(
                                        xOffset,
                                        tween(durationMillis = 500),
                                        label = "Flexible Collapse Animation"
                                    )
                                    val top = entrySize.top

                                    // An entry with a drawable gets a tiled image under its block,
                                    // moving with the same offset.
                                    entry.style?.drawableRes?.let {
                                        TileAndroidImage(
                                            it,
                                            "",
                                            modifier = Modifier
                                                .width(cellSize.width)
                                                .fillMaxHeight()
                                                .offset(animatedXOffset, top)
                                        )
                                    }

                                    // A visible entry gets its resource colour; a hidden one keeps
                                    // an empty box of the same size and offset.
                                    if (entry.isVisible()) {
                                        val blockModifier = Modifier
                                            .offset(animatedXOffset, top)
                                            .size(cellSize.width, entrySize.bottom - entrySize.top)
                                        val background = entry.style?.colorRes?.let {
                                            Modifier.background(colorResource(id = it))
                                        } ?: Modifier
                                        Box(modifier = blockModifier.then(background))
                                    } else {
                                        Box(
                                            modifier = Modifier
                                                .offset(animatedXOffset, top)
                                                .size(cellSize.width, entrySize.bottom - entrySize.top)
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // The summary is one cell wide and starts at the top of the flex span.
                    if (shouldShow.not()) {
                        val flexModifier = Modifier
                            .testId("dayInfoSelectorCollapsedDay")
                            .width(cellSize.width)
                            .padding(top = yAxisFlexEntrySize.top)
                        // The accessibility element is active only when entries are selectable and
                        // the day is editable. It announces the column count, reads the flex day
                        // through accessibilityEntry(null), and maps an index back to that flex
                        // entry's uuid.
                        Box(
                            modifier = flexModifier.accessibilityElementDISFlexEntry(
                                selectableEntriesEnabled && !isReadOnly,
                                columnsCount ?: 0,
                                { accessibilityEntry(null) },
                                { index -> onEntryClicked?.invoke(flexDayEntries[index].uuid) }
                            ),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            // A 50% overlay covering the whole flex span.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .size(yAxisFlexEntrySize.bottom - yAxisFlexEntrySize.top)
                                    .background(colorResource(id = R.color.day_info_overlay).copy(alpha = Opacity.FIFTY.value))
                            )
                            // Shows how many flex columns the day has, and shows nothing when it
                            // has none.
                            Text(
                                text = columnsCount?.toString() ?: "",
                                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_4)),
                                style = FontTextDefault().copy(fontSize = 14.sp)
                            )
                        }
                    }
                } else if (isAccessibilityOn.not()) {
                    // Replaces the animated value with the full expanded width, so the expanded
                    // box and the layers composed after it are laid out at full width.
                    targetDayWidth = cellSize.width * (columnsCount ?: 1)

                    // This box is the target of bringIntoViewRequester after expansion. With
                    // accessibility on, a selected day composes neither this box nor the collapsed
                    // one.
                    Box(
                        modifier = Modifier
                            .testId("dayInfoSelectorCollapsedDay")
                            .width(targetDayWidth)
                            .accessibilityClear()
                            .fillMaxHeight()
                            .bringIntoViewRequester(bringIntoViewRequester)
                            .onGloballyPositioned { }
                    ) {
                        flexDayEntries.forEach { entry ->
                            if (entry.type is Day.Entry.Type.FlexDayEntry) {
                                // Starts at the first cell. After this composition the SideEffect
                                // sets the target to the entry's own column, and the block slides
                                // out over 500 ms.
                                var xOffset by remember { mutableStateOf(0.dp) }
                                val distanceFromStart =
                                    cellSize.width * ((entry.type as Day.Entry.Type.FlexDayEntry).column - 1)
                                SideEffect { xOffset = distanceFromStart }

                                val entryStart = entry.interval.first.coerceAtLeast(day.interval.timeInterval.first)
                                val entryEnd = entry.interval.second.coerceAtMost(day.interval.timeInterval.second)
                                val entrySize = BlockSize(
                                    ratioCalculator.invoke(entryStart),
                                    ratioCalculator.invoke(entryEnd)
                                )

                                // When a block's slide finishes, the listener triggers the scroll
                                // into view and marks the day as expanded; after that the blocks
                                // use xOffset directly and no longer animate.
                                val animatedXOffset by animateDpAsState(
                                    targetValue = xOffset,
                                    animationSpec = tween(durationMillis = 500),
                                    label = "Flexible Expand Animation",
                                    finishedListener = {
                                        isAnimationFinished = true
                                        isAlreadyExpanded = true
                                    }
                                )
                                val top = entrySize.top

                                entry.style?.drawableRes?.let {
                                    TileAndroidImage(
                                        it,
                                        "",
                                        modifier = Modifier
                                            .accessibilityClear()
                                            .width(cellSize.width)
                                            .fillMaxHeight()
                                            .offset(if (isAlreadyExpanded) xOffset else animatedXOffset, top)
                                    )
                                }

                                // Visible entries in the expanded day can be tapped. The tap
                                // selects the entry when entries are selectable and the day is
                                // editable, and otherwise passes the tap on as a day selection.
                                if (entry.isVisible()) {
                                    var blockModifier: Modifier = Modifier
                                        .testId("dayInfoSelectorExpandedDay")
                                        .accessibilityClear()
                                        .offset(if (isAlreadyExpanded) xOffset else animatedXOffset, top)
                                        .size(cellSize.width, entrySize.bottom - entrySize.top)
                                    if (isAccessibilityOn.not()) {
                                        blockModifier = blockModifier.clickableSingle {
                                            if (!isReadOnly && selectableEntriesEnabled) {
                                                onEntryClicked?.invoke(entry.uuid)
                                            } else {
                                                onDaySelected(day)
                                            }
                                        }
                                    }
                                    val background = entry.style?.colorRes?.let {
                                        Modifier.background(colorResource(id = it))
                                    } ?: Modifier
                                    // The selection border is applied after the background so that
                                    // it draws over it.
                                    Box(modifier = blockModifier.then(background).selection(selectedEntry == entry))
                                } else {
                                    Box(
                                        modifier = Modifier
                                            .testId("dayInfoSelectorExpandedDay")
                                            .accessibilityClear()
                                            .offset(if (isAlreadyExpanded) xOffset else animatedXOffset, top)
                                            .size(cellSize.width, entrySize.bottom - entrySize.top)
                                    )
                                }
                            }
                        }
                    }
                }

                // The day's image is tinted with its style colour and opacity. dayImage is null
                // when the style has no drawableRes.
                val dayImage = day.style?.drawableRes?.let { drawableRes ->
                    val tint = day.style?.colorRes?.let {
                        colorResource(id = it).copy(alpha = day.style?.opacity?.value ?: 1f)
                    }
                    TileAndroidImage(
                        drawableRes,
                        "",
                        modifier = Modifier
                            .accessibilityClear()
                            .background(tint ?: Color.Unspecified)
                            .width(targetDayWidth)
                            .fillMaxHeight()
                    )
                }
                // Without an image, the style colour alone fills the day at its width.
                if (dayImage == null) {
                    day.style?.colorRes?.let {
                        Box(
                            modifier = Modifier
                                .accessibilityClear()
                                .background(colorResource(id = it).copy(alpha = day.style?.opacity?.value ?: 1f))
                                .width(targetDayWidth)
                                .fillMaxHeight()
                        )
                    }
                }

                // SpaceBetween pins the inner top marker to the top of the column and the inner
                // bottom marker to its bottom.
                Column(
                    modifier = Modifier
                        .width(targetDayWidth)
                        .accessibilityClear()
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Marker(
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_4)),
                        dayHasMarker = day.marker.hasInnerTopMarker,
                        markerColor = colorResource(id = R.color.day_info_marker),
                        markerDirection = MarkerDirection.UP
                    )
                    Marker(
                        dayHasMarker = day.marker.hasInnerBottomMarker,
                        markerColor = colorResource(id = R.color.day_info_marker),
                        markerDirection = MarkerDirection.DOWN
                    )
                }

                // Status and day icons sit side by side, centred along the bottom edge.
                Row(
                    modifier = Modifier
                        .width(targetDayWidth)
                        .accessibilityClear()
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom
                ) {
                    val dayStatusIcon = day.marker.dayStatusIcon
                    if (!dayStatusIcon.isNullOrBlank()) {
                        val statusIconModifier = Modifier
                            .padding(bottom = dimensionResource(id = R.dimen.spacing_6))
                            .sizeIn(dimensionResource(id = R.dimen.icon_small), dimensionResource(id = R.dimen.icon_small))
                            .testId("DashboardInfoTextEntryStatusIcon")
                        val statusIcon = iconResource(dayStatusIcon)
                        // The status icon colour is resolved from the marker's colour value
                        // through ColorUtil; with none, the icon is not tinted.
                        val statusIconColor = day.marker.dayStatusIconColor?.let {
                            ColorUtil.resolveColor(LocalContext.current, it)
                        }
                        Icon(statusIcon, "", statusIconModifier, statusIconColor ?: Color.Unspecified)
                    }

                    val dayIcon = day.marker.dayIcon
                    if (!dayIcon.isNullOrBlank()) {
                        val dayIconModifier = Modifier
                            .padding(bottom = dimensionResource(id = R.dimen.spacing_6))
                            .accessibilityClear()
                            .sizeIn(dimensionResource(id = R.dimen.icon_small), dimensionResource(id = R.dimen.icon_small))
                        Icon(iconResource(dayIcon), "", dayIconModifier)
                    }
                }

                // Composed last, so the 60% highlight covers every earlier layer of a day that is
                // not selectable.
                if (day.selectable.not()) {
                    Box(
                        modifier = Modifier
                            .width(targetDayWidth)
                            .accessibilityClear()
                            .fillMaxHeight()
                            .background(colorResource(id = R.color.surface_highlight_background).copy(alpha = Opacity.SIXTY.value))
                    )
                }
            }
        }

        // The day marker is drawn below the time column, outside the dimmed box, in its resolved
        // colour.
        val hasDayMarker = day.marker.hasDayMarker
        val dayMarkerColor = day.marker.dayMarkerColor?.let {
            ColorUtil.resolveColor(LocalContext.current, it)
        }
        Marker(
            dayHasMarker = hasDayMarker,
            markerColor = dayMarkerColor,
            markerDirection = MarkerDirection.UP
        )
    }
}
