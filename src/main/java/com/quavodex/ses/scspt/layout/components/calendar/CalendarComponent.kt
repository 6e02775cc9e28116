/*
 * Draws a swipeable calendar screen with Compose: a horizontal pager of months, each built from
 * week rows of day cells with stacked multi-day entry bars, a details list and a month picker.
 * CreateCalendar collects the view model's flows and hands them down through CreateCalendarView,
 * CreateCalendarOrientationMode and CreateCalendarMonth to WeekRow, which composes CreateDayView,
 * CreateRow with Entry and EntryLabel, and the dimming layer. In portrait an
 * AnchoredDraggableState is shared by the week rows and the details panel: its offset sizes the
 * rows and positions the panel. Each day cell writes its measured size into one shared state,
 * which entry bars read for their widths. User actions such as taps, long presses, settled drags,
 * page changes and picked months go back to the view model through callbacks and handler objects.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.quavodex.ses.scspt.layout.components.calendar

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.Column as ColumnCount
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.CalendarMode
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendar
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.Month
import com.quavodex.ses.scspt.layout.components.calendarDetails.DetailModel
import com.quavodex.ses.scspt.layout.components.calendarDetails.IndividualCalendarDetailsComponent
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerComponent
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.FixedFontScaleLocalProvider
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.nrOfColumns
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.theapache64.rebugger.Rebugger
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.zIndex
import com.quavodex.ses.scspt.core.Opacity
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.Selection
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.utils.NoRippleInteractionSource
import com.quavodex.ses.scspt.layout.utils.TileAndroidImage
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.applyEither
import com.quavodex.ses.scspt.ui.compose.iconResource
import com.quavodex.ses.scspt.ui.util.ColorUtil
import kotlin.math.floor

// Page the pager starts on, so that it can be swiped in both directions
private const val CENTER_PAGE = 16383

/**
 * Holds no state of its own apart from the companion's test tag constants. The composables below
 * share the pager, the anchored drag state and the view model only through their parameters.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
class CalendarComponent {

    /**
     * Entry point of the screen. viewModel(key = uuid) gives each distinct uuid its own
     * CalendarViewModel. The view model's flows become Compose state here, the effects for toolbar
     * clicks, orientation changes and month picks are started, and a bottom sheet scaffold is
     * built with the calendar as its body and the month picker as its sheet. On large screens the
     * picker can open in a Dialog instead. UnrememberedMutableState is suppressed because the
     * picker gets a fresh state on every composition.
     */
    @SuppressLint("UnrememberedMutableState", "VisibleForTests")
    @Composable
    fun CreateCalendar(
        modifier: Modifier,
        uuid: String,
        viewModel: CalendarViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current),
    ) {
        val context = LocalContext.current
        val configuration = LocalConfiguration.current
        val scope = rememberCoroutineScope()
        // A grid of at least eight columns counts as a large screen, and there the month picker
        // moves from the sheet into the dialog.
        val largeScreen = integerResource(id = R.integer.grid_columns) >= 8

        // bundleState and calendarTypeState are kept as State objects as well as delegated values
        // because scrollToCenteredMonth gets the State objects themselves and can read their
        // values at the moment it needs them.
        val bundleState = viewModel.bundle.collectAsState()
        val calendarTypeState = viewModel.calendarState.collectAsState()
        val model by bundleState
        val calendarType by calendarTypeState
        val details by viewModel.details.collectAsState()
        // Kept as a State: its value keys the scroll effect, and the State object itself is passed
        // to scrollToCenteredMonth.
        val month = viewModel.monthPickerState.collectAsState()
        // When true, the month picker is shown in a Dialog rather than the sheet.
        // collectToolbarClicks, the orientation effect and the dialog's dismiss callback all write
        // this flag.
        val dialogState = remember {
            mutableStateOf(false)
        }
        // The pager has CENTER_PAGE * 2 + 1 pages, so the first page shown is the exact middle,
        // with 16383 pages on either side.
        val pagerState = rememberPagerState(initialPage = CENTER_PAGE)
        // Page last passed to onPageUpdated, used to derive the swipe direction. Because it starts
        // at 0, the first report of any page at or above 0 counts as FORWARD.
        var lastPage by remember { mutableStateOf(0) }
        // skipPartiallyExpanded means the sheet is either hidden or fully expanded. The same state
        // drives the scaffold, so hide() on sheetState closes the scaffold's sheet.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val monthPickerSheetState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)

        // True only in a four-column layout, in single monthly day mode and in landscape. In that
        // case the navigation content draws no picker and only refreshes the toolbar title.
        val isLandscape = nrOfColumns() == ColumnCount.FOUR.value &&
            model.isCalendarSingleMonthlyDay &&
            configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        // Rebuilt only when the calendar type or the orientation changes, so the same handler
        // instance is passed down across other recompositions.
        val type = remember(calendarType, configuration.orientation) {
            CalendarTypeHandler(context, calendarType, configuration.orientation)
        }

        // Moves an open month picker from the sheet into the dialog on large screens
        LaunchedEffect(configuration.orientation) {
            // hide() suspends until the sheet has finished hiding, so the dialog opens only after
            // the sheet is gone and the two never show at once.
            if (largeScreen && sheetState.isVisible) {
                sheetState.hide()
                dialogState.value = true
            }
        }

        // Runs again on each orientation change. isLandscape is read when the effect launches, so
        // the title is refreshed only when the new configuration meets all of its conditions.
        LaunchedEffect(configuration.orientation) {
            if (isLandscape && model.isCalendarSingleMonthlyDay) {
                viewModel.updateLandscapeToolBarTitle()
            }
        }

        // Keyed on Unit, so it starts once and runs until the composable leaves the composition.
        // It receives this coroutine scope, the sheet and dialog states, and the largeScreen value
        // read when it first launched.
        LaunchedEffect(Unit) {
            collectToolbarClicks(this, viewModel, sheetState, dialogState, largeScreen)
        }

        // A month picked moves the pager to that month's page, counted from the pivot month at
        // CENTER_PAGE.
        LaunchedEffect(month.value) {
            // Launched again for each new month.value. The pivot page is passed in so the target
            // page can be counted from CENTER_PAGE, and the State objects are passed rather than
            // their values.
            scrollToCenteredMonth(month, viewModel, CENTER_PAGE, pagerState, scope, bundleState, calendarTypeState)
        }

        // Rebugger reports which of these tracked values changed between recompositions. The map
        // is rebuilt on every composition.
        Rebugger(
            trackMap = mapOf(
                "uuid" to uuid,
                "context" to context,
                "configuration" to configuration,
                "center" to CENTER_PAGE,
                "largeScreen" to largeScreen,
                "model" to model,
                "calendarType" to calendarType,
                "details" to details,
                "month" to month,
                "dialogState" to dialogState,
                "pagerState" to pagerState,
                "lastPage" to lastPage,
                "monthPickerSheetState" to monthPickerSheetState,
                "type" to type,
                "configuration.orientation" to configuration.orientation,
                "month.value" to month.value,
            ),
        )

        // Shared by the sheet and the dialog, so the picker appears in whichever one is open. In
        // the landscape single-day case it emits nothing and calls the title update during
        // composition, which runs again on every recomposition.
        @Composable
        fun CalendarNavigationContent() {
            if (isLandscape) {
                viewModel.updateLandscapeToolBarTitle()
            } else {
                Box(
                    modifier = Modifier
                        .background(colorResource(id = R.color.surface_background))
                        .navigationBarsPadding(),
                ) {
                    // A new state seeded with month.value is made on every composition, so the
                    // picker always starts from the view model's current month. The month the user
                    // picks comes back through the trailing lambda.
                    MonthPickerComponent()
                        .CreateMonthPicker(
                            sheetState,
                            dialogState,
                            mutableStateOf(month.value),
                            viewModel.accessibility,
                            viewModel.calendarBoundaries,
                        ) {
                            // Hands the view model a copy, not the object held by the picker.
                            viewModel.updateMonthPickerState(it.copy())
                        }
                }
            }
        }

        // Runs the calendar with a fixed font scale. onPageUpdated compares each page with
        // lastPage before storing it. For example, lastPage 16383 and page 16382 give BACKWARD,
        // while reporting the same page again gives FORWARD.
        @Composable
        fun CalendarContent() {
            FixedFontScaleLocalProvider {
                CreateCalendarView(
                    pagerState = pagerState,
                    bundle = model,
                    calendarType = type,
                    details = details,
                    viewModel = viewModel,
                    onCalendarStateChange = { value ->
                        viewModel.updateCalendarMode(value)
                    },
                    onPageUpdated = { page ->
                        (if (lastPage > page) Direction.BACKWARD else Direction.FORWARD).also { lastPage = page }
                    },
                )
            }
        }

        // A peek height of 0 hides the sheet completely until it is expanded. The calendar fills
        // the scaffold body.
        BottomSheetScaffold(
            sheetContent = {
                CalendarNavigationContent()
            },
            modifier = modifier.fillMaxSize(),
            scaffoldState = monthPickerSheetState,
            sheetPeekHeight = 0.dp,
            sheetShape = RoundedCornerShape(
                topStart = dimensionResource(id = R.dimen.sheet_top_corner),
                topEnd = dimensionResource(id = R.dimen.sheet_top_corner),
            ),
            sheetDragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            CalendarContent()
        }

        // usePlatformDefaultWidth = false lets the card choose its own width. Dismissing the
        // dialog clears the flag, which removes the dialog on the next composition.
        if (dialogState.value) {
            Dialog(
                onDismissRequest = { dialogState.value = false },
                properties = DialogProperties(usePlatformDefaultWidth = false),
            ) {
                calendarCard { CalendarNavigationContent() }
            }
        }
    }

    /**
     * Measures the space it gets and subtracts the KPI label and day label heights to find
     * exactHeight, the height shared by six week rows. It reports that height to the caller and
     * builds the month pager inside CalendarOrientationModeContent.
     */
    @SuppressLint("UnusedBoxWithConstraintsScope")
    @Composable
    private fun CreateCalendarOrientationMode(
        modifier: Modifier = Modifier,
        viewModel: CalendarViewModel,
        anchoredState: AnchoredDraggableState<String>,
        pagerState: PagerState,
        calendarType: CalendarTypeHandler,
        bundle: IndividualCalendar,
        onRequiredSizes: ((Float, Int) -> Unit)? = null,
        onDayClicked: (Month.Week.Day) -> Unit,
    ) {
        // Both label heights are saveable, so they survive state restoration. They go as mutable
        // states to CalendarOrientationModeContent, and their current values are subtracted from
        // the available height.
        val kpiLabelRequiredHeight = rememberSaveable { mutableIntStateOf(0) }
        val dayLabelRequiredHeight = rememberSaveable { mutableIntStateOf(0) }
        // Starts at 0, so until the first measurement every height derived from it is 0.
        var exactHeight by rememberSaveable { mutableFloatStateOf(0f) }

        val density = LocalDensity.current
        // Rows too small for the multi selection layout
        val compactMultiSelection = with(density) { (exactHeight / 6).toDp() } < dimensionResource(id = R.dimen.calendar_small_cell_threshold) &&
            bundle.multiSelection.enabled
        val singleMonthlyDay = bundle.isCalendarSingleMonthlyDay
        val orientation = LocalConfiguration.current.orientation
        // A KPI label that comes from a features band collapses with the rows.
        LaunchedEffect(compactMultiSelection) {
            // Builds a handler from the bundle and the flag, then invokes it with this effect's
            // coroutine scope. It runs again each time the flag flips.
            OrientationModeLambda(bundle, compactMultiSelection)(this)
        }


        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.surface_background))
                .navigationBarsPadding(),
        ) {
            // maxHeight comes from BoxWithConstraints in dp and is converted to pixels, so it can
            // be combined with the integer label heights.
            val availableHeight = with(density) { maxHeight.toPx() }

            // Runs again whenever the available height, the orientation or either label height
            // changes. For example, 1200px available minus 100 and 60 gives exactHeight 1040, and
            // onRequiredSizes receives (1040f, 160).
            LaunchedEffect(availableHeight, orientation, kpiLabelRequiredHeight.intValue, dayLabelRequiredHeight.intValue) {
                exactHeight = availableHeight - kpiLabelRequiredHeight.intValue - dayLabelRequiredHeight.intValue
                onRequiredSizes?.invoke(exactHeight, kpiLabelRequiredHeight.intValue + dayLabelRequiredHeight.intValue)
            }

            // CalendarOrientationModeContent returns a function. The trailing () invokes it
            // immediately, inside this BoxWithConstraints scope.
            CalendarOrientationModeContent(
                Modifier, bundle, kpiLabelRequiredHeight, singleMonthlyDay, compactMultiSelection,
                dayLabelRequiredHeight, pagerState, viewModel,
            ) {
                // The page lambda ignores its page index, so every page draws whatever month
                // bundle holds at that moment.
                HorizontalPager(
                    count = CENTER_PAGE * 2 + 1,
                    state = pagerState,
                    modifier = modifier,
                ) {
                    CreateCalendarMonth(
                        bundle = bundle,
                        exactHeight = exactHeight,
                        anchoredDraggableState = anchoredState,
                        calendarType = calendarType,
                        onDayClick = onDayClicked,
                        onMultiSelection = if (bundle.multiSelection.enabled && !singleMonthlyDay) {
                            MultiSelectionInteraction(bundle, viewModel)
                        } else {
                            null
                        },
                    )
                }
            }()
        }
    }

    /**
     * Lays out the week rows of bundle.month inside a clipped box, so rows pushed above the top
     * are cut off. Portrait rows follow the drag offset, while landscape rows are fixed slices of
     * exactHeight.
     */
    @Composable
    fun CreateCalendarMonth(
        bundle: IndividualCalendar,
        exactHeight: Float,
        anchoredDraggableState: AnchoredDraggableState<String>,
        calendarType: CalendarTypeHandler,
        onDayClick: (Month.Week.Day) -> Unit,
        onMultiSelection: ((Month.Week.Day) -> Unit)? = null,
    ) {
        val dayContainerSize = remember { mutableStateOf(DpSize(0.dp, 0.dp)) }
        // The derived state's value is dayContainerSize itself, so daySize and dayContainerSize
        // name the same MutableState. Every WeekRow writes cell sizes into it and every entry
        // reads them back from it.
        val daySize by remember { derivedStateOf { dayContainerSize } }

        val isMultiSelection = bundle.multiSelection.enabled
        val isSingleMonthly = bundle.isCalendarSingleMonthlyDay
        // Reading the offset during composition makes this month recompose while the user drags
        // between anchors.
        val offset = anchoredDraggableState.offset
        val orientation = LocalConfiguration.current.orientation
        val density = LocalDensity.current

        Box(modifier = Modifier.fillMaxSize().clipToBounds()) {
            // Only portrait uses the drag offset. Landscape stacks all weeks at exactHeight / 6
            // each.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // In week-based modes only the week at index mode.page is drawn, placed as row 0.
                // The cast requires that isWeekBased means the mode is CalendarMode.Week, and
                // mode.page must be a valid index into weeks.
                if (calendarType.mode.isWeekBased) {
                    val mode = calendarType.mode as CalendarMode.Week
                    val week = bundle.month.weeks[mode.page]
                    Modifier.anchoredPortraitOffsetByIndex(offset, exactHeight)
                    WeekRow(
                        Modifier.anchoredPortraitOffsetByIndex(offset, exactHeight),
                        week,
                        density,
                        calendarType,
                        dayContainerSize,
                        daySize,
                        { day -> onDayClick(day) },
                        onMultiSelection,
                        isMultiSelection,
                        isSingleMonthly,
                    )
                    // Outside single monthly day mode, DayOverlay draws the selection marks and
                    // the day numbers on top of the row just composed. In single monthly day mode
                    // this function draws neither.
                    if (bundle.isCalendarSingleMonthlyDay.not()) {
                        DayOverlay(Modifier.anchoredPortraitOffsetByIndex(offset, exactHeight), week)
                    }
                } else {
                    // Month mode: each week gets its own index, so anchoredPortraitOffsetByIndex
                    // places it in its own slot.
                    bundle.month.weeks.forEachIndexed { index, week ->
                        WeekRow(
                            Modifier.anchoredPortraitOffsetByIndex(offset, exactHeight, index),
                            week,
                            density,
                            calendarType,
                            dayContainerSize,
                            daySize,
                            { day -> onDayClick(day) },
                            onMultiSelection,
                            isMultiSelection,
                            isSingleMonthly,
                        )
                        if (bundle.isCalendarSingleMonthlyDay.not()) {
                            DayOverlay(Modifier.anchoredPortraitOffsetByIndex(offset, exactHeight, index), week)
                        }
                    }
                }
            } else {
                // Every week row is composed first and all overlays afterwards in a second loop,
                // so every overlay is drawn above all rows. In portrait, each overlay follows its
                // own row instead.
                bundle.month.weeks.forEachIndexed { index, week ->
                    WeekRow(
                        Modifier.anchoredLandscapeOffsetByIndex(exactHeight, index),
                        week,
                        density,
                        calendarType,
                        dayContainerSize,
                        daySize,
                        { day -> onDayClick(day) },
                        onMultiSelection,
                        isMultiSelection,
                        isSingleMonthly,
                    )
                }
                if (bundle.isCalendarSingleMonthlyDay.not()) {
                    bundle.month.weeks.forEachIndexed { index, week ->
                        DayOverlay(Modifier.anchoredLandscapeOffsetByIndex(exactHeight, index), week)
                    }
                }
            }
        }
    }

    /**
     * Builds the drag state with anchors at one twelfth, one half and the whole of the calendar
     * height, and reports settled anchors as mode changes. It also animates to the anchor of a
     * mode set from outside. Portrait shows the draggable calendar above a details panel that
     * follows the drag offset. Landscape shows either a hint text or the calendar and details side
     * by side.
     */
    @SuppressLint("VisibleForTests", "RememberReturnType")
    @Composable
    fun CreateCalendarView(
        pagerState: PagerState,
        bundle: IndividualCalendar,
        calendarType: CalendarTypeHandler,
        details: DetailModel,
        viewModel: CalendarViewModel,
        onCalendarStateChange: (CalendarMode) -> Unit,
        onPageUpdated: (Int) -> Direction,
    ) {
        // Keyed on the pager state, so one PagerPageEffect runs for as long as the same PagerState
        // is passed in.
        LaunchedEffect(pagerState) {
            PagerPageEffect(pagerState, CENTER_PAGE, onPageUpdated, viewModel).run()
        }

        // Started again whenever bundle.multiSelection no longer equals its previous value.
        LaunchedEffect(bundle.multiSelection) {
            MultiSelectionSync(bundle, viewModel).run()
        }

        Box(modifier = Modifier.testId(viewModel.dto.uuid)) {
            // Only the portrait branch passes onRequiredSizes, so only it writes these two values.
            // They stay 0 until it reports.
            var requiredHeaderHeight by remember { mutableIntStateOf(0) }
            var requiredHeight by remember { mutableFloatStateOf(0f) }
            val headerHeight by rememberUpdatedState(requiredHeaderHeight)
            val calendarHeight by rememberUpdatedState(requiredHeight)

            val density = LocalDensity.current
            val isFourColumnLayout = nrOfColumns() == ColumnCount.FOUR.value

            // With calendarHeight 1200px, the week anchor is 100px (one of six rows in the half
            // height), the split anchor is 600px and the full anchor is 1200px. The anchored
            // offset is where the details panel starts.
            val weekRowHeight = calendarHeight / 2 / 6
            val halfHeight = calendarHeight / 2
            val fullHeight = calendarHeight

            // Rebuilt whenever a height or the mode value changes, starting at the current mode.
            // The effects keyed on anchoredState then restart. A drag past half the distance to
            // the next anchor, or a fling faster than 100dp per second, moves to that anchor using
            // a 350ms tween.
            val anchoredState = remember(fullHeight, halfHeight, weekRowHeight, calendarType.mode.value) {
                AnchoredDraggableState(
                    initialValue = calendarType.mode.value,
                    anchors = DraggableAnchors {
                        CalendarMode.WEEK_KEY at weekRowHeight
                        CalendarMode.SPLIT_MONTH_KEY at halfHeight
                        CalendarMode.FULL_MONTH_KEY at fullHeight
                    },
                    positionalThreshold = { distance -> distance * 0.5f },
                    velocityThreshold = { with(density) { 100.dp.toPx() } },
                    snapAnimationSpec = tween(350),
                    decayAnimationSpec = exponentialDecay(),
                )
            }

            // snapshotFlow emits the current settled value as soon as collection starts, then
            // again on each change. A new anchoredState therefore reports its initial mode once as
            // well.
            LaunchedEffect(anchoredState) {
                snapshotFlow { anchoredState.settledValue }.collect { value ->
                    onCalendarStateChange(CalendarMode.Modes.fromValue(value))
                }
            }

            // Moves the drag state to the anchor whose key is the mode's value when the mode
            // changes without a drag.
            LaunchedEffect(calendarType.mode) {
                anchoredState.animateTo(calendarType.mode.value)
            }

            viewModel.dto
            val orientation = LocalConfiguration.current.orientation

            // Portrait: the whole area is draggable, and the details panel is laid over the lower
            // part of the calendar.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Dragging is turned off in single monthly day mode, so the anchors can then
                // change only through calendarType.mode.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .anchoredDraggable(
                            state = anchoredState,
                            orientation = Orientation.Vertical,
                            enabled = !bundle.isCalendarSingleMonthlyDay,
                        )
                        .testId("SingleCalendar")
                        .background(colorResource(id = R.color.surface_background)),
                ) {
                    CreateCalendarOrientationMode(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.TopCenter),
                        viewModel = viewModel,
                        anchoredState = anchoredState,
                        pagerState = pagerState,
                        calendarType = calendarType,
                        bundle = bundle,
                        onRequiredSizes = { height, header ->
                            requiredHeight = height
                            requiredHeaderHeight = header
                        },
                        onDayClicked = DayClickHandler(viewModel, bundle),
                    )

                    // The panel's height is calendarHeight minus the offset, and it sits at offset
                    // plus headerHeight. With 1200px, an offset of 600 and a header of 160, it is
                    // 600px tall at y 760. At the week anchor of 100 it grows to 1100px at y 260.
                    if (bundle.isCalendarSingleMonthlyDay.not()) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(with(density) { (calendarHeight - anchoredState.offset).toDp() })
                                .offset { IntOffset(0, (anchoredState.offset + headerHeight).roundToInt()) }
                                .clipToBounds(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            IndividualCalendarDetailsComponent.CalendarDetails(
                                model = details,
                                onEntryClicked = EntryClickHandler(viewModel),
                            )
                        }
                    }
                }
            } else {
                // Landscape in a four-column single-day layout shows only two hint texts.
                // landscapeBehavior() is called during composition, so it runs again on every
                // recomposition of this branch.
                if (isFourColumnLayout && bundle.isCalendarSingleMonthlyDay) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(text = stringResource(id = R.string.calendar_landscape_title), style = FontTextDefault())
                            Text(text = stringResource(id = R.string.calendar_landscape_hint), style = FontTextDefault())
                        }
                    }
                    viewModel.landscapeBehavior()
                } else {
                    // Side by side, each column has weight 1. When single monthly day mode drops
                    // the details column, the calendar column takes the full width, and
                    // animateContentSize animates that change.
                    Row(
                        modifier = Modifier
                            .animateContentSize()
                            .fillMaxWidth()
                            .testId(CALENDAR_LIST),
                    ) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .testId("SingleCalendar"),
                        ) {
                            // No onRequiredSizes is given here, so landscape never updates the
                            // anchor heights. The pager gets the default Modifier.
                            CreateCalendarOrientationMode(
                                viewModel = viewModel,
                                anchoredState = anchoredState,
                                pagerState = pagerState,
                                calendarType = calendarType,
                                bundle = bundle,
                                onDayClicked = DayClickHandler(viewModel, bundle),
                            )
                        }
                        if (bundle.isCalendarSingleMonthlyDay.not()) {
                            Column(
                                modifier = Modifier
                                    .animateContentSize()
                                    .weight(1f)
                                    .background(colorResource(id = R.color.surface_background))
                                    .padding(start = 4.dp),
                            ) {
                                IndividualCalendarDetailsComponent.CalendarDetails(
                                    model = details,
                                    onEntryClicked = EntryClickHandler(viewModel),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Test tag strings. Apart from CALENDAR_LIST, the same values appear as string literals in the
     * tags further down.
     */
    companion object {
        const val DAY_VIEW_CONTAINER = "DayViewContainer"
        const val CALENDAR_LIST = "calendarList"
        const val WEEK_CONTAINER = "WeekContainer"
        const val DAY_HEADER_LABEL = "DayHeaderLabel"
        const val ENTRY_LABEL = "EntryLabel"
        const val ENTRY_DOT = "EntryDot"
    }
}

/**
 * Top-level values without a unit in their type. KPILabelHeight takes the same 50f as WeekHeight.
 */
val WeekHeight = 50f
val WeekDayHeight = 30f
val KPILabelHeight = WeekHeight

/**
 * Shows the header label at the top center, with the text color chosen by the model from whether
 * this is the current date.
 */
@Composable
fun CreateCalendarHeader(model: HeaderModel, isCurrentDate: Boolean) {
    Box {
        Text(
            text = model.label,
            modifier = Modifier.align(Alignment.TopCenter).testId("DayHeaderLabel"),
            color = model.getTextColor(isCurrentDate),
            style = FontCategoryLabel()
        )
    }
}

/**
 * One day cell. A tap calls onDayClick, and a long press calls onMultiSelection when one is given,
 * both without a ripple. The cell draws an optional tiled background, an optional color overlay
 * and a top divider, then leaves a gap for the day number and shows the day entry as a pill with
 * an optional status icon below.
 */
@Composable
fun CreateDayView(
    day: Month.Week.Day,
    onDayClick: (Month.Week.Day) -> Unit,
    daySize: MutableState<DpSize>,
    onMultiSelection: ((Month.Week.Day) -> Unit)? = null,
    isMultiSelectionEnabled: Boolean = false,
    isCalendarSingleMonthlyDay: Boolean = false
) {
    val view = LocalContext.current
    val interactionSource = NoRippleInteractionSource()
    // Under multi selection the entry is pushed down by a quarter of the week row height, the same
    // shift Entry applies to bars. For example, a 40dp row gives 10dp.
    val strokeWidth = if (isMultiSelectionEnabled) dimensionResource(R.dimen.calendar_week_row_height) / 4 else 0.dp
    // Only single monthly day mode can produce small cells. daySize is the shared measured cell
    // size, which is 0dp until WeekRow has measured a cell.
    val isSmallCell = isCalendarSingleMonthlyDay && daySize.value.height < dimensionResource(R.dimen.calendar_small_cell_threshold)
    // True when nrOfColumns() is at least ColumnCount.EIGHT's value. The entry box then fills the
    // cell width; otherwise it wraps its content.
    val isSmallScreen = nrOfColumns() >= ColumnCount.EIGHT.value

    Box(
        modifier = Modifier.fillMaxSize()
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = { onMultiSelection?.invoke(day) },
                onClick = { onDayClick(day) }
            )
    ) {

        // A day type with a drawable gets it tiled over the surface color, beneath the column's
        // own background color.
        day.type.backgroundRes?.let {
            TileAndroidImage(it, "", modifier = Modifier.background(colorResource(R.color.surface_background)).fillMaxSize())
        }
        val columnModifier = day.type.backgroundColor?.let { Modifier.fillMaxSize().background(colorResource(it)) }
            ?: Modifier.fillMaxSize()

        Column(modifier = columnModifier) {
            HorizontalDivider(color = colorResource(R.color.border_subtle), thickness = dimensionResource(R.dimen.border_width))

            // The spacer keeps the top band clear. DayOverlay draws the day number in a band of
            // this same height.
            Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.group_calendar_row_height))
                        .padding(bottom = dimensionResource(R.dimen.line_thickness))
                )

                // Only days that carry a day entry get the pill and the icon.
                day.dayEntry?.let { dayEntry: Month.Week.Entry.DayEntry ->

                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(strokeWidth))

                        // A null or empty hex string leaves the pill transparent. Any other string
                        // is parsed by ColorUtil.
                        val entryBackground = dayEntry.backgroundColor
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { backgroundColor -> Modifier.background(ColorUtil.parseHexColor(backgroundColor)) }
                            ?: Modifier.background(Color.Transparent)

                        Box(
                            modifier = Modifier
                                .applyEither(isSmallScreen) { fillMaxWidth() }
                                .otherwise { wrapContentWidth() }
                                .height(if (isSmallCell) dimensionResource(R.dimen.calendar_cell_small_height) else dimensionResource(R.dimen.calendar_cell_height))
                                .clip(RoundedCornerShape(dimensionResource(R.dimen.sheet_top_corner)))
                                .then(entryBackground),
                            contentAlignment = Alignment.Center
                        ) {
                            // A small cell keeps only the colored bar and drops the text.
                            if (!isSmallCell) {
                                Text(
                                    text = dayEntry.content,
                                    color = colorResource(R.color.font_primary),
                                    style = FontSmallDetail()
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_4)))

                        // The literal "NO_ICON" is treated as no icon. A missing status color is
                        // passed to resolveColor as an empty string.
                        val iconStatus: String? = dayEntry.iconStatus.takeIf { icon -> icon != "NO_ICON" }
                        iconStatus?.let { iconStatus ->
                            val statusColor: String = dayEntry.iconStatusColor ?: ""
                            Icon(
                                iconResource(iconStatus),
                                contentDescription = "",
                                modifier = Modifier.size(dimensionResource(R.dimen.icon_small)),
                                tint = ColorUtil.resolveColor(view, statusColor)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a week's application entries in stacked rows, showing only as many rows as fit into the
 * cell height, at most three. Entries in hidden rows are summed per day by
 * week.countOverlapsPerDay and shown as +n labels.
 */
@SuppressLint("ProduceStateDoesNotAssignValue")
@Composable
fun CreateRow(
    week: Month.Week,
    daySize: DpSize,
    calendarType: CalendarTypeHandler,
    isMultiSelectionEnabled: Boolean = false,
    isCalendarSingleMonthlyDay: Boolean = false
) {
    BoxWithConstraints {
        val density = LocalDensity.current
        Column(modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.border_width))) {
            // entries is a pair whose first part maps a row index to that row's entries. A null
            // entries gives an empty map, and then nothing is drawn.
            val entryRows = week.entries?.first ?: mutableMapOf<Int, List<Month.Week.Entry.ApplicationEntry>>()
            // topSpacing uses the same dimension as group_calendar_row_height, so the formula
            // below subtracts that height twice. For example, maxHeight 120dp, a 20dp row height
            // and a 20dp entrySize give floor(80/20) = 4, capped to 3. A cell shorter than the two
            // spacings gives a negative count.
            val topSpacing = dimensionResource(R.dimen.group_calendar_row_height)
            // Number of entry rows that fit into the cell, at most three
            val maxShownRows = floor(
                (this@BoxWithConstraints.maxHeight - (dimensionResource(R.dimen.group_calendar_row_height) + topSpacing)) /
                    dimensionResource(calendarType.entrySize)
            ).toInt().coerceAtMost(3)

            // Keys are compared directly with maxShownRows, so they act as zero-based row indices,
            // and rows at or beyond the limit are skipped. Each row's entries share one Box, so
            // bars in the same row overlap vertically and are told apart only by their x offsets.
            entryRows.keys.forEach { i ->
                val rowEntries = entryRows[i]
                if (i < maxShownRows) {
                    Box {
                        rowEntries?.forEach { entry ->
                            Entry(
                                entry = entry,
                                daySize = daySize,
                                calendarType = calendarType,
                                isMultiSelectionEnabled = isMultiSelectionEnabled,
                                isCalendarSingleMonthlyDay = isCalendarSingleMonthlyDay
                            )
                        }
                    }
                }
            }

            // The overflow line appears whenever some row keys go unshown. Counts are computed
            // only when at least one row fits; otherwise the Row stays empty.
            if (maxShownRows < entryRows.keys.size) {
                Row(Modifier.fillMaxWidth()) {
                    (if (maxShownRows > 0) maxShownRows else null)?.let {
                        val extensionsForDays = week.countOverlapsPerDay(it)
                        val dayModifier = Modifier.width(daySize.width).weight(1f)
                        // Seven slots of equal weight line up with the seven day cells.
                        // extensionsForDays must have indices 0 through 6.
                        for (i in 0..6) {
                            val value = extensionsForDays[i]
                            if (value > 0) {
                                Text(
                                    text = "+$value ",
                                    modifier = dayModifier.padding(start = dimensionResource(R.dimen.spacing_6)),
                                    textAlign = TextAlign.Start,
                                    style = FontSmallDetail()
                                )
                            } else {
                                Spacer(dayModifier)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One row of seven day boxes, each calendar_week_row_height tall. The range background is shifted
 * up by a quarter of that height, and the circle with the day number is anchored at the top
 * center. The tag carries the week of year.
 */
@Composable
fun DayOverlay(modifier: Modifier = Modifier, week: Month.Week) {
    Row(modifier = modifier.testId("WeekContainer_${week.weekOfYear}")) {
        week.days.forEach { day ->
            Box(
                modifier = Modifier.height(dimensionResource(R.dimen.calendar_week_row_height)).weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Box(modifier = Modifier.offset(y = -dimensionResource(R.dimen.calendar_week_row_height) / 4)) {
                    MultiSelectionBackground(day)
                }
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
                    MultiSelectionCircle(day)
                }
            }
        }
    }
}


/**
 * Draws one entry bar spanning days from to to, measured in cell widths. With 50dp cells, from 2
 * and to 5 give an x offset of 100dp and a width of 150dp. The label is emitted as a sibling with
 * the same geometry, so inside CreateRow's Box it lies on top of the bar.
 */
@Composable
fun Entry(
    entry: Month.Week.Entry.ApplicationEntry,
    daySize: DpSize,
    calendarType: CalendarTypeHandler,
    isMultiSelectionEnabled: Boolean = false,
    isCalendarSingleMonthlyDay: Boolean = false
) {
    val offsetX = daySize.width * entry.layout.from.toFloat()
    // Matches the shift of the day entry pill in CreateDayView, leaving room for the multi
    // selection band.
    val offsetY = if (isMultiSelectionEnabled) dimensionResource(R.dimen.calendar_week_row_height) / 4 else 0.dp
    val isCellSmall = isCalendarSingleMonthlyDay && daySize.height < dimensionResource(R.dimen.calendar_small_cell_threshold)

    val width = daySize.width * (entry.layout.to - entry.layout.from).toFloat()
    val height = if (isCellSmall) {
        dimensionResource(R.dimen.calendar_cell_small_height)
    } else {
        dimensionResource(calendarType.entrySize)
    }

    Box(
        modifier = Modifier
            .height(height)
            .width(width)
            .padding(bottom = dimensionResource(R.dimen.spacing_6), start = dimensionResource(R.dimen.spacing_6))
            .offset(offsetX, offsetY)
    ) {
        // placement is a list of (span, style) segments, weighted by span. SOLID draws a 20%
        // opacity fill and DASHED a tinted tile pattern. Other styles, or a null backgroundColor,
        // emit nothing, and their weight is then not reserved, so the other segments stretch to
        // fill the bar.
        Row {
            entry.placement.forEach { segment ->
                val span = segment.first.toFloat()
                val boxMod = Modifier.fillMaxSize().weight(span)
                when (segment.second) {
                    Month.Week.Entry.ApplicationEntry.Style.SOLID -> entry.backgroundColor?.let {
                        Box(modifier = boxMod.alpha(Opacity.TWENTY.value).background(ColorUtil.parseHexColor(it)))
                    }
                    Month.Week.Entry.ApplicationEntry.Style.DASHED -> entry.backgroundColor?.let {
                        TileAndroidImage(R.drawable.tile_pattern, "", tintColorCompose = ColorUtil.parseHexColor(it), modifier = boxMod)
                    }
                    else -> {}
                }
            }
        }
    }
    EntryLabel(
        entry = entry,
        collapsedDayEntry = isCellSmall,
        placeableWidth = width,
        xOffSet = offsetX,
        yOffSet = offsetY,
        calendarType = calendarType
    )
}

/**
 * Label layer for an entry bar, sized and offset exactly like the bar. It shows a colored dot at
 * the start and, when the calendar type shows labels, an optional edit icon and one ellipsized
 * line of text. The dot and the label appear only for entries not marked isExtension.
 */
@Composable
fun EntryLabel(
    entry: Month.Week.Entry.ApplicationEntry,
    collapsedDayEntry: Boolean = false,
    placeableWidth: Dp,
    xOffSet: Dp,
    yOffSet: Dp,
    calendarType: CalendarTypeHandler
) {
    val labelHeight = if (collapsedDayEntry) dimensionResource(R.dimen.calendar_cell_small_height) else dimensionResource(calendarType.entrySize)
    Box(
        modifier = Modifier
            .height(labelHeight)
            .width(placeableWidth)
            .padding(bottom = dimensionResource(R.dimen.spacing_6), start = dimensionResource(R.dimen.spacing_6))
            .offset(xOffSet, yOffSet),
        contentAlignment = Alignment.CenterStart
    ) {
        if (!entry.isExtension) {
            // The dot color falls back from dotIconColor to the parsed bar color, and then to
            // Color.Unspecified.
            val dotColor = entry.dotIconColor
                ?: entry.backgroundColor?.let { ColorUtil.parseHexColor(it) }
                ?: Color.Unspecified
            Box(
                modifier = Modifier
                    .testId("EntryDot")
                    .background(dotColor)
                    .height(dimensionResource(calendarType.entrySize))
                    .width(dimensionResource(R.dimen.calendar_legend_width))
            )
        }
        if (calendarType.isLabelsVisible && !entry.isExtension) {
            val dotPadding = if (entry.isExtension) dimensionResource(R.dimen.calendar_legend_width) else 0.dp
            Row(
                modifier = Modifier
                    .padding(start = dotPadding)
                    .padding(start = dimensionResource(R.dimen.spacing_4))
            ) {
                // The edit icon, when present, comes before the text and uses dotIconColor as its
                // tint.
                entry.dotIconEdit?.let { icon ->
                    FontIcon(
                        Modifier
                            .padding(start = dimensionResource(R.dimen.spacing_4))
                            .size(dimensionResource(R.dimen.button_text_margin))
                            .align(Alignment.CenterVertically),
                        icon,
                        entry.dotIconColor ?: Color.Unspecified,
                        contentDescription = null
                    )
                }
                Text(
                    text = entry.content,
                    style = FontSmallDetail(),
                    color = colorResource(R.color.font_primary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen.spacing_4), bottom = dimensionResource(R.dimen.border_width))
                        .fillMaxWidth()
                        .testId("EntryLabel")
                )
            }
        }
    }
}

// ===========================================================
// Animations
// ===========================================================
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun MultiSelectionBackground(day: Month.Week.Day) {

    // Shown for every selection pattern except NONE and SOLO. It fades in on a spring and has no
    // exit transition, so it vanishes at once.
    val visible = day.multiSelectionPattern != Selection.Pattern.NONE && day.multiSelectionPattern != Selection.Pattern.SOLO

    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = spring(stiffness = 400f)),
        exit = ExitTransition.None
    ) {
        // The layout block measures the child with the incoming constraints and places it at the
        // origin at its own size.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                }
        ) {
            // A band of group_calendar_row_height filled with the selection color at 20% opacity.
            val animationAlpha = Opacity.TWENTY.value
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.group_calendar_row_height))
                    .background(colorResource(R.color.selected_indicator).copy(alpha = animationAlpha))
            )
        }
    }
}

/**
 * Draws the selection circle and the day number with an optional check mark. The circle and the
 * Row are both emitted into the caller's Box, so the circle lies beneath the number. The circle
 * appears for SOLO, START and END, scaling in with a bouncier spring than it scales out.
 */
@Composable
fun MultiSelectionCircle(day: Month.Week.Day) {
    val primaryColor = colorResource(R.color.selected_indicator)
    val defaultColor = colorResource(R.color.font_primary)
    val colorSelect: Color = if (!day.isSelected) {
        defaultColor
    } else {
        primaryColor
    }

    // The text color fades between font_primary and selected_indicator whenever isSelected flips.
    val textColor by animateColorAsState(colorSelect, label = "")

    AnimatedVisibility(
        visible = day.multiSelectionPattern == Selection.Pattern.SOLO ||
            day.multiSelectionPattern == Selection.Pattern.START ||
            day.multiSelectionPattern == Selection.Pattern.END,
        enter = scaleIn(spring(dampingRatio = 0.5f, stiffness = 1500f)),
        exit = scaleOut(spring(dampingRatio = 0.75f, stiffness = 1500f))
    ) {
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.group_calendar_row_height))
                .background(colorResource(R.color.selected_indicator), CircleShape)
        )
    }

    Row(
        modifier = Modifier.fillMaxSize().testId("DayViewContainer${day.day}"),
        horizontalArrangement = Arrangement.Center
    ) {
        // Today's highlight color overrides the animated color and is not animated itself.
        val labelColor = if (day.isToday) colorResource(R.color.today_highlight) else textColor
        // Out-of-range or disabled days keep their color but drop to 20% alpha.
        Text(
            text = day.day,
            modifier = Modifier
                .semantics { contentDescription = day.day }
                .height(dimensionResource(R.dimen.group_calendar_row_height)),
            style = FontTextDefault().copy(
                color = labelColor.copy(
                    alpha = if (day.type.isOutOfRange || day.isDisabledEntry) Opacity.TWENTY.value else 1.0f
                )
            )
        )
        // Inside a Row the plain overload is called explicitly instead of the RowScope one
        androidx.compose.animation.AnimatedVisibility(
            visible = day.isSelected,
            modifier = Modifier.semantics { selected = true }
        ) {
            // The check icon is tinted with the animated text color, so it ignores the today
            // highlight.
            Box(modifier = Modifier.height(dimensionResource(R.dimen.group_calendar_row_height)), contentAlignment = Alignment.Center) {
                Icon(
                    Icons.Filled.Check,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen.spacing_4), top = dimensionResource(R.dimen.line_thickness))
                        .size(dimensionResource(R.dimen.day_icon_size)),
                    tint = textColor
                )
            }
        }
    }
}

