/*
 * Shows a date-and-time field as two cells in an interval grid, driven by a view model that is
 * looked up for each uuid. The public composable fetches the view model from the factory in the
 * composition local. It collects the view model's state flow and passes each new
 * AppIntervalUIModel to the private overload. That overload builds the grid and gives both cells
 * the same column span.
 */
package com.quavodex.ses.scspt.layout.components.appdatetime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.interval.AppIntervalUIModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.appInterval.AppIntervalCommons
import com.quavodex.ses.scspt.model.getFontScale
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

@Composable
fun AppDateTimeComponent(modifier: Modifier, uuid: String) {
    // Keying by uuid gives each uuid its own AppDateTimeViewModel in the current store owner, so
    // two components with the same uuid share one instance and its state.
    val model =
        viewModel<AppDateTimeViewModel>(
            key = uuid,
            factory = LocalViewModelProviderFactory.current,
        )
    val state by model.state.collectAsState()
    // The test id on the outer modifier comes from the view model's raw DTO, while the grid's own
    // testId comes from the mapped UI state.
    AppDateTimeComponent(
        modifier = modifier.testId(model.dto),
        model = state,
    )
}

@Composable
private fun AppDateTimeComponent(
    modifier: Modifier,
    model: AppIntervalUIModel,
) {
    val context = LocalContext.current
    // The column resource used for both components depends on whether the font scale exceeds 1.5
    val componentWidth = if (context.getFontScale > 1.5f) R.integer.span_wide else R.integer.span_date_time
    // The comparison is strict, so a font scale of exactly 1.5 still uses span_date_time and only
    // values such as 1.6 switch to span_wide.
    AppIntervalCommons.AppIntervalGrid(
        modifier = modifier,
        heading = model.heading,
        firstComponent =
            model.firstComponent?.let { date ->
                { scope, cellModifier ->
                    date.asComposable(
                        modifier = with(scope) { cellModifier.columnsRes(componentWidth) },
                    )
                }
            },
        secondComponent =
            model.secondComponent?.let { time ->
                { scope, cellModifier ->
                    time.asComposable(
                        modifier = with(scope) { cellModifier.columnsRes(componentWidth) },
                    )
                }
            },
        statusMessages = model.statusMessages,
        testId = model.testId,
    )
}
