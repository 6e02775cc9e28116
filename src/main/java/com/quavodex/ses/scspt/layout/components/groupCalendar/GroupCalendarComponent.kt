/*
 * Draws a group calendar as a horizontal strip of day columns: one per day, each with a header and
 * a list of employee rows holding that day's entries, with a floating column of employee names
 * laid over them. None of the lists scroll on their own. The scrollable modifiers on the outer Row
 * store every drag delta in the shared state fields, and every list replays that delta in a
 * LaunchedEffect, so the day columns and the name list move together. The view model's state
 * chooses between the data, empty and loading screens. Tapping an entry sends the row, the entry
 * and the cell's screen position to the view model and scrolls toward that cell. Portrait shows
 * details in a bottom sheet, while landscape shows them in a side pane, and the month picker opens
 * as a sheet or as a dialog.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.text.format.DateUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.domain.model.GroupCalendarDataUIModel
import com.quavodex.ses.scspt.domain.model.GroupCalendarEmptyUIModel
import com.quavodex.ses.scspt.domain.model.GroupCalendarLoadingUIModel
import com.quavodex.ses.scspt.domain.model.GroupCalendarUIModel
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.layout.components.calendar.SelectedModel
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerComponent
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerModel
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetailEmph
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.layout.components.statusBar.StatusBarComponent
import com.quavodex.ses.scspt.layout.utils.TileAndroidImage
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.model.toCalendar
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.FontIconContainerEmpty
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.currentFraction
import com.quavodex.ses.scspt.ui.compose.floatResource
import com.quavodex.ses.scspt.ui.compose.scaledValue
import com.quavodex.ses.scspt.ui.compose.getToScaledDp
import com.quavodex.ses.scspt.ui.util.ColorUtil
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KFunction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The scroll positions shared by every list live in this instance, so all lists drawn through one
 * instance move together and line up with each other.
 */
@Suppress("MaximumLineLength")
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
class GroupCalendarComponent {

    /**
     * Pixel offset inside the first visible item of the day strip, saved together with the index
     * at every index change and used as the strip's starting position when its state is first
     * remembered.
     */
    private val horizontalFirstVisibleItemScrollOffset = mutableIntStateOf(0)
    /**
     * Index of the first visible item in the day strip's LazyRow. It counts the leading stepper
     * item, so day column d sits at item d + 1. The strip writes it as it scrolls, the view
     * model's flow writes it in CreateRows, and a change makes the strip jump there and makes each
     * name row pick its balance for it.
     */
    internal val horizontalFirstVisibleItem = mutableIntStateOf(0)
    /**
     * Internal, so it can be set from outside this class. A change to it or to the offset below
     * makes every vertical list jump to this item and offset, and new lists start from it.
     */
    internal val verticalFirstVisibleItemIndex = mutableIntStateOf(0)
    /**
     * Pixel offset inside the item named by verticalFirstVisibleItemIndex, applied together with
     * it in every scrollToItem call.
     */
    internal val verticalFirstVisibleItemScrollOffset = mutableIntStateOf(0)
    /**
     * Latest vertical drag delta in pixels, stored by the scrollable states. Every day column and
     * the name list scroll by it in an effect keyed on its value.
     */
    internal val verticalOffset = mutableFloatStateOf(0f)
    /**
     * Vertical delta that the lists apply with animation; portrait sets it after a tap to bring
     * the tapped row toward the middle of the content.
     */
    internal val animatedVerticalOffset = mutableFloatStateOf(0f)
    /**
     * Latest horizontal delta in pixels, from a drag or from landscape centring after a tap; the
     * day strip scrolls by it.
     */
    internal val horizontalOffset = mutableFloatStateOf(0f)

