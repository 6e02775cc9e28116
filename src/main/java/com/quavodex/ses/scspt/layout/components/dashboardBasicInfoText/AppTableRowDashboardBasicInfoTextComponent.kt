/*
 * Renders a table-row dashboard component by collecting its view model's state and drawing the
 * contained component, if one is present, with the caller's modifier.
 */
package com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

class AppTableRowDashboardBasicInfoTextComponent {
    @Composable
    fun CreateComponent(
        modifier: Modifier = Modifier,
        uuid: String,
        viewModel: AppTableRowDashboardBasicInfoTextViewModel = viewModel(
            key = uuid,
            factory = LocalViewModelProviderFactory.current
        )
    ) {
        // A null component emits nothing, and each new state value recomposes and redraws through
        // asComposable.
        viewModel.state.collectAsState().value.component?.asComposable(modifier)
    }
}
