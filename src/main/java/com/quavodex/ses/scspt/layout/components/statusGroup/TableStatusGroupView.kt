/*
 * Renders a collapsible status group in Compose from a TableStatusGroupViewModel chosen per uuid.
 * The model flow supplies the title, icon and rows. A saveable open flag, flipped by header taps,
 * drives both the arrow animation and whether the rows are composed.
 */
package com.quavodex.ses.scspt.layout.components.statusGroup

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextHighlight
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.util.ColorUtil

/**
 * A status group: a header with its title and overall status, which opens and closes the list of
 * its status entries. It starts closed; the overall status shows only while it is closed.
 */
@Composable
fun CreateTableStatusGroup(
    modifier: Modifier,
    uuid: String,
    viewModel: TableStatusGroupViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
) {
    // Recomposes on each new model. The title, icon and rows below all come from this one
    // snapshot.
    val model by viewModel.model.collectAsState()
    // Keyed by uuid and saveable, so the open state survives configuration changes and starts
    // closed again for another uuid.
    var isOpen by rememberSaveable(uuid) { mutableStateOf(false) }
    // Moves linearly from 0 to 90 degrees over 200 ms. For example, halfway through opening the
    // arrow sits at 45 degrees.
    val arrowRotation by animateFloatAsState(
        targetValue = if (isOpen) 90f else 0f,
        animationSpec = tween(durationMillis = 200, easing = LinearEasing),
        label = "statusGroupArrow"
    )
    // An empty group is not shown, as in the older view.
    if (model.rows.isEmpty()) return

    Column(modifier = modifier.fillMaxWidth().testId(uuid)) {
        // clickable comes before padding, so the padded area around the arrow and title also
        // responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { isOpen = !isOpen }
                .padding(
                    horizontal = dimensionResource(R.dimen.title_offset),
                    vertical = dimensionResource(R.dimen.spacing_list)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FontIcon(modifier = Modifier.rotate(arrowRotation), iconName = "ICON_RIGHTARROW_CIRCULAR")
            // Weight 1 gives the title all the space left after the arrow and the optional icon,
            // which pushes the icon to the right edge.
            Text(
                text = model.title,
                modifier = Modifier.weight(1f).padding(start = dimensionResource(R.dimen.spacing_list)),
                style = FontTextHighlight()
            )
            // Besides being closed, the model must allow the status and name an icon. An empty
            // icon name hides it even when statusVisibility is true.
            if (!isOpen && model.statusVisibility && model.icon.isNotEmpty()) {
                // A colour name from the model is resolved through ColorUtil. An empty name falls
                // back to the neutral text colour resource.
                FontIcon(
                    iconName = model.icon,
                    tint = if (model.iconColor.isNotEmpty()) ColorUtil.resolveColor(LocalContext.current, model.iconColor)
                    else colorResource(R.color.text_color_neutral_03)
                )
            }
        }
        if (isOpen) {
            // Rows compose in model order and only while open, so closing the group removes them
            // from composition.
            model.rows.forEach { it.asComposable() }
        }
    }
}
