/*
 * Builds the calendar's top section as a column: an optional KPI label, a row of weekday headers,
 * and the supplied pager beneath them. The label and header rows each attach a positioning
 * callback that holds one of the two shared height states, so their measured sizes can reach code
 * that reads those states. The header's padding depends on whether the calendar is single monthly
 * day and whether it collapses. The header cells come from the view model's bundle, not the
 * constructor bundle.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.utils.getDimensionInDp
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendar
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel

/**
 * Lays out the KPI label, the weekday header row and, below them, the given pager; measured label
 * heights flow back through the mutable states into the page content.
 */
@OptIn(ExperimentalPagerApi::class)
internal class CalendarOrientationModeContent(
    private val modifier: Modifier,
    private val bundle: IndividualCalendar,
    private val kpiLabelRequiredHeight: MutableIntState,
    private val isCalendarSingleMonthlyDay: Boolean,
    private val shouldCollapse: Boolean,
    private val dayLabelRequiredHeight: MutableIntState,
    private val pagerState: PagerState,
    private val viewModel: CalendarViewModel,
    private val pager: @Composable () -> Unit,
) {

    /**
     * Declared as an operator so a holder of an instance can render it with a plain call, like a
     * composable function.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = modifier
        ) {
            // The label's runtime type picks the rendering: an AppDataLabel gets a styled text
            // row, a missing label renders nothing, and any other type draws itself.
            when (val label = bundle.kpiLabel) {
                is AppDataLabel -> {
                    // The positioning callback sits before the padding and height modifiers, so
                    // the coordinates it receives cover the full row including its padding. The
                    // background also spans that padding.
                    Row(
                        modifier = Modifier
                            .background(
                                color = colorResource(id = R.color.background_component),
                                shape = RectangleShape
                            )
                            .onGloballyPositioned(
                                KpiLabelRowHeightLambda(kpiLabelRequiredHeight)
                            )
                            .padding(
                                start = getDimensionInDp(R.dimen.grid_gutter),
                                top = getDimensionInDp(R.dimen.spacing_4),
                                end = getDimensionInDp(R.dimen.grid_gutter),
                                bottom = getDimensionInDp(R.dimen.spacing_4)
                            )
                            .height(getDimensionInDp(R.dimen.calendar_orientation_height))
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceAround
                    ) {
                        // A null display value shows empty text. The weighted text fills the row
                        // and wraps to at most two lines.
                        Text(
                            text = label.displayValue ?: "",
                            modifier = Modifier
                                .weight(1f, true)
                                .padding(end = getDimensionInDp(R.dimen.padding_small))
                                .align(Alignment.CenterVertically),
                            maxLines = 2,
                            style = FontSmallDetail()
                        )
                    }
                }

                // With no label, nothing is drawn and no callback touches kpiLabelRequiredHeight,
                // so it keeps whatever value it already holds.
                null -> {}

                else -> {
                    // Other label types get only the positioning callback, so their own composable
                    // decides the layout while the shared height state still receives its
                    // coordinates.
                    val kpiLabelModifier = Modifier.onGloballyPositioned(
                        KpiLabelComposableHeightLambda(kpiLabelRequiredHeight)
                    )
                    label.asComposable(kpiLabelModifier)
                }
            }
            // The background sits outside the top padding, but the positioning callback comes
            // after it, so the reported coordinates exclude that top padding.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = R.color.background_component),
                        shape = RectangleShape
                    )
                    .run {
                        // Top padding depends on the flags: single monthly day and collapsing
                        // gives padding_small, single monthly day alone gives padding_small_tiny,
                        // and any other calendar gets none.
                        when {
                            isCalendarSingleMonthlyDay && shouldCollapse ->
                                padding(top = getDimensionInDp(R.dimen.padding_small))

                            isCalendarSingleMonthlyDay ->
                                padding(top = getDimensionInDp(R.dimen.padding_small_tiny))

                            else -> this
                        }
                    }
                    .onGloballyPositioned(DayLabelHeightLambda(dayLabelRequiredHeight))
            ) {
                // Each header entry gets one equally weighted cell, so the entries share the row
                // width evenly. An empty header model leaves the row with no cells.
                viewModel.bundle.value.headerModel.forEach { day ->
                    Row(
                        modifier = Modifier
                            .run {
                                // The two bottom-padding steps exclude each other. For a single
                                // monthly day calendar that collapses, each cell gets
                                // padding_small here and nothing in the next step. In every other
                                // case this step adds nothing and the next adds
                                // padding_small_tiny.
                                when {
                                    isCalendarSingleMonthlyDay && shouldCollapse ->
                                        padding(bottom = getDimensionInDp(R.dimen.padding_small))

                                    else -> this
                                }
                            }
                            .run {
                                if (isCalendarSingleMonthlyDay.not() || shouldCollapse.not()) {
                                    padding(bottom = getDimensionInDp(R.dimen.padding_small_tiny))
                                } else {
                                    this
                                }
                            }
                            .then(
                                Modifier
                                    .weight(
                                        1f,
                                        true
                                    )
                            ),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The second argument is true only when the current page equals 16383. For
                        // example, page 16384 gives 16384 - 16383 = 1, so the argument is false.
                        CreateCalendarHeader(day, pagerState.currentPage - 16383 == 0)
                    }
                }
            }

            // The pager comes last, so it lays out below the label and header rows.
            pager()
        }
    }
}