/**
 * Pushes the entry rows below the day-number band. Reading daySize.value here recomposes the rows
 * once WeekRow has measured the cells.
 */
@Composable
private fun RenderCreateRow(
    week: Month.Week,
    calendarType: CalendarTypeHandler,
    daySize: MutableState<DpSize>,
    isMultiSelectionEnabled: Boolean = false,
    isCalendarSingleMonthlyDay: Boolean = false
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(top = dimensionResource(R.dimen.group_calendar_row_height))
    ) {
        CreateRow(
            week = week,
            daySize = daySize.value,
            calendarType = calendarType,
            isMultiSelectionEnabled = isMultiSelectionEnabled,
            isCalendarSingleMonthlyDay = isCalendarSingleMonthlyDay
        )
    }
}

/**
 * Covers each out-of-range or disabled day with the surface color at 80% opacity. Every other day
 * gets a fully transparent box.
 */
@Composable
private fun RenderOpacity(week: Month.Week) {
    Row {
        week.days.forEach { day ->
            val opacity = if (day.type.isOutOfRange || day.isDisabledEntry) Opacity.EIGHTY.value else 0.0f
            Box(modifier = Modifier.fillMaxSize().weight(1f).background(colorResource(R.color.surface_background).copy(alpha = opacity)))
        }
    }
}

