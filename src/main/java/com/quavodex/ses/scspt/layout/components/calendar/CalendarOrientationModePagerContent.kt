/*
 * Renders one pager page of the calendar. It keeps the exact height in sync with the orientation,
 * draws the month through the component, reports sizes to an optional callback and, for single
 * monthly day calendars, places a DayOverlay for each week. The exact height and both label
 * heights are shared mutable states read during composition, so a change to any of them recomposes
 * the page. Overlay positions come from offset modifiers that depend on orientation and mode.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import android.content.res.Configuration
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.CalendarMode
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendar
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.Month
import kotlin.Unit

internal class CalendarOrientationModePagerContent(
    private val orientation: Int,
    private val exactHeight: MutableFloatState,
    private val totalHeight: Float,
    private val kpiLabelRequiredHeight: MutableIntState,
    private val dayLabelRequiredHeight: MutableIntState,
    private val component: CalendarComponent,
    private val bundle: IndividualCalendar,
    private val anchoredState: AnchoredDraggableState<NavigationSetState>,
    private val calendarType: CalendarTypeHandler,
    private val onDayClicked: (Month.Week.Day) -> Unit,
    private val viewModel: CalendarViewModel,
    private val onRequiredSizes: ((exactHeight: Float, dayLabelRequiredHeight: Int) -> Unit)?,
    private val requiredOffset: Float
) {

    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // Re-run the height calculation whenever the orientation changes
        LaunchedEffect(orientation) {
            // heightSyncEffect gets the total height and all three states. Because the effect is
            // keyed on orientation, it starts on first composition and is cancelled and restarted
            // only when the orientation changes, not when a label height changes.
            heightSyncEffect(totalHeight, kpiLabelRequiredHeight, dayLabelRequiredHeight, exactHeight)
        }
        // Reading exactHeight here subscribes this composition to it, so a new height written by
        // the effect redraws the month.
        component.CreateCalendarMonth(
            bundle, exactHeight.floatValue, anchoredState, calendarType,
            onDayClicked, DayClickHandler(bundle, viewModel)
        )
        // Called on every composition when the callback is present. The second value is the sum of
        // both label heights, despite its parameter name; for example, 48 and 32 give 80.
        onRequiredSizes?.invoke(
            exactHeight.floatValue,
            kpiLabelRequiredHeight.intValue + dayLabelRequiredHeight.intValue
        )
        if (bundle.isCalendarSingleMonthlyDay()) {
            // Branch order matters: week based portrait is tested before plain portrait, and every
            // orientation other than portrait falls to the landscape branch.
            when {
                // In week based portrait mode only the week of the current page gets an overlay
                orientation == Configuration.ORIENTATION_PORTRAIT && calendarType.mode.isWeekBased() -> {
                    // Only the week at the Week mode's page index gets an overlay; for example,
                    // page 2 picks the third week. The offset call passes no week index.
                    val week = bundle.month.weeks[(calendarType.mode as CalendarMode.Week).page]
                    DayOverlay(
                        Modifier.anchoredPortraitOffsetByIndex(
                            requiredOffset,
                            exactHeight.floatValue
                        ),
                        week
                    )
                }

                // Plain portrait overlays every week, each shifted using requiredOffset and its
                // index.
                orientation == Configuration.ORIENTATION_PORTRAIT ->
                    bundle.month.weeks.forEachIndexed { weekIndex, week ->
                        DayOverlay(
                            Modifier.anchoredPortraitOffsetByIndex(
                                requiredOffset,
                                exactHeight.floatValue,
                                weekIndex
                            ),
                            week
                        )
                    }

                else -> {
                    // Landscape offsets use only the exact height and the week index;
                    // requiredOffset is not applied.
                    bundle.month.weeks.forEachIndexed { weekIndex, week ->
                        DayOverlay(
                            Modifier.anchoredLandscapeOffsetByIndex(
                                exactHeight.floatValue,
                                weekIndex
                            ),
                            week
                        )
                    }
                }
            }
        }
    }
}
