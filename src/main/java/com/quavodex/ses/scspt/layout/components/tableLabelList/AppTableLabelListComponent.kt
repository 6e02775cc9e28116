/*
 * Shows a list of labels stacked in a column, taken from a view model's state flow. The view model
 * is fetched per uuid through the factory from LocalViewModelProviderFactory, so each uuid keeps
 * its own instance. Each new state recomposes the column, and every entry in dataLabelList draws
 * itself through asComposable.
 */
package com.quavodex.ses.scspt.layout.components.tableLabelList

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.layout.utils.getDimensionInDp
class AppTableLabelListComponent() {

    @Composable
    fun CreateAppTableLabelList(modifier: Modifier = Modifier, uuid: String, model: AppTableLabelListViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)) {

        // collectAsState subscribes to the flow, and the delegate triggers recomposition whenever
        // a new UI model is emitted.
        val uiModel by model.state.collectAsState()

        Column(
            modifier = modifier
                .testId("bulletList")
                .padding(
                    top = getDimensionInDp(id = R.dimen.small_space),
                    bottom = getDimensionInDp(id = R.dimen.small_space)
                ),
            horizontalAlignment = Alignment.Start
        ) {
            // Entries are drawn in list order; an empty list leaves only the padded, empty column.
            uiModel.dataLabelList.forEach {
                it.asComposable()
            }
        }
    }
}