/**
 * Seven cells of equal weight. After positioning, each cell writes its size in dp into dpSize; in
 * CreateCalendarMonth that is the same state object as daySize. Each cell overwrites the last, so
 * the stored value is one cell's size. The entry layer and the dimming layer are then stacked on
 * top of the cells.
 */
@Composable
fun WeekRow(
    modifier: Modifier,
    week: Month.Week,
    density: Density,
    calendarType: CalendarTypeHandler,
    dpSize: MutableState<DpSize>,
    daySize: MutableState<DpSize>,
    onDayClick: (Month.Week.Day) -> Unit,
    onMultiSelection: ((Month.Week.Day) -> Unit)? = null,
    isMultiSelectionEnabled: Boolean = false,
    isCalendarSingleMonthlyDay: Boolean = false
) {
    Box(modifier = modifier) {
        Row(modifier = Modifier.fillMaxSize()) {
            week.days.forEach { day ->
                Box(modifier = Modifier
                    .weight(1f)
                    .onGloballyPositioned { coordinates ->
                        dpSize.value = DpSize(
                            density.run { coordinates.size.width.toDp() },
                            density.run { coordinates.size.height.toDp() }
                        )
                    }
                ) {
                    CreateDayView(day = day, onDayClick = onDayClick, daySize = daySize, onMultiSelection = onMultiSelection, isMultiSelectionEnabled = isMultiSelectionEnabled, isCalendarSingleMonthlyDay = isCalendarSingleMonthlyDay)
                }
            }
        }

        // In single monthly day mode the dimming goes beneath the entries, so bars stay at full
        // strength over dimmed days. Otherwise the dimming is drawn last and covers the bars too.
        if (isCalendarSingleMonthlyDay) {
            RenderOpacity(week = week)
            RenderCreateRow(week = week, calendarType = calendarType, daySize = daySize, isMultiSelectionEnabled = isMultiSelectionEnabled, isCalendarSingleMonthlyDay = isCalendarSingleMonthlyDay)
        } else {
            RenderCreateRow(week = week, calendarType = calendarType, daySize = daySize, isMultiSelectionEnabled = isMultiSelectionEnabled, isCalendarSingleMonthlyDay = isCalendarSingleMonthlyDay)
            RenderOpacity(week = week)
        }
    }
}

