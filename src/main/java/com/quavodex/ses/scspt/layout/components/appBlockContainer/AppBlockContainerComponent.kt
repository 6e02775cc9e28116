/*
 * Renders one block container whose form depends on the state its view model emits: a plain stack
 * of child blocks, a collapsible card, or nothing. CreateBlockContainer collects that state and
 * passes it to one of the two private composables. The plain form gives each child its own enter
 * and exit transition. The card form animates its arrow whenever isExpanded changes and records
 * its own position and height. After it grows, it asks the view model to scroll by the growth;
 * header clicks go to the view model's click, and the new isExpanded value returns through the
 * state.
 */
package com.quavodex.ses.scspt.layout.components.appBlockContainer

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.AppBlockContainerDataModel
import com.quavodex.ses.scspt.domain.model.AppBlockContainerUIEmptyModel
import com.quavodex.ses.scspt.domain.model.AppBlockContainerUIExpandableCardModel
import com.quavodex.ses.scspt.domain.model.SpacingModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.DottedLine
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonTaskTitle
import com.quavodex.ses.scspt.layout.utils.accessibilityExpandableContainer
import com.quavodex.ses.scspt.model.getFontScale
import com.quavodex.ses.scspt.model.observeVisible
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.TextWithIcon

/**
 * Holds no state of its own; every value it uses is remembered inside the composables or comes
 * from the view model.
 */
class AppBlockContainerComponent {

    /**
     * Places every child in one Box with the same modifier, so children are laid out on top of
     * each other rather than in a column.
     */
    @Composable
    private fun CreateContainerData(modifier: Modifier, state: AppBlockContainerDataModel) {
        Box {
            state.children.forEachIndexed { index, it ->

                val enterTransition = if (index > 0) {
                    // Every child after the first slides in from below by its full height over 300
                    // ms.
                    slideInVertically(animationSpec = tween(300)) { fullHeight -> fullHeight }
                } else
                    fadeIn(animationSpec = tween(300, easing = LinearEasing), initialAlpha = 1f)

                val exitTransition = if (index > 0) {
                    slideOutVertically(animationSpec = tween(300)) { fullHeight -> fullHeight }
                } else {
                    // The first child only drops to 0.999 alpha, so it stays visually opaque while
                    // its 300 ms exit runs.
                    fadeOut(animationSpec = tween(300, easing = LinearEasing), targetAlpha = 0.999f)
                }
                // observeVisible is read only from AppBlockViewContainer children; a child of any
                // other type gets true.
                it.asComposable(
                    modifier = modifier,
                    observeVisible = (it as? AppBlockViewContainer)?.observeVisible ?: true,
                    enterTransition = enterTransition,
                    exitTransition = exitTransition
                )
            }
        }
    }

    /**
     * scroll receives a distance in pixels, and callback runs on a header click or an
     * accessibility click.
     */
    @Composable
    private fun CreateExpandableContainer(
        modifier: Modifier,
        state: AppBlockContainerUIExpandableCardModel,
        scroll: (Float) -> Unit,
        callback: () -> Unit
    ) {
        val fontScale = LocalContext.current.getFontScale
        // Starts at -180 when the card is already expanded, so the first run of the effect
        // animates to its current value and shows no movement.
        var currentRotation by remember { mutableStateOf(if (state.isExpanded) -180f else 0f) }
        val rotation = remember { Animatable(currentRotation) }
        // Card's top y in root coordinates minus the toolbar height, in pixels.
        var scrollToPosition by remember { mutableStateOf(0f) }
        var viewHeight by remember { mutableStateOf(0) }

        // Fixed heights, 112 dp for the toolbar and 56 dp for the bottom actions, converted to
        // pixels with the current density.
        val toolbarHeight = with(LocalDensity.current) { 112.dp.toPx() }
        val bottomActionsHeight = with(LocalDensity.current) { 56.dp.toPx() }

        // Restarts on each isExpanded change, cancelling any running rotation. Each animation
        // frame copies its value into currentRotation, which drives the arrow.
        LaunchedEffect(state.isExpanded) {
            if (state.isExpanded) {
                rotation.animateTo(
                    targetValue = -180f,
                    animationSpec = tween(200),
                    block = { currentRotation = this.value })
            } else {
                rotation.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(200),
                    block = { currentRotation = this.value })
            }
        }

        val tabRowHeight = with(LocalDensity.current) { dimensionResource(R.dimen.dash_length).toPx() }
        // Usable height between the toolbar and the bottom actions. At density 2 with an 800 dp
        // screen, this is 1600 - 224 - 112 = 1264 px.
        val containerHeightPx = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
        val screenHeight = containerHeightPx -
                toolbarHeight - bottomActionsHeight

