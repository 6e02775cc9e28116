/*
 * Shows the wrapper's selected-date item above its day-info table, separated by a standard_3x
 * spacer, and renders each only when it is non-null. The view model is keyed by uuid, so each uuid
 * gets its own instance from the provider factory. Collecting state makes the column recompose on
 * each new UI model.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

@Composable
fun DayInfoSelectorWrapperComponent(
    modifier: Modifier = Modifier,
    uuid: String,
    model: DayInfoSelectorWrapperViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
) {
    val uiModel by model.state.collectAsState()
    Column(
        modifier = modifier
    ) {
        uiModel.selectedDate?.asComposable()
        Spacer(modifier = Modifier.Companion.height(dimensionResource(R.dimen.standard_3x)))
        uiModel.dayInfoTable?.asComposable()
    }
}