    /**
     * One day column: the day's header on top and, below it, a LazyColumn of every employee row
     * for that day. The list has user scrolling turned off and follows the shared vertical fields
     * through the four effects at the end, so it stays level with the other columns and with the
     * names.
     */
    @Composable
    private fun CreateColumns(
        index: Int,
        width: Dp,
        employeeNameHeight: Dp,
        selectedModel: SelectedModel? = null,
        viewModel: GroupCalendarViewModel,
        rowList: ImmutableList<RowModel>,
        selectedPeriod: Pair<String, Period>?,
        callback: (Triple<RowModel?, GroupCalendarEntry?, Offset?>) -> Unit,
        createHeader: @Composable (Calendar) -> Unit
    ) {
        // Starts at the shared vertical position, so a column composed later, as the strip brings
        // a new day into view, opens level with the columns already on screen.
        val state = rememberLazyListState(
            verticalFirstVisibleItemIndex.value,
            verticalFirstVisibleItemScrollOffset.value
        )
        // The view model's first day moved forward by this column's index; for example, a first
        // day of the 1st with index 3 gives the 4th, which goes to both the header and the row
        // content.
        val firstDay = viewModel.getFirstDay()
        firstDay.add(Calendar.DAY_OF_YEAR, index)
        Box(modifier = Modifier.fillMaxSize()) {
            // The header is drawn first, and the list box below is pushed down by the header
            // height so the two do not overlap.
            createHeader(firstDay)
            // testTagsAsResourceId exposes the test tags below as resource ids for UI tests.
            Box(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.calendar_header_height))
                    .semantics { testTagsAsResourceId = true }
            ) {
                // scrolling is driven by the shared offsets, not by the list itself
                LazyColumn(
                    state = state,
                    userScrollEnabled = false,
                    content = RowListContentLambda(
                        rowList, index, width, selectedModel, callback, this@GroupCalendarComponent,
                        employeeNameHeight, firstDay, selectedPeriod,
                    ),
                )
            }
        }
        // Replays each new drag delta on this column's list; the effect restarts whenever the
        // stored value changes.
        LaunchedEffect(verticalOffset.value) {
            state.scrollBy(verticalOffset.floatValue)
        }
        // Same as above, but scrolls with animation, for the centring that follows a tap.
        LaunchedEffect(animatedVerticalOffset.value) {
            state.animateScrollBy(animatedVerticalOffset.floatValue)
        }
        // Two effects with the same body, one keyed on the index and one on the offset, so a
        // change to either one alone still moves the list to the pair.
        LaunchedEffect(verticalFirstVisibleItemIndex.value) {
            state.scrollToItem(verticalFirstVisibleItemIndex.intValue, verticalFirstVisibleItemScrollOffset.intValue)
        }
        // Keyed on the offset alone, so a new offset inside the same item also takes effect.
        LaunchedEffect(verticalFirstVisibleItemScrollOffset.value) {
            state.scrollToItem(verticalFirstVisibleItemIndex.intValue, verticalFirstVisibleItemScrollOffset.intValue)
        }
    }

    /**
     * Floating list of employee names drawn over the day columns. It follows the same shared
     * vertical fields as every column so each name stays above its row. It asks for the next page
     * once the last name is on screen.
     */
    @Composable
    private fun CreateEmployeeSection(
        employeeList: ImmutableList<EmployeeModel>,
        hasNextPage: Boolean,
        isLoading: Boolean,
        onLoadMore: (() -> Unit)? = null
    ) {
        // Starts at the shared vertical position, the same as each day column.
        val state =
            rememberLazyListState(
                verticalFirstVisibleItemIndex.value,
                verticalFirstVisibleItemScrollOffset.value
            )
        // userScrollEnabled is false, so the list moves only through the effects below.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true },
            state = state,
            userScrollEnabled = false
        ) {
            // One name row per employee; the list is built from uiModel.rows in RenderRows, in the
            // same order as the rows handed to each day column.
            items(employeeList) { employee ->
                CreateInfoEmployeeRow(employee)
            }
        }
        LaunchedEffect(verticalOffset.value) {
            state.scrollBy(verticalOffset.floatValue)
        }
        LaunchedEffect(animatedVerticalOffset.value) {
            state.animateScrollBy(animatedVerticalOffset.floatValue)
        }
        LaunchedEffect(verticalFirstVisibleItemIndex.value) {
            state.scrollToItem(verticalFirstVisibleItemIndex.intValue, verticalFirstVisibleItemScrollOffset.intValue)
        }
        LaunchedEffect(verticalFirstVisibleItemScrollOffset.value) {
            state.scrollToItem(verticalFirstVisibleItemIndex.intValue, verticalFirstVisibleItemScrollOffset.intValue)
        }
        // True when the last laid-out item is the list's last item. For example, with 20 employees
        // and item 19 on screen it is true; with an empty list, lastOrNull gives null and the
        // value is false.
        val isScrollToEnd by remember {
            derivedStateOf {
                val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
                lastVisibleItem != null && lastVisibleItem.index == state.layoutInfo.totalItemsCount - 1
            }
        }
        // This runs in composition, not in an effect, so it fires on each recomposition while all
        // three conditions hold; only the hasNextPage and isLoading flags stop repeated calls.
        if (isScrollToEnd && hasNextPage && !isLoading) {
            onLoadMore?.invoke()
        }
    }

    /**
     * One employee's cell for one day. If any entry is DISABLED, the whole cell shows as a shaded
     * box with a centred line. Otherwise the cell shows entries of level 0 and 1 as bars, with a
     * "+n" count below them for deeper levels. When the row is selected, border lines are drawn
     * around it.
     */
    @Composable
    internal fun CreateEntries(
        row: RowModel,
        entries: ImmutableList<GroupCalendarEntry>,
        width: Dp,
        employeeNameHeight: Dp,
        todayMillis: Long,
        selectedPeriod: Pair<String, Period>?,
        callback: (Triple<RowModel, GroupCalendarEntry, Offset>) -> Unit
    ) {
        // The cell's position in the root, refreshed on each placement and sent with a tap so the
        // caller can scroll toward it.
        val position = remember { mutableStateOf(Offset(0f, 0f)) }
        val today = todayMillis.toCalendar()
        // The selected period counts only for the row it names: for selectedPeriod ("3", p), row
        // "3" gets p and every other row gets null.
        val selectedPeriodValue =
            if (selectedPeriod?.first == row.rowNumber) selectedPeriod?.second else null
        Box(
            modifier = Modifier
                .onGloballyPositioned { position.value = it.positionInRoot() }
                .fillMaxSize()
        ) {
            // One DISABLED entry is enough to replace every other entry in the cell.
            if (entries.any { it.type == EntryType.DISABLED }) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(end = dimensionResource(R.dimen.border_width), bottom = dimensionResource(R.dimen.border_width))
                        .background(colorResource(R.color.button_surface_background))
                ) {
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxSize(0.6f)
                            .align(Alignment.Center),
                        color = colorResource(R.color.surface_highlight_background),
                        thickness = dimensionResource(R.dimen.line_thickness)
                    )
                }
            } else {
                // The top padding of employeeNameHeight leaves room for the floating name row that
                // CreateEmployeeSection draws over this area.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = employeeNameHeight)
                ) {
                    // filterEntry drops BALANCE and DISABLED entries; of the rest, only levels 0
                    // and 1 are drawn, and deeper levels are only counted in the "+n" label.
                    entries.filter { filterEntry(it) }.forEachIndexed { _, entry ->
                        if (entry.level <= 1) {
                            // Adds spaceAbove empty slots of one row height before the entry;
                            // spaceAbove = 2 pushes it down two slots. These slots lack the bottom
                            // spacing that each entry has.
                            if (entry.spaceAbove > 0) {
                                for (space in 1..entry.spaceAbove) {
                                    Spacer(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(dimensionResource(R.dimen.group_calendar_row_height).scaledValue)
                                    )
                                }
                            }
                            // The density turns the dp distance below into pixels for the initial
                            // scroll.
                            val density = LocalDensity.current.density
                            // An entry spanning several days is drawn as one bar width × total
                            // wide, and a disabled scroll shifts it to this day's part. For
                            // example, with width 100dp, density 2 and order 1, the initial scroll
                            // is 200 px, so the second day's cell shows the bar's second 100dp.
                            // rememberScrollState uses this value only when first remembered.
                            var entryModifier = Modifier
                                .padding(bottom = dimensionResource(R.dimen.spacing_6))
                                .height(dimensionResource(R.dimen.group_calendar_row_height).scaledValue)
                                .fillMaxWidth()
                                .horizontalScroll(
                                    rememberScrollState((density * width * entry.order).value.toInt()),
                                    enabled = false
                                )
                            // Interrupted entries get no solid fill; a tinted tile pattern draws
                            // their background instead.
                            if (!entry.isInterrupted) {
                                entryModifier = entry.backgroundColor?.let {
                                    // The fill is the entry's colour with its alpha replaced by a
                                    // dimension resource value; without a backgroundColor, the
                                    // modifier stays unchanged.
                                    entryModifier.background(it.copy(alpha = floatResource(R.dimen.calendar_entry_alpha)))
                                } ?: entryModifier
                            }
                            Box(
                                modifier = entryModifier.clickable {
                                    callback(Triple(row, entry, position.value))
                                }
                            ) {
                                if (entry.isInterrupted) {
                                    // The pattern covers the whole span, width × total, so it
                                    // scrolls along with the bar.
                                    TileAndroidImage(
                                        R.drawable.tile_pattern,
                                        "",
                                        tintColorCompose = entry.backgroundColor,
                                        modifier = Modifier
                                            .width(width * entry.total)
                                            .height(dimensionResource(R.dimen.group_calendar_row_height).scaledValue)
                                    )
                                }
                                // The row is as wide as the whole span, so the label cuts off only
                                // at the end of the multi-day bar and not at each day's edge.
                                Row(
                                    modifier = Modifier.width(width * entry.total),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The dot is a full-height strip of the legend width. Without
                                    // a dotColor it stays transparent but still takes its space,
                                    // so labels stay lined up.
                                    var dotModifier = Modifier.testId("EntryDot")
                                    entry.dotColor?.let {
                                        dotModifier = dotModifier.background(it)
                                    }
                                    Box(
                                        modifier = dotModifier
                                            .height(dimensionResource(R.dimen.group_calendar_row_height).scaledValue)
                                            .width(dimensionResource(R.dimen.calendar_legend_width))
                                    )
                                    // A local copy, so the null check allows a smart cast.
                                    val dotIconEdit = entry.dotIconEdit
                                    if (dotIconEdit != null) {
                                        // The icon size is passed unscaled, while its box uses the
                                        // scaled size.
                                        val iconSize = dimensionResource(R.dimen.button_text_margin)
                                        FontIcon(
                                            Modifier
                                                .size(dimensionResource(R.dimen.button_text_margin).scaledValue)
                                                .align(Alignment.CenterVertically),
                                            dotIconEdit,
                                            entry.dotIconEditColor ?: Color.Unspecified,
                                            iconSize
                                        )
                                    }
                                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_4)))
                                    // The label fills the rest of the span on a single line, with
                                    // an ellipsis when it is too long.
                                    Text(
                                        modifier = Modifier
                                            .padding(end = dimensionResource(R.dimen.spacing_4))
                                            .fillMaxWidth()
                                            .testId("EntryLabel"),
                                        text = entry.label,
                                        style = FontSmallDetail(),
                                        color = colorResource(R.color.font_primary),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                    }
                    // A day without entries has no level.
                    val maxLevel = entries.maxOfOrNull { it.level } ?: 0
                    // The level is taken from every entry, including the ones filterEntry hides.
                    // From level 2 up, a box takes the remaining height, and levels above 2 add a
                    // count: a maximum level of 4 shows "+2", while a maximum level of 2 shows an
                    // empty box.
                    if (maxLevel > 1) {
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        ) {
                            val moreCount = maxLevel - 2
                            if (moreCount > 0) {
                                Text(
                                    text = "+$moreCount",
                                    modifier = Modifier
                                        .align(Alignment.BottomStart)
                                        .padding(start = dimensionResource(R.dimen.spacing_6)),
                                    style = FontSmallDetail()
                                )
                            }
                        }
                    }
                }
            }
            // Selected rows get a bottom and a top border. Vertical borders are added only on the
            // sides where the row begins or ends the selection for today and the period.
            if (row.isSelected(today, selectedPeriodValue)) {
                HorizontalDivider(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    color = colorResource(R.color.border_default),
                    thickness = dimensionResource(R.dimen.line_thickness)
                )
                // The top line sits at the header height minus spacing_6 minus two line widths.
                // For example, a 40dp header, 6dp spacing and 1dp lines place it 32dp down.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.calendar_header_height) - dimensionResource(R.dimen.spacing_6) -
                                dimensionResource(R.dimen.line_thickness) * 2
                        )
                        .align(Alignment.TopCenter),
                    color = colorResource(R.color.border_default),
                    thickness = dimensionResource(R.dimen.line_thickness)
                )
                // The start border is drawn only on the first cell of the selection.
                if (row.isStart(today, selectedPeriodValue)) {
                    VerticalDivider(
                        modifier = Modifier
                            .padding(top = dimensionResource(R.dimen.calendar_header_height) - dimensionResource(R.dimen.spacing_6) * 2)
                            .align(Alignment.CenterStart),
                        color = colorResource(R.color.border_default),
                        thickness = dimensionResource(R.dimen.line_thickness)
                    )
                }
                // The end border is drawn only on the last cell of the selection.
                if (row.isEnd(today, selectedPeriodValue)) {
                    VerticalDivider(
                        modifier = Modifier
                            .padding(top = dimensionResource(R.dimen.calendar_header_height) - dimensionResource(R.dimen.spacing_6) * 2)
                            .align(Alignment.CenterEnd),
                        color = colorResource(R.color.border_default),
                        thickness = dimensionResource(R.dimen.line_thickness)
                    )
                }
            }
        }
    }

    /**
     * Portrait calendar. A Row turns drag gestures into the shared offsets, and CreateRows draws
     * the content inside it. Details show in a bottom sheet that expands whenever details become
     * non-null. A tapped cell's position starts an animated scroll toward the middle of the
     * content, and while the sheet is open a spacer shrinks the calendar to the part above it.
     */
    @Composable
    private fun CreateGroupCalendarComponent(
        viewModel: GroupCalendarViewModel,
        bottomSheetScaffoldState: BottomSheetScaffoldState
    ) {
        val cellWidth = dimensionResource(R.dimen.label_min_width)
        // Stores the delta and reports it as fully consumed. The lists apply it through their
        // effects, not through this state.
        val state = rememberScrollableState {
            verticalOffset.floatValue = it
            it
        }
        val horizontalState = rememberScrollableState {
            horizontalOffset.floatValue = it
            it
        }
        val rowPosition = remember { mutableStateOf<Offset?>(null) }
        // Half the height left for rows, found as (screen height − header − 64dp bar) / 2. For
        // example, 2000 px − 100 − 168 gives 866 px.
        val headerHeight = with(LocalDensity.current) { dimensionResource(R.dimen.calendar_header_height).toPx() }
        val bottomBarHeight = with(LocalDensity.current) { 64.dp.toPx() }
        val screenHeight = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
        val halfContentHeight = (screenHeight - headerHeight - bottomBarHeight) / 2f
        // The content column's measured height in pixels, used to size the spacer while the sheet
        // is open.
        var contentHeight by remember { mutableStateOf(0) }
        val details by viewModel.details.collectAsState()
        val isLoading by viewModel.loadingState.collectAsState()
        val isSheetOpen = remember { mutableStateOf(false) }
        // Any non-null details value expands the sheet; a null value leaves it as it is.
        LaunchedEffect(details) {
            if (details != null) {
                bottomSheetScaffoldState.bottomSheetState.expand()
            }
        }
        // Scrolls the tapped cell's top toward the middle: a cell at y = 1500 px with a half
        // height of 866 px gives an animated scroll of 634 px.
        LaunchedEffect(rowPosition.value) {
            rowPosition.value?.let {
                animatedVerticalOffset.floatValue = it.y - halfContentHeight
            }
        }
        // The sheet counts as open as soon as any part of it shows.
        LaunchedEffect(bottomSheetScaffoldState.bottomSheetState.currentFraction) {
            isSheetOpen.value = bottomSheetScaffoldState.bottomSheetState.currentFraction > 0f
        }
        BottomSheetScaffold(
            sheetContent = {
                CalendarDetailsContent(viewModel)
            },
            modifier = Modifier.fillMaxSize(),
            scaffoldState = bottomSheetScaffoldState,
            sheetPeekHeight = 0.dp,
            sheetDragHandle = {}
        ) { _ ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .onSizeChanged { contentHeight = it.height }
            ) {
                // reverseDirection turns an upward or leftward drag into a positive delta, which
                // moves the lists forward. Both directions are disabled while the view model
                // reports loading.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .scrollable(state, Orientation.Vertical, enabled = !isLoading, reverseDirection = true)
                        .scrollable(horizontalState, Orientation.Horizontal, enabled = !isLoading, reverseDirection = true)
                        .background(colorResource(R.color.surface_background))
                ) {
                    CreateRows(
                        cellWidth,
                        details,
                        viewModel,
                        viewModel.dateFormatterManager,
                        { (row, entry, position) ->
                            position?.let { rowPosition.value = it }
                            // A null position leaves the last position in place; the view model is
                            // told about the tap either way.
                            viewModel.onEntryClicked(row, entry)
                        }
                    )
                }
                // Half the content height is given to a spacer, so the weighted Row takes the
                // other half above the open sheet.
                if (isSheetOpen.value) {
                    Spacer(modifier = Modifier.height(with(LocalDensity.current) { (contentHeight / 2).toDp() }))
                }
            }
        }
    }

    /**
     * Landscape calendar without a sheet. A tap scrolls the strip horizontally so the tapped
     * cell's centre comes to the screen centre, then tells the view model and calls onRowClicked.
     */
    @Composable
    private fun CreateGroupCalendarLandScapeComponent(
        viewModel: GroupCalendarViewModel,
        onRowClicked: (() -> Unit)? = null
    ) {
        val cellWidth = dimensionResource(R.dimen.label_min_width)
        val state = rememberScrollableState {
            verticalOffset.floatValue = it
            it
        }
        val horizontalState = rememberScrollableState {
            horizontalOffset.floatValue = it
            it
        }
        val rowPosition = remember { mutableStateOf<Offset?>(null) }
        val screenWidth = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
        // Half the screen width in pixels, the point each tapped cell is centred on.
        val halfScreenWidth = screenWidth / 2f
        val cellWidthPx = with(LocalDensity.current) { cellWidth.toPx() }
        val details by viewModel.details.collectAsState()
        LaunchedEffect(rowPosition.value) {
            rowPosition.value?.let {
                // The cell's centre is x + cellWidth / 2, and it is moved to the screen centre.
                // For example, with a 2400 px screen, a 200 px cell and x = 1800, the scroll is
                // 1800 − 1200 + 100 = 700 px.
                horizontalOffset.floatValue = it.x - halfScreenWidth + cellWidthPx / 2f
            }
        }
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .scrollable(state, Orientation.Vertical, reverseDirection = true)
                    .scrollable(horizontalState, Orientation.Horizontal, reverseDirection = true)
                    .background(colorResource(R.color.surface_background))
            ) {
                CreateRows(
                    cellWidth,
                    details,
                    viewModel,
                    viewModel.dateFormatterManager,
                    { (row, entry, position) ->
                        position?.let { rowPosition.value = it }
                        viewModel.onEntryClicked(row, entry)
                        onRowClicked?.invoke()
                    }
                )
            }
        }
    }

    /**
     * One day's header cell. It uses the label and today flag that the view model works out for
     * the date, and today's label shows in bold in the today highlight colour.
     */
    @Composable
    private fun CreateHeader(
        viewModel: GroupCalendarViewModel,
        dateMillis: Long,
        width: Dp,
    ) {
        val model = viewModel.calculateHeader(dateMillis.toCalendar())
        val state = rememberLazyListState(horizontalFirstVisibleItem.value)
        LaunchedEffect(horizontalFirstVisibleItem.value) {
            val index = horizontalFirstVisibleItem.value
            if (index != state.firstVisibleItemIndex) {
                state.scrollToItem(index, 0)
            }
        }
        Box(
            modifier = Modifier
                .background(colorResource(R.color.surface_background))
                .height(dimensionResource(R.dimen.calendar_header_height))
                .width(width)
        ) {
            Text(
                text = model.label,
                modifier = Modifier.align(Alignment.Center),
                color = if (model.isToday) colorResource(R.color.today_highlight) else colorResource(R.color.font_primary),
                fontWeight = if (model.isToday) FontWeight.Bold else null,
                textAlign = TextAlign.Center,
                style = FontCategoryLabel()
            )
        }
        LaunchedEffect(horizontalOffset.value) {
            state.scrollBy(horizontalOffset.floatValue)
        }
    }

    /**
     * One floating name row: the employee's name and, if present, a balance in parentheses. The
     * LazyItemScope receiver is needed for animateItem, which animates the row when the list
     * changes.
     */
    @Composable
    fun LazyItemScope.CreateInfoEmployeeRow(
        employee: EmployeeModel
    ) {
        // The balance is read for the first visible column and is worked out again when the
        // employee or that column changes.
        val balance = remember(employee, horizontalFirstVisibleItem.intValue) { employee.getBalance(horizontalFirstVisibleItem.intValue) }
        // The row is as high as the scaled header height plus a scaled bottom padding.
        Row(
            modifier = Modifier
                .testId("infoEmployeeFloating")
                .animateItem()
                .semantics { testTagsAsResourceId = true }
                .padding(bottom = dimensionResource(R.dimen.block_horizontal_padding).scaledValue)
                .height(dimensionResource(R.dimen.calendar_header_height).scaledValue)
                .fillMaxWidth()
        ) {
            // weight(1f, fill = false) lets a long name shrink and end in an ellipsis so the
            // balance after it stays visible.
            Text(
                text = employee.name,
                style = FontCategoryLabel(),
                color = colorResource(R.color.neutral_secondary),
                modifier = Modifier
                    .testId("infoEmployeeFloatingName")
                    .weight(1f, fill = false)
                    .padding(start = dimensionResource(R.dimen.spacing_2)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A blank balance shows nothing; otherwise it is trimmed and wrapped, so "  8h " shows
            // as " (8h)".
            if (balance.isNotBlank()) {
                Text(
                    text = " (${balance.trim()})",
                    style = FontCategoryLabel(),
                    color = colorResource(R.color.neutral_secondary),
                    modifier = Modifier
                        .testId("infoEmployeeFloatingText")
                        .padding(end = dimensionResource(R.dimen.spacing_2)),
                    maxLines = 1
                )
            }
        }
    }

    /**
     * Chooses what to draw from the view model's state: the day strip for data, the empty screen,
     * or a loading bar. Any other state draws nothing. It also copies the view model's horizontal
     * index into the shared field.
     */
    @Composable
    internal fun CreateRows(
        width: Dp,
        selectedModel: SelectedModel? = null,
        viewModel: GroupCalendarViewModel,
        dateFormatterManager: DateFormatterManager,
        callback: (Triple<RowModel?, GroupCalendarEntry?, Offset?>) -> Unit
    ) {
        // Keyed on the flow itself, so collection runs as long as this stays composed and restarts
        // only if the flow object changes.
        LaunchedEffect(viewModel.horizontalFirstVisibleItemIndex) {
            viewModel.horizontalFirstVisibleItemIndex.collect {
                horizontalFirstVisibleItem.intValue = it
            }
        }
        val state: GroupCalendarUIModel by viewModel.state.collectAsState()
        when (state) {
            is GroupCalendarDataUIModel -> {
                // A delegated property cannot be smart cast, so the state is cast explicitly in
                // each branch.
                RenderRows(
                    state as GroupCalendarDataUIModel,
                    width,
                    selectedModel,
                    viewModel,
                    dateFormatterManager,
                    callback
                )
            }

            is GroupCalendarEmptyUIModel -> {
                RenderEmptyScreen(state as GroupCalendarEmptyUIModel)
            }

            is GroupCalendarLoadingUIModel -> {
                ShowLoading()
            }

            else -> {}
        }
    }

    /**
     * Centred empty screen with an optional icon, title and text; each part is left out when its
     * value is null.
     */
    @Composable
    private fun RenderEmptyScreen(state: GroupCalendarEmptyUIModel) {
        Column(
            modifier = Modifier
                .testId(R.id.empty_screen)
                .fillMaxSize()
                .background(colorResource(R.color.surface_background)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            state.icon?.let { icon ->
                val color = state.iconColor?.let { ColorUtil.parseHexColor(it) }
                FontIconContainerEmpty(
                    iconName = icon,
                    tint = color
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
                    style = FontTitleRegular()
                )
            }
            state.text?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .testId(R.id.empty_screen_text)
                        .padding(top = dimensionResource(R.dimen.spacing_2))
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = FontSmallDetailEmph()
                )
            }
        }
    }

    /**
     * Turns the data model into the inputs for CreateStatelessRow and gives it a lambda that
     * builds the day column for each index, raising column 0 above the rest.
     */
    @Composable
    private fun RenderRows(
        uiModel: GroupCalendarDataUIModel,
        width: Dp,
        selectedModel: SelectedModel?,
        viewModel: GroupCalendarViewModel,
        dateFormatterManager: DateFormatterManager,
        callback: (Triple<RowModel?, GroupCalendarEntry?, Offset?>) -> Unit
    ) {
        // Each new model sends its start and end times to the view model as Calendars, with null
        // for a time that is missing.
        LaunchedEffect(uiModel) {
            viewModel.updateEmployeeRange(uiModel.startTime?.let { Date(it).toCalendar() }, uiModel.endTime?.let { Date(it).toCalendar() })
        }
        val selectedPeriod by viewModel.selectedPeriod.collectAsState()
        // The name list is rebuilt only when the model changes, in the same order as uiModel.rows.
        val employees by remember(uiModel) {
            derivedStateOf { uiModel.rows.map { it.employeeModel }.toImmutableList() }
        }
        val screenWidth by viewModel.screenWidth.collectAsState()
        val textStyle = FontCategoryLabel()
        val textMeasurer = rememberTextMeasurer()
        val fontScale = LocalConfiguration.current.fontScale
        // Measures one space in the name label style; its height, converted by getToScaledDp, sets
        // the room left above the entries for the name row. It is measured again only when the
        // font scale changes.
        val textLayoutResult = remember(fontScale) { textMeasurer.measure(" ", textStyle) }
        val employeeNameHeight = getToScaledDp(textLayoutResult.size.height).dp
        CreateStatelessRow(
            model = uiModel,
            employeeList = employees,
            screenWidth = screenWidth,
            getFirstDay = viewModel::getFirstDay,
            updateMonthPickerState = viewModel::updateMonthPickerState,
            updateToolbarTitle = viewModel::updateToolbarTitle,
            updateHorizontalIndex = viewModel::updateHorizontalIndex,
            dateFormatterManager = dateFormatterManager,
            updateColumnSize = viewModel::updateItemCount,
            prevRangeStepper = viewModel.dto.prevRangeStepper,
            onLoadMore = viewModel::loadMore,
            nextRangeStepper = viewModel.dto.nextRangeStepper
        ) { index ->
            if (index == 0) {
                // the first column is raised above the others
                Surface(shadowElevation = 12.dp) {
                    CreateColumns(
                        index,
                        width,
                        employeeNameHeight,
                        selectedModel,
                        viewModel,
                        uiModel.rows,
                        selectedPeriod,
                        callback
                    ) { day ->
                        CreateHeader(viewModel, day.timeInMillis, width)
                    }
                }
            } else {
                CreateColumns(
                    index,
                    width,
                    employeeNameHeight,
                    selectedModel,
                    viewModel,
                    uiModel.rows,
                    selectedPeriod,
                    callback
                ) { day ->
                    CreateHeader(viewModel, day.timeInMillis, width)
                }
            }
        }
    }

    /**
     * True for every entry type except BALANCE and DISABLED.
     */
    private fun filterEntry(it: GroupCalendarEntry): Boolean {
        return EntryType.BALANCE != it.type && EntryType.DISABLED != it.type
    }

    /**
     * Month picker on the surface background with navigation bar padding. The picker gets a new
     * MutableState wrapping the collected model on each recomposition, hence the lint suppression.
     */
    @SuppressLint("UnrememberedMutableState")
    @Composable
    fun CalendarNavigationContent(
        viewModel: GroupCalendarViewModel,
        bottomSheetState: SheetState,
        dialogState: MutableState<Boolean>
    ) {
        val monthPickerState: MonthPickerModel by viewModel.monthPickerState
            .collectAsState()
        Box(
            modifier = Modifier
                .background(colorResource(R.color.surface_background))
                .navigationBarsPadding()
        ) {
            MonthPickerComponent().CreateMonthPicker(
                bottomSheetState,
                dialogState,
                mutableStateOf(monthPickerState),
                viewModel.accessibility,
                viewModel.calendarBoundaries,
                { picked ->
                    // A picked month is passed back to the view model, which loads and shows it.
                    viewModel.updateMonthPickerState(picked)
                    // The month is zero-based, as MonthPickerModel is filled from Calendar.MONTH,
                    // so month 0 gives the 1st of January of the picked year; the time of day
                    // stays the current one.
                    viewModel.updateDate(Calendar.getInstance().apply { set(picked.year, picked.month, 1) })
                }
            )
        }
    }

    /**
     * Entry point. The month picker sheet and the portrait details sheet use two separate sheet
     * states. A toolbar click opens the picker as a dialog on screens with at least 8 grid
     * columns, and as a sheet otherwise. Portrait uses the details sheet; landscape puts a details
     * pane next to the calendar.
     */
    @SuppressLint("SwitchIntDef")
    @Composable
    fun CreateGroupCalendar(
        modifier: Modifier = Modifier,
        uuid: String? = null,
        viewModel: GroupCalendarViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
    ) {
        // skipPartiallyExpanded makes the picker sheet either hidden or fully open.
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState)
        // Whether the landscape details pane shows; kept across configuration changes, set by a
        // tap in landscape and cleared on turning to portrait.
        var isExpanded by rememberSaveable {
            mutableStateOf(false)
        }
        // The portrait details sheet's state, separate from the picker sheet's.
        val bottomSheetScaffoldState = rememberBottomSheetScaffoldState()
        val monthPickerDialogState = rememberSaveable {
            mutableStateOf(false)
        }
        // A screen counts as large when the grid_columns resource is at least 8.
        val isLargeScreen = integerResource(R.integer.grid_columns) >= 8
        val configuration: Configuration = LocalConfiguration.current
        // Collects toolbar clicks for as long as this is composed; each click opens the picker.
        LaunchedEffect(Unit) {
            viewModel.toolbarClickListener.collect {
                if (isLargeScreen) {
                    monthPickerDialogState.value = true
                } else {
                    bottomSheetState.show()
                }
            }
        }
        // On each orientation change: portrait closes the details pane, and landscape collapses
        // the portrait details sheet to its peek height, which that scaffold sets to 0dp. On large
        // screens, an open picker sheet is replaced by the dialog.
        LaunchedEffect(configuration.orientation) {
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                isExpanded = false
            } else {
                bottomSheetScaffoldState.bottomSheetState.partialExpand()
            }
            if (isLargeScreen && bottomSheetState.isVisible) {
                bottomSheetState.hide()
                monthPickerDialogState.value = true
            }
        }
        // Only portrait and landscape draw anything; any other orientation draws only the dialog
        // below.
        when (configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                BottomSheetScaffold(
                    sheetContent = {
                        CalendarNavigationContent(viewModel, bottomSheetState, monthPickerDialogState)
                    },
                    modifier = modifier.fillMaxSize(),
                    scaffoldState = scaffoldState,
                    sheetPeekHeight = 0.dp,
                    sheetShape = RoundedCornerShape(
                        topStart = dimensionResource(R.dimen.sheet_top_corner),
                        topEnd = dimensionResource(R.dimen.sheet_top_corner)
                    ),
                    sheetDragHandle = {}
                ) { _ ->
                    CreateGroupCalendarComponent(viewModel, bottomSheetScaffoldState)
                }
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                // Landscape keeps the picker sheet, but without a fixed peek height, and splits
                // the screen into the calendar and, once expanded, a details pane of equal weight.
                BottomSheetScaffold(
                    sheetContent = {
                        CalendarNavigationContent(viewModel, bottomSheetState, monthPickerDialogState)
                    },
                    modifier = modifier.fillMaxSize(),
                    scaffoldState = scaffoldState,
                    sheetShape = RoundedCornerShape(
                        topStart = dimensionResource(R.dimen.sheet_top_corner),
                        topEnd = dimensionResource(R.dimen.sheet_top_corner)
                    ),
                    sheetDragHandle = {}
                ) { _ ->
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .testId("calendarList")
                    ) {
                        Column(
                            modifier = Modifier
                                .weight(1f, true)
                                .testId("SingleCalendar")
                        ) {
                            CreateGroupCalendarLandScapeComponent(viewModel, { isExpanded = true })
                        }
                        // No enter or exit transition, so the details pane appears and disappears
                        // at once.
                        AnimatedVisibility(
                            visible = isExpanded,
                            modifier = Modifier.weight(1f, true),
                            enter = EnterTransition.None,
                            exit = ExitTransition.None
                        ) {
                            CalendarDetailsContent(viewModel)
                        }
                    }
                }
            }

            else -> {}
        }
        // The dialog holds the same picker in a card whose width comes from side_column_width,
        // since usePlatformDefaultWidth is off. Dismissing it clears the flag.
        if (monthPickerDialogState.value) {
            Dialog(
                onDismissRequest = { monthPickerDialogState.value = false },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                Card(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.side_column_width))
                        .padding(horizontal = dimensionResource(R.dimen.spacing_24)),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.sheet_top_corner))
                ) {
                    CalendarNavigationContent(viewModel, bottomSheetState, monthPickerDialogState)
                }
            }
        }
    }

    /**
     * Day strip built from parameters and the shared fields: a LazyRow holding a previous stepper,
     * one screen-wide column per element of the first row's backgroundModel, and a next stepper,
     * with the name list laid over it. As the strip scrolls, it reports the month, toolbar title,
     * first index and column size through the callbacks.
     */
    @Composable
    fun CreateStatelessRow(
        model: GroupCalendarDataUIModel,
        employeeList: ImmutableList<EmployeeModel>,
        screenWidth: Int?,
        getFirstDay: () -> Calendar,
        updateMonthPickerState: (MonthPickerModel) -> Unit,
        updateToolbarTitle: (String) -> Unit,
        updateHorizontalIndex: (Int) -> Unit,
        dateFormatterManager: DateFormatterManager,
        updateColumnSize: (Int) -> Unit,
        prevRangeStepper: AppButton?,
        nextRangeStepper: AppButton?,
        onLoadMore: () -> Unit,
        createColumns: @Composable (Int) -> Unit
    ) {
        // Starts at the saved shared index and offset, so a new composition opens where the strip
        // was.
        val listState = rememberLazyListState(
            horizontalFirstVisibleItem.value,
            horizontalFirstVisibleItemScrollOffset.value
        )
        // The number of day columns comes from the first row's backgroundModel; with no rows, only
        // the two steppers are shown.
        val row = model.rows.firstOrNull()
        val backgroundModel = row?.backgroundModel
        // Month names are read once, when first remembered.
        val monthNames: Array<String>? = remember { dateFormatterManager.dateFormatter?.monthNames }
        val context = LocalContext.current
        LaunchedEffect(listState) {
            // For each new first visible index, moves the first day forward by that index, then
            // sends its month and year to the picker. It sets the title to the month name and
            // year, or to a DateUtils month and year format when the names are missing or the
            // month is out of range.
            snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
                val day = getFirstDay().apply { add(Calendar.DAY_OF_YEAR, index) }
                val month = day.get(Calendar.MONTH)
                val year = day.get(Calendar.YEAR)
                updateMonthPickerState(MonthPickerModel(year = year, month = month))
                updateToolbarTitle(
                    monthNames?.getOrNull(month)?.let { "$it $year" }
                        ?: DateUtils.formatDateTime(
                            context,
                            day.timeInMillis,
                            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NO_MONTH_DAY
                        )
                )
            }
        }
        // Jumps only when the shared index differs from the list's own, so an index that this list
        // wrote itself does not start a second scroll.
        LaunchedEffect(horizontalFirstVisibleItem.value) {
            val index = horizontalFirstVisibleItem.value
            if (index != listState.firstVisibleItemIndex) {
                listState.scrollToItem(index, 0)
            }
        }
        // Applies each new horizontal delta from a drag or from landscape centring.
        LaunchedEffect(horizontalOffset.value) {
            listState.scrollBy(horizontalOffset.floatValue)
        }
        // Changes only when the first visible index changes, not on every pixel of scrolling.
        val firstIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
        LaunchedEffect(firstIndex) {
            // Saves the index and its offset for later compositions and reports the index to the
            // view model.
            horizontalFirstVisibleItem.intValue = firstIndex
            horizontalFirstVisibleItemScrollOffset.intValue = listState.firstVisibleItemScrollOffset
            @Suppress("UNCHECKED_CAST")
            updateHorizontalIndex(firstIndex)
        }
        // Measured pixel widths of the previous and next steppers.
        var startPadding by remember { mutableStateOf(0) }
        var endPadding by remember { mutableStateOf(0) }
        // True when the strip cannot scroll back, meaning the previous stepper is in view; atEnd
        // is the same for the next stepper.
        val atStart by remember { derivedStateOf { !listState.canScrollBackward } }
        val atEnd by remember { derivedStateOf { !listState.canScrollForward } }
        // The size of the first day column that is laid out is reported as the column size.
        LaunchedEffect(listState) {
            snapshotFlow {
                // Skips item 0 and the last item, which are the steppers. With 31 days there are
                // 33 items, so only items 1 to 31 can report a size.
                listState.layoutInfo.visibleItemsInfo.firstOrNull {
                    it.index > 0 && it.index < listState.layoutInfo.totalItemsCount - 1
                }?.size
            }.collect { size ->
                if (size != null) {
                    updateColumnSize(size)
                }
            }
        }
        Box {
            // User scrolling is off; the strip moves only through the shared index and offset
            // effects above.
            LazyRow(modifier = Modifier, state = listState, userScrollEnabled = false) {
                item {
                    RangeStepperButton(prevRangeStepper, Modifier.onSizeChanged { startPadding = it.width })
                }
                items(backgroundModel?.size ?: 0) { index ->
                    Box(modifier = Modifier.width(with(LocalDensity.current) { (screenWidth ?: 0).toDp() })) {
                        createColumns(index)
                    }
                }
                item {
                    RangeStepperButton(nextRangeStepper, Modifier.onSizeChanged { endPadding = it.width })
                }
            }
            // The name list starts below the headers and is indented by a stepper's width only
            // while that stepper is in view, so names do not cover it.
            Box(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.calendar_header_height))
                    .semantics { testTagsAsResourceId = true }
                    .padding(start = if (atStart) with(LocalDensity.current) { startPadding.toDp() } else 0.dp)
                    .padding(end = if (atEnd) with(LocalDensity.current) { endPadding.toDp() } else 0.dp)
            ) {
                CreateEmployeeSection(
                    employeeList = employeeList,
                    isLoading = model.loadingData,
                    hasNextPage = model.hasNextPage,
                    onLoadMore = onLoadMore
                )
            }
        }
    }

    /**
     * A range stepper at the start or end of the day columns: the server's button, marked as a
     * stepper, on the table container colour.
     */
    @Composable
    private fun RangeStepperButton(button: AppButton?, modifier: Modifier) {
        // The caller's modifier goes on this box, so onSizeChanged reports the box's width with
        // the button inside it.
        Box(modifier = modifier.background(colorResource(R.color.colorContainerTable)), contentAlignment = Alignment.CenterStart) {
            button?.technicalAttributes?.put("stepper", true)
            button?.asComposable(modifier = Modifier)
        }
    }

    /**
     * A full-height line one border width wide in the band colour.
     */
    @Composable
    fun CreateVerticalDivider(
        modifier: Modifier = Modifier,
    ) {
        Box(
            modifier = modifier
                .fillMaxHeight()
                .width(dimensionResource(R.dimen.border_width))
                .background(colorResource(R.color.group_calendar_band))
        )
    }

    @Composable
    fun ShowLoading() {
        // Loading shows only an indeterminate progress bar.
        StatusBarComponent().CreateIndeterminateLoadingBar()
    }
}