//#########################################################################
// OFFSET ROW LANDSCAPE AND PORTRAIT
//#########################################################################
@SuppressLint("ModifierFactoryExtensionFunction")
@Composable
fun Modifier.anchoredLandscapeOffsetByIndex(offsetX: Float, index: Int = 0): Modifier {
    // Treats its first argument as the total height of six rows. With 600px, each row is 100px and
    // index 3 is placed at y 300.
    val density = LocalDensity.current
    val bottomHeight = offsetX / 6
    val offsetY = index * bottomHeight
    val rowModifier = Modifier.fillMaxWidth().requiredHeight(density.run { bottomHeight.toDp() })
    return then(rowModifier.offset { IntOffset(0, offsetY.toInt()) })
}

@SuppressLint("ModifierFactoryExtensionFunction")
@Composable
fun Modifier.anchoredPortraitOffsetByIndex(height: Float, width: Float, index: Int = 0): Modifier {
    // Callers pass the drag offset as height and exactHeight as width. Above half the calendar,
    // six rows of height / 6 fill the offset exactly. At or below half, rows keep the half-size
    // height of width / 12 and shift up so the last row ends at the offset. In portrait
    // exactHeight is also calendarHeight, so this row height equals the week anchor.
    val density = LocalDensity.current
    val half = width / 2
    var calcBottomHeight = height / 6

    var borderZindex = 0f
    // Typed as Number because one branch returns the Int 0 and the others return a Float.
    val yOffSet: Number = when {
        // -> Situation to big for half fill
        height <= half -> {
            calcBottomHeight = half / 6
            // For example, width 1200 and offset 300 give 100px rows: index i sits at i * 100 -
            // 300, so index 5 ends at 300. Rows 0 to 2 land above the top and are cut off by the
            // clipped box.
            val offset = index * calcBottomHeight + height - half
            // Index 0 with a negative position is held at the top with zIndex 1 so it is drawn
            // over the rows behind it. In week mode this keeps the single week visible at the week
            // anchor.
            if (index == 0 && offset < 0f) {
                borderZindex = 1f
                0
            } else {
                offset
            }
        }
        //-> Situation visual fits
        else -> index * calcBottomHeight
    }

    // requiredHeight forces the row height even when the parent's constraints are smaller.
    val rowModifier = Modifier.fillMaxWidth().requiredHeight(density.run { calcBottomHeight.toDp() })
    return then(rowModifier.offset { IntOffset(0, yOffSet.toInt()) }.zIndex(borderZindex))
}
//#########################################################################
// OFFSET ROW LANDSCAPE AND PORTRAIT
//#########################################################################
