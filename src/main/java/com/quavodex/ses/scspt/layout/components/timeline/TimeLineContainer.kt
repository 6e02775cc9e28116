/*
 * Binds a timeline view model, one per uuid, to the TimeLine composable. It collects the model's
 * UI state flow, so each emission recomposes the timeline, and it sends point and period clicks
 * back to the view model.
 */
package com.quavodex.ses.scspt.layout.components.timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

@Composable
fun TimeLineContainer(
    modifier: Modifier = Modifier,
    uuid: String,
    viewModel: AppTimeLineViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
) {
    val state by viewModel.timeLineUIState.collectAsState()

    Column(modifier = Modifier.testId(viewModel.dto)) {
        // Remembered per view model, so TimeLine gets the same lambdas across recompositions
        // instead of new callbacks each time.
        val onPointClicked: (String, String) -> Unit = remember(viewModel) {
            { id, label -> viewModel.onPointClicked(id, label) }
        }
        val onPeriodClicked: (String, String) -> Unit = remember(viewModel) {
            { id, label -> viewModel.onPeriodClicked(id, label) }
        }

        TimeLine(
            modifier = modifier
                .fillMaxSize()
                .testId("Timeline"),
            timeLineUIState = state,
            viewModel = viewModel,
            onPointClicked = onPointClicked, onPeriodClicked = onPeriodClicked
        )
    }
}
