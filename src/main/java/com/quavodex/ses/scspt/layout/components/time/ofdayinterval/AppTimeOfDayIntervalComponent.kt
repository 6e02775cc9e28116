/*
 * Renders one time-of-day interval: it gets the view model, observes its UI model state and draws
 * it with the shared AppInterval composable.
 */
package com.quavodex.ses.scspt.layout.components.time.ofdayinterval

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.quavodex.ses.scspt.layout.components.appInterval.AppIntervalCommons
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

@Composable
fun AppTimeOfDayInterval(modifier: Modifier, uuid: String) {
    // Keying by uuid gives each interval on screen its own view model instance from the factory.
    val viewModel: AppTimeOfDayIntervalViewModel = viewModel(
        key = uuid,
        factory = LocalViewModelProviderFactory.current
    )

    val state = viewModel.state.collectAsState()

    AppIntervalCommons.AppInterval(
        modifier = modifier,
        model = state.value
    )
}
