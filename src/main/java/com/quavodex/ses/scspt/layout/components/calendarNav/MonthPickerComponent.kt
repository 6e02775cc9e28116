/*
 * Draws a month-and-year picker in Jetpack Compose: a header with previous and next year arrows
 * sits above a horizontal pager, where each page index is a year and shows twelve month buttons
 * plus a Today button. There are two entry points, and they share the stepper, month and Today
 * buttons. One keeps the year and chosen month in a Hilt view model and reads the shown year back
 * from its state flow. The other keeps them in MutableState values owned by the caller and checks
 * an optional Period itself. On a pick, it hides the bottom sheet, clears the dialog flag and
 * reports the new model. In both, the pager position and the shown year are kept in step, so arrow
 * taps scroll the pager and swipes change the year.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.Column as ColumnCount
import com.quavodex.ses.scspt.domain.model.accessibility.MonthPickerA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.findLabelsOrDefault
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.utils.accessibilityButton
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.isWithinRange
import com.quavodex.ses.scspt.model.lastDayOfMonth
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.DisplayType
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.GridLayout
import com.quavodex.ses.scspt.ui.compose.floatResource
import com.quavodex.ses.scspt.ui.compose.nrOfColumns
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The opt-ins cover the experimental APIs used below: Material3 SheetState, testTagsAsResourceId,
 * and the accompanist pager.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class, ExperimentalPagerApi::class)
class MonthPickerComponent {

    companion object {
        /**
         * Loop bound for the month names. Indices 0 to 11 match the values Calendar.MONTH takes,
         * so an index can be passed straight to Calendar.set.
         */
        private const val MONTHS_IN_YEAR = 12
    }

    /**
     * View-model-driven picker. The year and month arguments seed the view model and the pager,
     * and the header year is then read back from viewModel.state.
     */
    @Composable
    fun CreateMonthPicker(
        modifier: Modifier = Modifier,
        year: Int,
        month: Int,
        isFullScreen: Boolean,
        viewModel: MonthPickerViewModel = hiltViewModel(),
    ) {
        // Keyed on Unit, so this runs once when the picker enters composition. Later changes to
        // the year or month arguments are not pushed to the view model.
        LaunchedEffect(Unit) {
            viewModel.changeYear(year)
            viewModel.changeMonth(month)
        }
        val scope = rememberCoroutineScope()
        // The page index is the year itself, and initialPage is read only when the pager state is
        // first created.
        val pagerState = rememberPagerState(initialPage = year)
        val uiState by viewModel.state.collectAsState()
        // Whenever the pager settles on another page, through a swipe or an arrow tap, that page
        // is sent to the view model as the year. The header, which reads uiState.year, then shows
        // it.
        LaunchedEffect(pagerState.currentPage) {
            viewModel.changeYear(pagerState.currentPage)
        }
        // A four-column layout spans the full width. Otherwise the picker is fixed to the side
        // column width and swallows taps, so they do not fall through to content behind it.
        val nrOfColumns = nrOfColumns()
        val testIdModifier = modifier.testId("calendarNavigation")
        var pickerModifier = if (nrOfColumns == ColumnCount.FOUR.value) {
            testIdModifier.fillMaxWidth()
        } else {
            // The trailing fillMaxWidth fills only the width the earlier width modifier already
            // fixed, so in this branch the picker stays at the side column width.
            testIdModifier
                .width(dimensionResource(id = R.dimen.side_column_width))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // Intentional no-op: consumes clicks on the picker background
                }
        }.fillMaxWidth()
        // Only in full screen does the box stretch to the available height.
        if (isFullScreen) {
            pickerModifier = pickerModifier.fillMaxHeight()
        }
        val backgroundColor = colorResource(id = R.color.surface_background)
        // In the four-column layout only the top corners are rounded, like a sheet. Otherwise all
        // four corners are.
        val shape = if (nrOfColumns == ColumnCount.FOUR.value) {
            RoundedCornerShape(
                topStart = dimensionResource(id = R.dimen.sheet_top_corner),
                topEnd = dimensionResource(id = R.dimen.sheet_top_corner),
            )
        } else {
            RoundedCornerShape(dimensionResource(id = R.dimen.sheet_top_corner))
        }
        Box(
            modifier = pickerModifier
                .background(color = backgroundColor, shape = shape)
                .padding(vertical = dimensionResource(id = R.dimen.spacing_24)),
        ) {
            // Vertical scroll lets the header, grid and Today button still be reached when the
            // height is too small for them.
            Column(
                modifier = (if (isFullScreen) Modifier.fillMaxHeight() else Modifier)
                    .verticalScroll(rememberScrollState()),
            ) {
                // An arrow tap does not change the year directly. It scrolls the pager to year ±
                // 1, and the currentPage effect above then updates the view model and this header.
                CreateHeader(
                    uiState.year,
                    viewModel,
                ) { page: Int ->
                    scope.launch {
                        // scrollToPage is a suspend function, so it runs in the scope remembered
                        // for this composition.
                        pagerState.scrollToPage(page)
                    }
                }
                // The original year and month arguments are passed here, not uiState. So the
                // highlighted month stays the one the picker was opened with, while the pages
                // change.
                CreateMonths(year, month, pagerState, viewModel)
            }
        }
    }

    /**
     * Header row for the view-model flow. Each arrow is enabled only when the view model allows
     * the neighbouring year, and a tap hands year ± 1 to the callback.
     */
    @Composable
    private fun CreateHeader(
        year: Int,
        viewModel: MonthPickerViewModel,
        callback: (index: Int) -> Unit,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.spacing_section))
                    .padding(horizontal = dimensionResource(id = R.dimen.grid_gutter))
                    .height(dimensionResource(id = R.dimen.month_picker_row_height))
                    .background(color = colorResource(id = R.color.surface_background)),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            LeftStepperButton(
                modifier = Modifier.align(Alignment.CenterVertically),
                enabled = viewModel.isYearEnabled(year - 1),
                accessibility = viewModel.accessibility,
                callback = {
                    callback.invoke(year - 1)
                },
            )
            Text(
                text = year.toString(),
                modifier = Modifier.testId("calendarNavigation_header"),
                color = colorResource(id = R.color.foreground_primary),
                style = FontCategoryLabel(),
            )
            RightStepperButton(
                modifier = Modifier.align(Alignment.CenterVertically),
                enabled = viewModel.isYearEnabled(year + 1),
                accessibility = viewModel.accessibility,
                callback = {
                    callback.invoke(year + 1)
                },
            )
        }
    }

    /**
     * Month grid for the view-model flow. Int.MAX_VALUE pages let any non-negative year be a page
     * index.
     */
    @Composable
    private fun CreateMonths(
        year: Int,
        month: Int,
        pagerState: PagerState,
        viewModel: MonthPickerViewModel,
    ) {
        // Each pager page stands for one year
        HorizontalPager(
            count = Int.MAX_VALUE,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState,
        ) { page: Int ->
            GridLayout(
                Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.grid_gutter),
                    vertical = dimensionResource(id = R.dimen.spacing_2),
                ),
                4,
                dimensionResource(id = R.dimen.spacing_2),
                dimensionResource(id = R.dimen.spacing_2) * 2,
                staggered = DisplayType.NonStaggered(false, true),
            ) {
                // The list is used only for its size and indices; each button formats its own name
                // again.
                getMonthsName().forEachIndexed { index: Int, _: String ->
                    CreateMonth(
                        modifier = Modifier,
                        monthIndex = index,
                        isSelected = page == year && index == month,
                        enabled = viewModel.isMonthEnabled(index, page),
                        accessibility = viewModel.accessibility,
                        monthCallback = { monthIdx: Int ->
                            // The page number is stored as the year, because page and year are
                            // the same value; setMonth hands the date back and closes the picker.
                            viewModel.changeYear(page)
                            viewModel.setMonth(monthIdx)
                        },
                    )
                }
                // Passed where a () -> Unit is expected, so the button calls it with no arguments
                // when tapped.
                CreateTodayButton(Modifier, MonthPickerTodayAction(viewModel::setToday))
            }
        }
    }

    /**
     * One month button. The same callback is wired to both the normal click and the accessibility
     * action, so both paths pick the same month index.
     */
    @Composable
    private fun CreateMonth(
        modifier: Modifier,
        monthIndex: Int,
        isSelected: Boolean,
        enabled: Boolean,
        accessibility: MonthPickerA11yModel,
        monthCallback: (month: Int) -> Unit,
    ) {
        // remember has no key, so the short name is formatted once per button instance and kept
        // across recompositions.
        val monthName = remember {
            mutableStateOf(getMonthName(monthIndex))
        }
        // Only test builds without accessibility get a test id with the month index and a content
        // description equal to the visible name. Other builds leave the modifier unchanged.
        val usedModifier = if (isTestBuildType && !buildHasAccessibility) {
            modifier.testId("calendarNavigation_monthButton_%d".format(monthIndex))
                .semantics(mergeDescendants = false) {
                    contentDescription = monthName.value
                }
        } else {
            modifier
        }
        // The accessibility onClick returns true to report the action as handled, after calling
        // the same callback as the button.
        Button(
            onClick = {
                monthCallback.invoke(monthIndex)
            },
            modifier = usedModifier
                .accessibilityButton(
                    text = { accessibility.formatMonthName(monthIndex) },
                    enabled = enabled,
                    onClick = {
                        monthCallback.invoke(monthIndex)
                        true
                    },
                ).height(dimensionResource(id = R.dimen.calendar_header_height))
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.month_picker_corner))),
            enabled = enabled,
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.month_picker_corner)),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (isSelected) {
                    // A selected month gets the primary fill with white text. An unselected one
                    // gets the alternate background with the theme's text colour.
                    colorResource(id = R.color.primary_fill)
                } else {
                    // Disabled months keep the alternate background, drawn at the disabled
                    // opacity.
                    colorResource(id = R.color.container_alternate_background)
                },
                disabledContainerColor = colorResource(id = R.color.container_alternate_background).copy(alpha = floatResource(R.dimen.opacity_disabled)),
            ),
            border = null,
            contentPadding = PaddingValues(0.dp),
            content = {
                Text(
                    text = monthName.value,
                    color = if (isSelected) Color.White else Color.Unspecified,
                    style = FontCategoryLabel(),
                )
            },
        )
    }

    /**
     * Today button with a border, a fixed height and a minimum width. In test builds without
     * accessibility it exposes its test tag as a resource id.
     */
    @Composable
    private fun CreateTodayButton(modifier: Modifier, callback: () -> Unit) {
        Button(
            modifier = (
                if (isTestBuildType && !buildHasAccessibility) {
                    modifier.testId("calendarNavigation_todayButton")
                        .semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                        }
                } else {
                    modifier
                }
                ).height(dimensionResource(id = R.dimen.calendar_header_height))
                .defaultMinSize(minWidth = dimensionResource(id = R.dimen.month_picker_min_width))
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.month_picker_corner)))
                .background(color = colorResource(id = R.color.surface_background)),
            border = BorderStroke(dimensionResource(id = R.dimen.border_width), colorResource(id = R.color.border_subtle)),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.month_picker_corner)),
            contentPadding = PaddingValues(0.dp),
            onClick = {
                callback.invoke()
            },
            content = {
                Text(
                    text = stringResource(id = R.string.calendar_navigation_today),
                    style = FontCategoryLabel(),
                )
            },
        )
    }

    /**
     * Returns the twelve short month names in Calendar.MONTH order, index 0 first.
     */
    private fun getMonthsName(): MutableList<String> {
        val monthsList = ArrayList<String>()
        for (i in 0 until MONTHS_IN_YEAR) {
            monthsList.add(getMonthName(i))
        }
        return monthsList
    }

    /**
     * Formats the short month name ("MMM") in the default locale, using a new formatter and a
     * calendar set to the current time.
     */
    private fun getMonthName(index: Int): String {
        val sdf = SimpleDateFormat("MMM")
        val calendar = Calendar.getInstance()
        // The day is set to 1 before the month so a lenient Calendar cannot roll over. For
        // example, if today is the 31st and index is 3, setting only MONTH would ask for day 31 of
        // a 30-day month and give the next month's name.
        calendar.set(Calendar.DATE, 1)
        calendar.set(Calendar.MONTH, index)

        return sdf.format(calendar.timeInMillis)
    }

    /**
     * Left arrow. The accessibility action and the clickable both call the callback, and both are
     * off when enabled is false. The icon is then drawn at the disabled opacity.
     */
    @Composable
    private fun LeftStepperButton(
        modifier: Modifier,
        enabled: Boolean,
        accessibility: MonthPickerA11yModel,
        callback: () -> Unit,
    ) {
        // The box is sized to the icon size so the tap target and the centred icon share one area.
        Box(
            modifier = modifier
                .size(dimensionResource(id = R.dimen.month_picker_icon_size))
                .accessibilityButton(
                    text = { accessibility.findLabelsOrDefault(MonthPickerA11yModel.Key.PREVIOUS) },
                    enabled = enabled,
                    onClick = {
                        callback.invoke()
                        true
                    },
                ).clickable(
                    enabled = enabled,
                    onClick = {
                        callback.invoke()
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier.testId("calendarNavigation_previousButton"),
            ) {
                FontIcon(
                    iconName = "ICON_LEFTARROW_PLAIN",
                    tint = if (enabled) {
                        colorResource(id = R.color.month_picker_icon)
                    } else {
                        colorResource(id = R.color.month_picker_icon).copy(alpha = floatResource(R.dimen.opacity_disabled))
                    },
                    contentDescription = "",
                )
            }
        }
    }

    /**
     * Right arrow, the mirror of LeftStepperButton, with the NEXT accessibility label and its own
     * test id.
     */
    @Composable
    private fun RightStepperButton(
        modifier: Modifier,
        enabled: Boolean,
        accessibility: MonthPickerA11yModel,
        callback: () -> Unit,
    ) {
        Box(
            modifier = modifier
                .size(dimensionResource(id = R.dimen.month_picker_icon_size))
                .accessibilityButton(
                    text = { accessibility.findLabelsOrDefault(MonthPickerA11yModel.Key.NEXT) },
                    enabled = enabled,
                    onClick = {
                        callback.invoke()
                        true
                    },
                ).clickable(
                    enabled = enabled,
                    onClick = {
                        callback.invoke()
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier.testId("calendarNavigation_nextButton"),
            ) {
                FontIcon(
                    iconName = "ICON_RIGHTARROW_PLAIN",
                    tint = if (enabled) {
                        colorResource(id = R.color.month_picker_icon)
                    } else {
                        colorResource(id = R.color.month_picker_icon).copy(alpha = floatResource(R.dimen.opacity_disabled))
                    },
                    contentDescription = "",
                )
            }
        }
    }

    /**
     * When boundaries are null, every month is enabled. Otherwise the last day of the given year
     * and month must lie within the period.
     */
    private fun isMonthEnabled(year: Int, monthIndex: Int, boundaries: Period?): Boolean {
        // Only year, month and day are replaced below, so hour, minute and smaller fields keep the
        // current time of day.
        val today = Calendar.getInstance()
        // The day is set to 1 first so the month cannot roll over, then moved to its last day.
        today.set(year, monthIndex, 1)
        today.set(Calendar.DATE, today.lastDayOfMonth)

        // A month is judged by its last day alone. So a month whose last day lies outside the
        // period is disabled, even if earlier days of it are inside.
        return if (boundaries != null) {
            today.isWithinRange(
                Period(
                    start = boundaries.start,
                    end = boundaries.end,
                ),
            )
        } else {
            true
        }
    }

    /**
     * Picker driven by caller-owned state. The caller supplies the current model, the sheet and
     * dialog handles, accessibility labels, optional bounds and a callback that receives the
     * picked month.
     */
    @Composable
    fun CreateMonthPicker(
        bottomSheetState: SheetState,
        dialogState: MutableState<Boolean>,
        model: MutableState<MonthPickerModel>,
        accessibility: MonthPickerA11yModel,
        boundaries: Period?,
        callback: (MonthPickerModel) -> Unit,
    ) {
        val scope = rememberCoroutineScope()
        // Keyed on model.value, so the shown year resets to the model's year whenever the caller
        // or a pick replaces the model.
        val yearState = remember(model.value) { mutableStateOf(model.value.year) }
        // The page index is the year, and initialPage is read only when the pager state is first
        // created.
        val pagerState = rememberPagerState(initialPage = yearState.value)
        // Two-way sync: a swipe writes the page into yearState, and the next effect scrolls the
        // pager when yearState changes. Because scrolling to the page already shown changes
        // nothing, the two effects settle after one step.
        LaunchedEffect(pagerState.currentPage) {
            yearState.value = pagerState.currentPage
        }
        LaunchedEffect(yearState.value) {
            pagerState.scrollToPage(page = yearState.value)
        }
        Box(
            modifier =
                Modifier
                    .testId("calendarNavigation")
                    .fillMaxWidth()
                    .background(color = colorResource(id = R.color.surface_background))
                    .padding(vertical = dimensionResource(id = R.dimen.spacing_24)),
        ) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
            ) {
                // The header gets the same yearState and pagerState that the grid uses, so arrow
                // taps and swipes move one shared year.
                CreateHeader(
                    yearState,
                    pagerState,
                    scope,
                    accessibility,
                    boundaries,
                )
                CreateMonths(
                    yearState,
                    model,
                    pagerState,
                    bottomSheetState,
                    dialogState,
                    accessibility,
                    callback,
                    boundaries,
                )
            }
        }
    }

    /**
     * Header for the state-driven flow. Arrow enablement comes from isYearEnabled with the same
     * bounds, so the stepper stops at the first and last year of the period.
     */
    @Composable
    private fun CreateHeader(
        yearState: MutableState<Int>,
        pagerState: PagerState,
        coroutineScope: CoroutineScope,
        accessibility: MonthPickerA11yModel,
        boundaries: Period?,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.spacing_section))
                    .padding(horizontal = dimensionResource(id = R.dimen.grid_gutter))
                    .height(dimensionResource(id = R.dimen.month_picker_row_height))
                    .background(color = colorResource(id = R.color.surface_background)),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            LeftStepperButton(
                modifier = Modifier.align(Alignment.CenterVertically),
                enabled = isYearEnabled(yearState.value - 1, boundaries),
                accessibility = accessibility,
                callback = {
                    coroutineScope.launch {
                        // The year is changed first and the pager then scrolled to it. This
                        // happens in the coroutine because scrollToPage suspends.
                        yearState.value -= 1
                        pagerState.scrollToPage(page = yearState.value)
                    }
                },
            )
            Text(
                text = yearState.value.toString(),
                modifier = Modifier.testId("calendarNavigation_header"),
                style = FontCategoryLabel(),
            )
            RightStepperButton(
                modifier = Modifier.align(Alignment.CenterVertically),
                enabled = isYearEnabled(yearState.value + 1, boundaries),
                accessibility = accessibility,
                callback = {
                    coroutineScope.launch {
                        yearState.value += 1
                        pagerState.scrollToPage(page = yearState.value)
                    }
                },
            )
        }
    }

    /**
     * Month grid for the state-driven flow. Each page is a year and each button is checked against
     * the bounds with isMonthEnabled.
     */
    @Composable
    fun CreateMonths(
        yearState: MutableState<Int>,
        modelState: MutableState<MonthPickerModel>,
        pagerState: PagerState,
        bottomSheetState: SheetState,
        dialogState: MutableState<Boolean>,
        accessibility: MonthPickerA11yModel,
        callback: (MonthPickerModel) -> Unit,
        boundaries: Period?,
    ) {
        // This scope runs the pick sequence, because scrolling and hiding the sheet are suspend
        // calls.
        val scope = rememberCoroutineScope()
        // Each pager page stands for one year
        HorizontalPager(
            count = Int.MAX_VALUE,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState,
        ) { page: Int ->
            GridLayout(
                Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.grid_gutter),
                    vertical = dimensionResource(id = R.dimen.spacing_2),
                ),
                4,
                dimensionResource(id = R.dimen.spacing_2),
                2 * dimensionResource(id = R.dimen.spacing_2),
                staggered = DisplayType.NonStaggered(false, true),
            ) {
                getMonthsName().forEachIndexed { index: Int, _: String ->
                    CreateMonth(
                        modifier = Modifier,
                        monthIndex = index,
                        isSelected = page == modelState.value.year && index == modelState.value.month,
                        enabled = isMonthEnabled(page, index, boundaries),
                        accessibility = accessibility,
                        monthCallback = { monthIdx: Int ->
                            scope.launch {
                                // Order matters: the year and model are updated, the pager is
                                // moved to the picked year, then hide() suspends until the sheet
                                // is hidden. Only after that is the dialog flag cleared and the
                                // callback given the new model.
                                yearState.value = page
                                modelState.value = MonthPickerModel(
                                    year = page,
                                    month = monthIdx,
                                )
                                pagerState.scrollToPage(page = page)
                                bottomSheetState.hide()
                                dialogState.value = false
                                callback.invoke(modelState.value)
                            }
                        },
                    )
                }
                // The Today action gets every piece of state the month buttons use, so it can
                // update and close the picker the same way.
                CreateTodayButton(
                    Modifier,
                    MonthPickerComponentCreateMonthsTodayAction(
                        yearState, modelState, callback, scope, pagerState, bottomSheetState, dialogState,
                    ),
                )
            }
        }
    }

    /**
     * Inclusive check on the YEAR field of the period's start and end, and any year passes without
     * bounds. For example, if start is in year Y and end in year Y+2, the years Y to Y+2 are
     * enabled and Y-1 and Y+3 are not.
     */
    private fun isYearEnabled(
        year: Int,
        boundaries: Period?,
    ): Boolean {
        return if (boundaries != null) {
            year <= boundaries.end[Calendar.YEAR] && year >= boundaries.start[Calendar.YEAR]
        } else {
            true
        }
    }
}
