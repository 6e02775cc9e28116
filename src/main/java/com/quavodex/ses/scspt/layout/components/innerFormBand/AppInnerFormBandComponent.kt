/*
 * Renders an inner form band. Its ViewModel, keyed per uuid, supplies a state whose children are
 * split into rows of equal-width cells. Each cell is tagged with its row index, and the rows sit
 * on a light background closed by a divider.
 */
package com.quavodex.ses.scspt.layout.components.innerFormBand

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

class AppInnerFormBandComponent {

    /**
     * Keying by uuid gives each band instance its own ViewModel in the store instead of one shared
     * per type, and the factory comes from the composition local.
     */
    @Composable
    fun CreateInnerFormBandComponent(
        modifier: Modifier = Modifier,
        uuid: String,
        viewModel: AppInnerFormBandViewModel = viewModel(
            key = uuid,
            factory = LocalViewModelProviderFactory.current
        ),
    ) {
        val state by viewModel.state.collectAsState()

        // Number of children placed side by side in one row
        val context = LocalContext.current
        // Integer division truncates, so numGrid 10 with gridsPerColumn 4 gives 2 children per
        // row; gridsPerColumn must not be 0.
        val numColumnsPerRow = context.resources.getInteger(R.integer.numGrid) /
                context.resources.getInteger(R.integer.gridsPerColumn)

        // Padding is applied before background, so both the bottom section spacing and the
        // vertical band padding lie outside the light background.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen.spacing_section))
                .padding(vertical = dimensionResource(id = R.dimen.inner_band_padding))
                .background(colorResource(id = R.color.background_light))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.grid_half),
                        end = dimensionResource(id = R.dimen.grid_half)
                    )
            ) {
                // Each list returned by chunkChildren becomes one Row, and the gap between cells
                // is grid_half plus twice spacing_2.
                state.chunkChildren(numColumnsPerRow).forEachIndexed { index, rowChildren ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(
                            dimensionResource(id = R.dimen.grid_half) + dimensionResource(id = R.dimen.spacing_2) * 2
                        )
                    ) {
                        // weight(1f) splits the row width equally among its children, and
                        // withIndex records the row number, which extractIndex can read back from
                        // the modifier.
                        rowChildren.forEach { container ->
                            container.asComposable(
                                modifier = Modifier
                                    .weight(1f)
                                    .withIndex(index)
                            )
                        }
                    }
                }
            }

            Divider(
                color = colorResource(id = R.color.line),
                thickness = dimensionResource(id = R.dimen.grid_divider)
            )
        }
    }
}
