/*
 * Draws a horizontal, coloured band whose children come from the state of a view model keyed by
 * the uuid. Each new state emission recomposes the row. The row's height is a fixed dimension at
 * normal font scale and follows its content when the font scale is enlarged.
 */
package com.quavodex.ses.scspt.layout.components.transitionBand

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.model.getFontScale
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.layout.utils.getDimensionInDp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment

class TransitionBandComponent {

    /**
     * The uuid is the view model key, so each distinct uuid gets its own instance from the current
     * store, and a repeated uuid gets the same instance back.
     */
    @Composable
    fun CreateBand(
        modifier: Modifier = Modifier,
        uuid: String,
        viewModel: TransitionBandViewModel = viewModel(
            key = uuid,
            factory = LocalViewModelProviderFactory.current
        )
    ) {
        // Collection stops while the lifecycle is below STARTED, and the last value stays shown.
        val state by viewModel.state.collectAsStateWithLifecycle()
        val fontScale = LocalContext.current.getFontScale
        // Enlarged fonts let the band grow with its content instead of using the fixed height
        val modifier = if (fontScale > 1.0f) {
            modifier.wrapContentHeight()
        } else {
            modifier.height(getDimensionInDp(R.dimen.transition_band_height))
        }

        Row(
            modifier = modifier.background(colorResource(id = R.color.transition_band_background)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Children are drawn left to right in list order; an empty list leaves an empty
            // coloured band.
            state.children.forEach { child ->
                child.asComposable()
            }
        }
    }
}