        Card(
            modifier = modifier
                .onGloballyPositioned { coordinates ->
                    scrollToPosition = coordinates.positionInRoot().y - toolbarHeight
                }
                .onSizeChanged {
                    // Updated as the card's size changes, including while animateContentSize
                    // resizes the column inside it.
                    viewHeight = it.height
                }
                .border(
                    dimensionResource(R.dimen.border_width),
                    colorResource(R.color.border_subtle),
                    RoundedCornerShape(dimensionResource(R.dimen.block_container_corner))
                )
                .clip(RoundedCornerShape(dimensionResource(R.dimen.block_container_corner)))
        ) {
            // The listener runs once the size animation finishes. Example: with scrollToPosition
            // 900, a card height of 500 and a screen height of 1264, 1400 does not fit, so growing
            // by 300 scrolls by 300. Growing by 1200 is capped at 900.
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.surface_background))
                    .animateContentSize(finishedListener = { initialValue, targetValue ->
                        // When the grown card no longer fits on screen, scroll by the growth,
                        // at most up to the card's top.
                        val scrollBy = if (targetValue.height >= initialValue.height &&
                            !(screenHeight >= scrollToPosition + viewHeight)
                        ) {
                            (targetValue.height - initialValue.height).coerceAtMost(scrollToPosition.toInt())
                        } else {
                            // Shrinking, or a card that still fits, scrolls nothing.
                            null
                        }
                        scrollBy?.let { scroll(it.toFloat()) }
                    })
            ) {
                // The clickable sits between the two paddings, so the touch area covers the inner
                // padding but not the outer block padding.
                Row(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.block_horizontal_padding))
                        .clickable { callback.invoke() }
                        .padding(
                            vertical = dimensionResource(R.dimen.spacing_12),
                            horizontal = dimensionResource(R.dimen.title_offset)
                        )
                        .accessibilityExpandableContainer(
                            isExpanded = state.isExpanded,
                            onClick = {
                                callback.invoke()
                                true
                            }
                        )
                ) {
                    // Takes all remaining width, which keeps the arrow at the row's end.
                    TextWithIcon(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        text = state.title,
                        textStyle = FontButtonTaskTitle(FontWeight.Bold),
                        maxLines = if (fontScale > 1) Integer.MAX_VALUE else 2,
                        iconName = state.icon,
                        iconSize = dimensionResource(R.dimen.block_icon_size),
                        iconTint = colorResource(R.color.icon_default_color),
                        iconPadding = SpacingModel(end = R.dimen.spacing_12),
                        iconTestId = "useCaseGroupLeftIcon"
                    )
                    // Rotated by currentRotation: 0 when collapsed, -180 when expanded. Its empty
                    // content description leaves the header's accessibility action to describe the
                    // state.
                    FontIcon(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .rotate(currentRotation),
                        iconName = "ICON_DOWNARROW_PLAIN",
                        tint = colorResource(R.color.icon_default_color),
                        size = dimensionResource(R.dimen.icon_regular),
                        contentDescription = "",
                        testId = "useCaseGroupRightIcon"
                    )
                }

                // The divider and children are drawn only when the card is expanded and has
                // children. These children use asComposable's default arguments, unlike the
                // transitions set in CreateContainerData.
                if (state.isExpanded && state.children.isNotEmpty()) {
                    DottedLine(
                        modifier = Modifier.padding(
                            start = dimensionResource(R.dimen.tab_padding),
                            end = dimensionResource(R.dimen.tab_padding)
                        )
                    )
                    state.children.forEach {
                        it.asComposable()
                    }
                }
            }
        }
    }

    /**
     * By default the view model is keyed by uuid, so each container uuid gets its own instance
     * from the factory in the composition local.
     */
    @Composable
    fun CreateBlockContainer(
        modifier: Modifier = Modifier,
        uuid: String,
        viewModel: AppBlockContainerViewModel = viewModel(
            key = uuid,
            factory = LocalViewModelProviderFactory.current
        ),
    ) {
        // Each new state emitted by the view model recomposes this function and may switch which
        // form is shown.
        val model by viewModel.state.collectAsState()

        // The explicit casts are needed because model is a delegated property, which Kotlin cannot
        // smart-cast.
        when (model) {
            is AppBlockContainerDataModel -> CreateContainerData(
                modifier,
                model as AppBlockContainerDataModel
            )

            is AppBlockContainerUIExpandableCardModel -> CreateExpandableContainer(
                modifier,
                model as AppBlockContainerUIExpandableCardModel,
                { viewModel.scroll(it) }, { viewModel.click() },
            )

            // The empty model and any other state type render nothing.
            AppBlockContainerUIEmptyModel -> {}
            else -> {}
        }
    }
}
