/*
 * Collects the overlay icon view model's model as Compose state and draws its icon through
 * FontIcon. The tint is the model's color, resolved against the current context, or the neutral
 * text color when the model has no color.
 */
package com.quavodex.ses.scspt.layout.components.infoEmployee

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.util.ColorUtil

/**
 * Draws the icon of a DAppIconOverlay in its color; nothing while the overlay names no icon.
 */
@Composable
fun OverlayIcon(
    modifier: Modifier = Modifier,
    viewModel: OverlayIconViewModel = viewModel(factory = LocalViewModelProviderFactory.current)
) {
    // Reading .value here subscribes this composable, so each new model from the flow recomposes
    // it.
    val model = viewModel.model.collectAsState().value
    // The early return emits nothing, so no icon is laid out until a later model names one.
    val iconName = model.iconName ?: return
    FontIcon(
        modifier = modifier,
        iconName = iconName,
        tint = model.iconColor?.let { ColorUtil.resolveColor(LocalContext.current, it) }
            ?: colorResource(R.color.text_color_neutral_03)
    )
}
