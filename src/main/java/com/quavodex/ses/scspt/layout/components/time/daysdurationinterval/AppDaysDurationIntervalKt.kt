/*
 * Shows a days-duration interval: it reads the state flow of a view model obtained per uuid from
 * the local factory and hands each model to the shared interval layout, tagged with the view
 * model's test id.
 */
package com.quavodex.ses.scspt.layout.components.time.daysdurationinterval

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.quavodex.ses.scspt.layout.components.appInterval.AppIntervalCommons
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

@Composable
fun AppDaysDurationInterval(
    modifier: Modifier,
    uuid: String,
    viewModel: AppDaysDurationIntervalViewModel = viewModel(
        key = uuid,
        factory = LocalViewModelProviderFactory.current
    )
) {
    // Recomposes on each emitted model.
    val uiModel by viewModel.state.collectAsState()

    AppIntervalCommons.AppInterval(
        modifier = modifier.testId(viewModel.testId),
        model = uiModel
    )
}
