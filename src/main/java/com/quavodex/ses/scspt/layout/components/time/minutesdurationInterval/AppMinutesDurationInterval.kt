/*
 * Shows a minutes-duration interval by collecting its view model's state and passing it to the
 * shared interval renderer, tagged with the model's test id.
 */
package com.quavodex.ses.scspt.layout.components.time.minutesdurationInterval

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.quavodex.ses.scspt.layout.components.appInterval.AppIntervalCommons
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

@Composable
fun AppMinutesDurationInterval(
    modifier: Modifier,
    uuid: String,
) {
    // Keying by uuid gives each component its own view model instance in the store, rather than
    // one shared instance per type.
    val model = viewModel<AppMinutesDurationIntervalViewModel>(key = uuid, factory = LocalViewModelProviderFactory.current)
    val state by model.state.collectAsState()
    AppIntervalCommons.AppInterval(
        modifier = modifier
            .testId(model.testId),
        model = state,
    )
}
