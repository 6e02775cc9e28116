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
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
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

// Page the pager starts on, so that it can be swiped in both directions
private const val CENTER_PAGE = 16383

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
class CalendarComponent {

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
        // Large screens show the month picker as a dialog, not as a bottom sheet.
        val largeScreen = integerResource(id = 2131361877) >= 8

        val model by viewModel.bundle.collectAsState()
        val calendarType by viewModel.calendarState.collectAsState()
        val details by viewModel.details.collectAsState()
        val month = viewModel.monthPickerState.collectAsState()
        val dialogState = remember {
            mutableStateOf(false)
        }
        // Starts in the middle of the page range, so months can be paged both forward and back.
        val pagerState = rememberPagerState(initialPage = CENTER_PAGE)
        var lastPage by remember { mutableStateOf(0) }
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val monthPickerSheetState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)

        // The landscape single monthly day layout needs all three conditions; it shows no month
        // picker and sets the toolbar title instead.
        val isLandscape = nrOfColumns() == ColumnCount.FOUR.value &&
            model.isCalendarSingleMonthlyDay() &&
            configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        // Rebuilt only when the calendar state or the orientation changes.
        val type = remember(calendarType, configuration.orientation) {
            CalendarTypeHandler(context, calendarType, configuration.orientation)
        }

        // Moves an open month picker from the sheet into the dialog on large screens
        LaunchedEffect(configuration.orientation) {
            if (largeScreen && sheetState.isVisible) {
                sheetState.hide()
                dialogState.value = true
            }
        }

        LaunchedEffect(configuration.orientation) {
            if (isLandscape && model.isCalendarSingleMonthlyDay()) {
                viewModel.updateLandscapeToolBarTitle()
            }
        }

        // Runs for the whole composition. A picker request opens the dialog on large screens and
        // expands the sheet elsewhere.
        LaunchedEffect(Unit) {
            viewModel.monthPickerRequests.collect {
                if (largeScreen) {
                    dialogState.value = true
                } else {
                    sheetState.expand()
                }
            }
        }

        // Each month picked resets the pager to CENTER_PAGE, so page offsets are counted from the
        // new month.
        LaunchedEffect(month.value) {
            viewModel.onMonthSelected(month.value, model, calendarType)
            scope.launch {
                pagerState.scrollToPage(CENTER_PAGE)
            }
        }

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

        @Composable
        fun CalendarNavigationContent() {
            if (isLandscape) {
                viewModel.updateLandscapeToolBarTitle()
            } else {
                Box(
                    modifier = Modifier
                        .background(colorResource(id = 2131099754))
                        .navigationBarsPadding(),
                ) {
                    MonthPickerComponent()
                        .CreateMonthPicker(
                            sheetState,
                            dialogState,
                            mutableStateOf(month.value),
                            viewModel.accessibility,
                            viewModel.calendarBoundaries,
                        ) {
                            // A copy is passed, so the picker's value is not shared with the view
                            // model state.
                            viewModel.updateMonthPickerState(it.copy())
                        }
                }
            }
        }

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
                        viewModel.updateCalendarState(value)
                    },
                    onPageUpdated = { page ->
                        viewModel.pageDirection(lastPage, page).also { lastPage = page }
                    },
                )
            }
        }

        // Peek height 0 hides the sheet fully until a picker request expands it.
        BottomSheetScaffold(
            sheetContent = {
                CalendarNavigationContent()
            },
            modifier = modifier.fillMaxSize(),
            scaffoldState = monthPickerSheetState,
            sheetPeekHeight = 0.dp,
            sheetShape = RoundedCornerShape(
                topStart = dimensionResource(id = 2131166058),
                topEnd = dimensionResource(id = 2131166058),
            ),
            sheetDragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            CalendarContent()
        }

        // Used on large screens; dismissing only clears the flag.
        if (dialogState.value) {
            Dialog(
                onDismissRequest = { dialogState.value = false },
                properties = DialogProperties(usePlatformDefaultWidth = false),
            ) {
                CalendarNavigationContent()
            }
        }
    }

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
        val kpiLabelRequiredHeight by rememberSaveable { mutableIntStateOf(0) }
        val dayLabelRequiredHeight by rememberSaveable { mutableIntStateOf(0) }
        var exactHeight by rememberSaveable { mutableFloatStateOf(0f) }

        val density = LocalDensity.current
        // Rows too small for the multi selection layout
        val compactMultiSelection = with(density) { (exactHeight / 6).toDp() } < dimensionResource(id = 2131165368) &&
            bundle.multiSelection.enabled
        val singleMonthlyDay = bundle.isCalendarSingleMonthlyDay()
        val orientation = LocalConfiguration.current.orientation

        // Written in an effect, not during composition, so the bundle is changed only when the
        // flag flips.
        LaunchedEffect(compactMultiSelection) {
            bundle.multiSelection.compact = compactMultiSelection
        }

        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = 2131099754))
                .navigationBarsPadding(),
        ) {
            val availableHeight = with(density) { maxHeight.toPx() }

            LaunchedEffect(availableHeight, orientation, kpiLabelRequiredHeight, dayLabelRequiredHeight) {
                // The rows get what is left after the KPI and day labels. Example: 1000 px
                // available with label heights 0 leaves exactHeight 1000.
                exactHeight = availableHeight - kpiLabelRequiredHeight - dayLabelRequiredHeight
                onRequiredSizes?.invoke(exactHeight, kpiLabelRequiredHeight + dayLabelRequiredHeight)
            }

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
                        { day -> viewModel.onDateMultiSelection(day) }
                    } else {
                        null
                    },
                )
            }
        }
    }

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
        val daySize by remember { derivedStateOf { dayContainerSize } }

        val isMultiSelection = bundle.multiSelection.enabled
        val isSingleMonthly = bundle.isCalendarSingleMonthlyDay()
        val offset = anchoredDraggableState.offset
        val orientation = LocalConfiguration.current.orientation
        val density = LocalDensity.current

        // Clipped so rows moved out by the drag offset are not drawn outside the calendar.
        Box(modifier = Modifier.fillMaxSize().clipToBounds()) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (calendarType.mode.isWeekBased()) {
                    // In week based mode only the week at mode.page is drawn, not the whole month.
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
                    if (bundle.isCalendarSingleMonthlyDay().not()) {
                        DayOverlay(Modifier.anchoredPortraitOffsetByIndex(offset, exactHeight), week)
                    }
                } else {
                    // Every week gets its own vertical offset from the drag offset and its index,
                    // so rows move as the calendar opens or closes.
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
                        if (bundle.isCalendarSingleMonthlyDay().not()) {
                            DayOverlay(Modifier.anchoredPortraitOffsetByIndex(offset, exactHeight, index), week)
                        }
                    }
                }
            } else {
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
                // Overlays are drawn after all rows, so they are drawn above every week.
                if (bundle.isCalendarSingleMonthlyDay().not()) {
                    bundle.month.weeks.forEachIndexed { index, week ->
                        DayOverlay(Modifier.anchoredLandscapeOffsetByIndex(exactHeight, index), week)
                    }
                }
            }
        }
    }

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
        LaunchedEffect(pagerState.currentPage) {
            // The offset from CENTER_PAGE is the number of months moved; negative values are
            // swipes back.
            viewModel.onPageUpdated(pagerState.currentPage - CENTER_PAGE, onPageUpdated(pagerState.currentPage))
        }

        // Keyed on the multi selection object, so the view model hears of every new value.
        LaunchedEffect(bundle.multiSelection) {
            viewModel.onMultiSelectionChanged(bundle)
        }

        Box(modifier = Modifier.testId(viewModel.dto.id)) {
            var requiredHeaderHeight by remember { mutableIntStateOf(0) }
            var requiredHeight by remember { mutableFloatStateOf(0f) }
            val headerHeight by rememberUpdatedState(requiredHeaderHeight)
            val calendarHeight by rememberUpdatedState(requiredHeight)

            val density = LocalDensity.current
            val isFourColumnLayout = nrOfColumns() == ColumnCount.FOUR.value

            // One week row in the compact state is a sixth of half the calendar height; six rows
            // fit a month. Example: calendarHeight 1200 px gives halfHeight 600 and weekRowHeight
            // 100.
            val weekRowHeight = calendarHeight / 2 / 6
            val halfHeight = calendarHeight / 2
            val fullHeight = calendarHeight

            // Rebuilt whenever the measured height or the mode changes, so the anchors always
            // match the current size; a fresh state starts at the current mode instead of keeping
            // an old drag position.
            val anchoredState = remember(fullHeight, halfHeight, weekRowHeight, calendarType.mode.value) {
                AnchoredDraggableState(
                    initialValue = calendarType.mode.value,
                    anchors = DraggableAnchors {
                        // Anchor offsets grow with the visible calendar height: WEEK shows one
                        // row, HALF_MONTH half of the calendar, MONTH all of it. Before the first
                        // measurement all three are 0.
                        CalendarMode.WEEK at weekRowHeight
                        CalendarMode.HALF_MONTH at halfHeight
                        CalendarMode.MONTH at fullHeight
                    },
                    positionalThreshold = { distance -> distance * 0.5f },
                    velocityThreshold = { with(density) { 100.dp.toPx() } },
                    snapAnimationSpec = tween(350),
                    decayAnimationSpec = exponentialDecay(),
                )
            }

            // Keyed on the state object, so each rebuilt AnchoredDraggableState gets its own
            // collector and the old one is cancelled.
            LaunchedEffect(anchoredState) {
                snapshotFlow { anchoredState.settledValue }.collect { value ->
                    onCalendarStateChange(CalendarMode.fromValue(value))
                }
            }

            // Keeps the drag state in line with a mode change that comes from the view model
            // rather than from a drag.
            LaunchedEffect(calendarType.mode) {
                anchoredState.animateTo(calendarType.mode.value)
            }

            viewModel.dto
            val orientation = LocalConfiguration.current.orientation

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .anchoredDraggable(
                            state = anchoredState,
                            orientation = Orientation.Vertical,
                            enabled = !bundle.isCalendarSingleMonthlyDay(),
                        )
                        .testId("SingleCalendar")
                        .background(colorResource(id = 2131099754)),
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
                        onDayClicked = { day -> viewModel.onDayClicked(bundle, day) },
                    )

                    if (bundle.isCalendarSingleMonthlyDay().not()) {
                        // The details fill the space under the calendar. Example: calendarHeight
                        // 1200 and offset 600 give a 600 px panel placed at 600 plus the header
                        // height.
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
                                details = details,
                                onWeatherClick = { weather -> viewModel.openWeather(weather) },
                            )
                        }
                    }
                }
            } else {
                // A four column landscape single monthly day screen shows only two text lines in
                // place of the calendar.
                if (isFourColumnLayout && bundle.isCalendarSingleMonthlyDay()) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(text = stringResource(id = 2131886468), style = FontTextDefault())
                            Text(text = stringResource(id = 2131886467), style = FontTextDefault())
                        }
                    }
                    viewModel.landscapeBehavior()
                } else {
                    // In landscape the calendar and the details share the width evenly, side by
                    // side.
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
                            CreateCalendarOrientationMode(
                                viewModel = viewModel,
                                anchoredState = anchoredState,
                                pagerState = pagerState,
                                calendarType = calendarType,
                                bundle = bundle,
                                onDayClicked = { day -> viewModel.onDayClicked(bundle, day) },
                            )
                        }
                        if (bundle.isCalendarSingleMonthlyDay().not()) {
                            Column(
                                modifier = Modifier
                                    .animateContentSize()
                                    .weight(1f)
                                    .background(colorResource(id = 2131099754))
                                    .padding(start = 4.dp),
                            ) {
                                IndividualCalendarDetailsComponent.CalendarDetails(
                                    details = details,
                                    onWeatherClick = { weather -> viewModel.openWeather(weather) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DAY_VIEW_CONTAINER = "DayViewContainer"
        const val CALENDAR_LIST = "calendarList"
        const val WEEK_CONTAINER = "WeekContainer"
        const val DAY_HEADER_LABEL = "DayHeaderLabel"
        const val ENTRY_LABEL = "EntryLabel"
        const val ENTRY_DOT = "EntryDot"
    }
}
