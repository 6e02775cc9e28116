/*
 * Draws the multi-selection band: the composable fetches its view model by uuid from the shared
 * factory and collects the nullable band model. When a model is present, it stacks each child
 * container's own composable inside a full-width shadowed panel.
 */
package com.quavodex.ses.scspt.layout.components.appTableMultiSelectionBand

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.utils.ShadowsTypes
import com.quavodex.ses.scspt.layout.utils.shadow
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

@Composable
fun AppTableMultiSelectionBandComponent(
    modifier: Modifier = Modifier,
    uuid: String,
    viewModel: AppTableMultiSelectionBandViewModel = viewModel(
        key = uuid,
        factory = LocalViewModelProviderFactory.current,
    ),
) {
    val model by viewModel.state.collectAsState()

    // A null model draws nothing, not even the panel. Shadow comes before background in the
    // modifier chain, so the shadow sits behind the filled surface, and padding follows
    // background, so the fill also covers the padding.
    model?.let { dto ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(ShadowsTypes.PROMINENT)
                .background(colorResource(id = R.color.surface_background))
                .padding(
                    vertical = dimensionResource(id = R.dimen.connector_min_width),
                    horizontal = dimensionResource(id = R.dimen.title_offset),
                )
        ) {

            // Children render in list order, stacked vertically.
            dto.children.forEach { container ->
                container.asComposable()
            }

        }
    }
}
