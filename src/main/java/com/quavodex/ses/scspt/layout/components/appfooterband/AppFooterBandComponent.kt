/*
 * Draws a footer band as a top-aligned column with an optional padded title row above the band's
 * child containers. The state comes from a view model exposed as a StateFlow and collected on each
 * recomposition. By default that view model is keyed by uuid through the factory in the
 * composition local.
 */
package com.quavodex.ses.scspt.layout.components.appfooterband

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.layout.utils.UiUtils
@Composable
fun AppFooterBandComponent(
    modifier: Modifier = Modifier,
    uuid: String,
    viewModel: AppFooterBandViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current),
) {
    val footer by viewModel.state.collectAsState()
    // A blank or whitespace-only title such as "  " becomes null, so no empty padded row is drawn.
    val title = footer.title.takeUnless { it.isBlank() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (title != null) {
            Row(
                modifier =
                    Modifier.padding(
                        horizontal = UiUtils.getDimensionInDp(R.dimen.layout_padding_horizontal),
                        vertical = UiUtils.getDimensionInDp(R.dimen.layout_padding_vertical),
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = title, style = FontTextDefault())
            }
        }
        // Children render in list order with default modifiers; an empty list leaves only the
        // title, or nothing at all when the title is blank.
        footer.children.forEach { container -> container.asComposable() }
    }
}
