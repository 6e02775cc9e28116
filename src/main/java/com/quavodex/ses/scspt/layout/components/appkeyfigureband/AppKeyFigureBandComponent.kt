/*
 * Renders a collapsible band. It shows a header row with a title and a rotating chevron. When the
 * band is expanded, it shows each child container in turn, with dividers between them.
 * AppKeyFigureBandComponent gets a view model keyed by uuid and collects its state and isExpanded
 * flows. It passes the title, children, flag and toggleExpand down to
 * CreateAppKeyFigureBandContainer. The view model owns the expanded flag; the container only
 * reflects it, animating the chevron and content size over 250 ms, and calls onClick to request a
 * toggle.
 */
package com.quavodex.ses.scspt.layout.components.appkeyfigureband

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.accessibility.singleLabel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextHighlight
import com.quavodex.ses.scspt.layout.utils.accessibilityExpandableContainer
import com.quavodex.ses.scspt.layout.utils.accessibilityMergeDescendants
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.compose.GridLayout
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.iconResource

/**
 * Passing uuid as the view model key gives each band its own instance in the owning store, so two
 * bands on one screen keep separate expanded flags. Each emission of either collected flow
 * recomposes this function with the new values.
 */
@Composable
fun AppKeyFigureBandComponent(
    modifier: Modifier = Modifier,
    uuid: String,
    viewModel: AppKeyFigureBandViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
) {
    val state by viewModel.state.collectAsState()
    val isExpanded by viewModel.isExpanded.collectAsState()
    // The caller's modifier is applied to GridLayout and again, with
    // columnsRes(R.dimen.halfContainer) appended, to the inner container.
    GridLayout(modifier = modifier.testId(viewModel.dto)) {
        CreateAppKeyFigureBandContainer(
            title = state.title,
            appTableKeyFigure = state.children,
            isExpanded = isExpanded,
            onClick = viewModel::toggleExpand,
            modifier = modifier.columnsRes(R.dimen.halfContainer)
        )
    }
}


/**
 * Stateless apart from animation and interaction state: what it shows depends only on its
 * parameters, and a tap only calls onClick, so isExpanded changes only when the caller feeds back
 * a new value.
 */
@Composable
fun CreateAppKeyFigureBandContainer(
    title: String,
    appTableKeyFigure: List<AppContainer>,
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The starting angle matches the initial flag, so a band that is already expanded on first
    // composition shows the chevron flipped instead of animating from 0.
    var currentRotation by remember { mutableStateOf(if (isExpanded) -180f else 0f) }
    // Seeded with the same angle, so the first LaunchedEffect run animating to its current value
    // ends at once.
    val rotation = remember { Animatable(currentRotation) }
    // The effect restarts on every isExpanded change and cancels any running animation. The next
    // animation starts from the current value: collapsing at -90 goes from -90 to 0, still over
    // the full 250 ms. The block copies each frame's value into currentRotation, which is what the
    // Icon reads.
    LaunchedEffect(isExpanded) {
        if (isExpanded) {
            rotation.animateTo(
                targetValue = -180f,
                animationSpec = tween(durationMillis = 250),
                block = { currentRotation = value }
            )
        } else {
            rotation.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 250),
                block = { currentRotation = value }
            )
        }
    }

    // Remembered so the ripple's press state survives recompositions of the header.
    val interactionSource = remember { MutableInteractionSource() }

    // Border and background use the same cornerM shape so the fill stays inside the rounded
    // outline. animateContentSize animates the height change when the child list appears or
    // disappears, with linear easing over the same 250 ms as the chevron.
    Box(
        modifier = modifier
            .padding(
                bottom = dimensionResource(id = R.dimen.margin_tiny)
            )
            .border(
                width = dimensionResource(id = R.dimen.borderWidth),
                color = colorResource(R.color.border),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.cornerM))
            )
            .background(
                color = colorResource(id = R.color.background_800),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.cornerM))
            )
            .animateContentSize(
                animationSpec = tween(durationMillis = 250, easing = LinearEasing)
            )
    ) {

        Column {
            // The bottom padding is smaller when expanded because the child column adds its own
            // spacing below. Padding comes before clickable, so that padding lies outside the
            // touch and ripple area.
            Row(
                modifier = Modifier
                    .padding(
                        bottom = if (isExpanded) dimensionResource(id = R.dimen.margin_medium) else dimensionResource(id = R.dimen.margin_large)
                    )
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(color = colorResource(R.color.primary_500)),
                        onClick = onClick
                    )
                    .accessibilityExpandableContainer(
                        text = { title.singleLabel() },
                        onClick = {
                            onClick()
                            true
                        },
                        isExpanded = isExpanded
                    )
            ) {

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.margin_container),
                            vertical = dimensionResource(id = R.dimen.margin_container)
                        )
                ) {
                    // weight(1f) gives the title whatever width the fixed-size circle leaves, and
                    // a long title is cut to one line with an ellipsis.
                    Text(
                        text = title,
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                end = dimensionResource(id = R.dimen.margin_container_old),
                            ),
                        color = colorResource(R.color.text_on_surface_high_emphasis),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = FontTextHighlight()
                    )

                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .size(
                                dimensionResource(id = R.dimen.size_fab)
                            )
                            .background(
                                color = colorResource(R.color.primary_50),
                                shape = CircleShape
                            )
                    ) {
                        // The rotation is 0 when collapsed and -180 when expanded, with
                        // intermediate angles during the animation.
                        Icon(
                            bitmap = iconResource("ICON_EXPAND_MORE_LIGHT"),
                            contentDescription = "",
                            modifier = Modifier
                                .rotate(currentRotation)
                                .size(dimensionResource(id = R.dimen.size_app_bar)),
                            tint = colorResource(id = R.color.icon_tab)
                        )
                    }
                }
            }

            // Children are composed only while expanded, so collapsing removes them from
            // composition rather than hiding them.
            if (isExpanded) {

                Column(
                    // Keep space on bottom and sides of the container
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.margin_container),
                            end = dimensionResource(id = R.dimen.margin_container),
                            bottom = dimensionResource(id = R.dimen.margin_container),
                        ),
                ) {
                    // Each child is rendered through asComposable with its descendants merged into
                    // one accessibility node. last() is only evaluated inside the loop, so an
                    // empty list shows just the padded empty column.
                    appTableKeyFigure.forEach { childrenContainer ->
                        childrenContainer.asComposable(modifier = Modifier.accessibilityMergeDescendants())

                        if (childrenContainer != appTableKeyFigure.last()) {
                            // The divider reuses the border width and colour so the separators
                            // match the outer outline.
                            HorizontalDivider(
                                Modifier.padding(
                                    vertical = dimensionResource(id = R.dimen.margin_small)
                                ),
                                thickness = dimensionResource(id = R.dimen.borderWidth),
                                color = colorResource(R.color.border)
                            )
                        }
                    }

                }
            }
        }
    }
}
