/*
 * Draws an info row (an icon stack beside a column of text lines) and a bottom navigation bar
 * item, both driven by an InfoIconTitleTextViewModel whose state can hold a panel model, a bottom
 * bar model or null. The panel path collects the state, keeps only a panel model and hands it to
 * the stateless renderer, which picks text style, icon size and paddings from the model's size
 * variant. The icon stack layers a tinted base icon, an optional rotating part driven by a
 * coroutine animation, and an optional small bordered overlay in one Box. The bottom bar path
 * casts the same state to the bar model and builds a NavigationBarItem with a badge and a spoken
 * label.
 */
package com.quavodex.ses.scspt.layout.components.infoIconTitleText

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.InfoIconTitleTextBottomBarUIModel
import com.quavodex.ses.scspt.domain.model.InfoIconTitleTextPanelUIModel
import com.quavodex.ses.scspt.domain.model.InfoIconTitleTextPanelVariant
import com.quavodex.ses.scspt.domain.model.InfoIconTitleTextUIModel
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextHighlight
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.layout.utils.DescendantsStrategy
import com.quavodex.ses.scspt.layout.utils.accessibilityClear
import com.quavodex.ses.scspt.layout.utils.accessibilityMergeDescendants
import com.quavodex.ses.scspt.layout.utils.accessibilityTextMultiline
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import com.quavodex.ses.scspt.layout.utils.scaledSp
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.testIconId
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.StableVal
import com.quavodex.ses.scspt.ui.compose.colorResourceByName
import com.quavodex.ses.scspt.ui.compose.emptyImmutableList
import com.quavodex.ses.scspt.ui.compose.iconResource
import com.quavodex.ses.scspt.ui.compose.magnifierWithDragGestures

/*
This UI component renders an icon, a title, a subtitle and a list of strings in a row.

The icon may have an animated, spinning part and an overlay icon.
 */
class InfoIconTitleTextComponent {

    /**
     * Renders the panel only while the view model publishes a panel model; a bottom bar model or
     * null leaves this call empty, so the same view model type can feed both the panel and the
     * bar.
     */
    @Composable
    fun CreateInfoIconTitleText(
        modifier: Modifier = Modifier,
        viewModel: InfoIconTitleTextViewModel = viewModel(factory = LocalViewModelProviderFactory.current)
    ) {
        // Collecting the state here makes every new value recompose this call and re-pick the
        // branch.
        when (val uiState = viewModel.state.collectAsState().value) {
            is InfoIconTitleTextBottomBarUIModel -> Unit // not used on bar
            is InfoIconTitleTextPanelUIModel -> CreateInfoIconTitleTextStateless(
                modifier,
                uiState
            )
            null -> Unit
        }
    }

    /**
     * Draws purely from the passed model; the default is a sample clocked-in panel with an
     * animated stopwatch part, an overlay icon and the DEFAULT variant, and callers are expected
     * to pass their own state.
     */
    @Composable
    fun CreateInfoIconTitleTextStateless(
        modifier: Modifier = Modifier,
        state: InfoIconTitleTextPanelUIModel = InfoIconTitleTextPanelUIModel(
            "You are clocked in",
            "at 12:31",
            emptyImmutableList(),
            true,
            "ICON_STOPWATCH_PART1",
            null,
            "ICON_NEW_MOON",
            "ICON_STOPWATCH_PART2",
            "GREEN",
            InfoIconTitleTextPanelVariant.DEFAULT
        )
    ) {
        //region TextType
        var iconSize = dimensionResource(R.dimen.not_on_bar_icon_size)

        // A null style lets each Text below fall back to its own style (FontTitleRegular for the
        // title, FontSmallDetail for the other lines), while the SMALL variants force one style
        // onto every line; iconSize is reassigned inside each branch, and the else branch keeps
        // the not_on_bar size it was set to first.
        val textStyle = when (state.sizeStyle) {
            InfoIconTitleTextPanelVariant.SMALL -> {
                iconSize = dimensionResource(R.dimen.small_none_highlighted_icon_size)
                FontTextDefault()
            }
            InfoIconTitleTextPanelVariant.SMALL_HIGHLIGHTED -> {
                iconSize = dimensionResource(R.dimen.small_icon_size)
                FontTextHighlight()
            }
            InfoIconTitleTextPanelVariant.DEFAULT -> {
                iconSize = dimensionResource(R.dimen.not_on_bar_icon_size)
                null
            }
            else -> null
        }
        //endregion

        Row(
            modifier = modifier
                .accessibilityMergeDescendants()
                .padding(
                    vertical =
                    if (state.sizeStyle == InfoIconTitleTextPanelVariant.DEFAULT)
                        dimensionResource(R.dimen.guideline_separator)
                    else
                        dimensionResource(R.dimen.text_top_bottom_padding_between_lines)

                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // End padding separates the icon stack from the text column; DEFAULT uses the wider
            // spacing.
            val iconAndIncreaseBy2Padding = Modifier.padding(
                end =
                if (state.sizeStyle == InfoIconTitleTextPanelVariant.DEFAULT)
                    dimensionResource(R.dimen.guideline_separator_double)
                else
                    dimensionResource(R.dimen.guideline_separator_double_small)
            )

            //region Render Icons
            Box(modifier = iconAndIncreaseBy2Padding) {

                //region Render Base Icon
                val icon = state.icon ?: ""
                // Bottom padding under the base icon; DEFAULT uses
                // guideline_separator_double_small, other variants the tighter line padding.
                val iconAndPadding = Modifier.padding(
                    bottom =
                    if (state.sizeStyle == InfoIconTitleTextPanelVariant.DEFAULT)
                        dimensionResource(R.dimen.guideline_separator_double_small)
                    else
                        dimensionResource(R.dimen.text_top_bottom_padding_between_lines)
                )
                // A null icon name becomes an empty string; the tint resolves iconColor by name
                // (for example "GREEN"), and a null or blank color falls back to
                // scs_on_background.
                FontIcon(
                    modifier = iconAndPadding,
                    iconName =  icon,
                    tint = state.iconColor?.takeIf { it.isNotBlank() }
                        ?.let { colorResourceByName(it) }
                        ?: colorResource(R.color.scs_on_background),
                    size = iconSize,
                    testId = "panelInfoIconTitleText_ICON_STOPWATCH"
                )
                //endregion

                //region Render Spinning Icon
                val iconAnimate = state.iconAnimate
                // The rotating part is drawn in the same Box as the base icon, on top of it, and
                // only when iconAnimate is set; everything below up to the overlay depends on
                // this.
                if (iconAnimate != null) {

                    // currentRotation is the value read by the rotate modifier, so each animation
                    // frame written into it recomposes the icon at the new angle; the Animatable
                    // is created once, starting at 0.
                    var currentRotation by remember { mutableStateOf(0f) }
                    val rotation = remember {
                        Animatable(currentRotation)
                    }

                    // Keyed on shouldAnimate, so changing the flag cancels the previous coroutine
                    // (ending any running animateTo) and runs this block again with the new value.
                    LaunchedEffect(state.shouldAnimate) {
                        if (state.shouldAnimate) {
                            // On first start the angle goes 0 to 360 linearly over 8000 ms and
                            // restarts, one full turn every eight seconds; the block after the
                            // call copies each frame's value into currentRotation.
                            rotation.animateTo(
                                targetValue = 360f,
                                animationSpec = infiniteRepeatable(
                                    animation = tween(8000, easing = LinearEasing),
                                    repeatMode = RepeatMode.Restart
                                )
                            ) { currentRotation = value }
                        } else {
                            // Stopping halts the running animation, and resetting currentRotation
                            // draws the part upright again.
                            rotation.stop()
                            currentRotation = 0f
                        }
                    }

                    // Pushed down by the same small padding used under the base icon and rotated
                    // by currentRotation; a null contentDescription gives this part no description
                    // of its own.
                    FontIcon(
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(R.dimen.guideline_separator_double_small)
                            )
                            .rotate(currentRotation),
                        iconName = iconAnimate,
                        contentDescription =  null,
                        tint = state.iconColor?.takeIf { it.isNotBlank() }
                            ?.let { colorResourceByName(it) }
                            ?: colorResource(R.color.scs_on_background),
                        size = iconSize,
                        testId = "panelInfoIconTitleText_ICON_STOPWATCH_PART2"
                    )

                    // Test builds only, and only when a rotating part exists: a 1 dp box at the
                    // bottom centre is tagged with the base icon name, so tests can still read
                    // which base icon is shown.
                    if (isTestBuildType) {
                        Box(
                            modifier = Modifier
                                .size(1.dp)
                                .align(Alignment.BottomCenter)
                                .testIconId(icon, "panelInfoIconTitleText_ICON_STOPWATCH")
                        )
                    }
                }
                //endregion

                //region Render Overlay
                val iconOverlay = state.iconOverlay
                // The overlay sits at the bottom-end corner at icon_size_tiny, ringed by a
                // circular border in the background colour; when iconOverlayColor is null,
                // Color.Unspecified is passed as the tint.
                if (iconOverlay != null) {
                    FontIcon(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .border(
                                dimensionResource(R.dimen.icon_overlay_border_width),
                                colorResource(R.color.scs_background),
                                CircleShape
                            ),
                        iconName =  iconOverlay,
                        size = dimensionResource(R.dimen.icon_size_tiny),
                        tint = state.iconOverlayColor?.let { colorResourceByName(it) } ?: Color.Unspecified,
                        testId = "panelInfoIconTitleText_ICON_NEW_MOON"
                    )
                }
                //endregion
            }
            //endregion

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                // Lines go top to bottom: the title always, the subtitle only when non-null and in
                // the detail colour, then each string of others in list order, so an empty list
                // adds no lines.
                with(state) {
                    Text(
                        text = title,
                        style = textStyle ?: FontTitleRegular()
                    )
                    // The subtitle keeps scs_detail_text even when a SMALL variant style replaces
                    // its font.
                    subtitle?.let {
                        Text(
                            text = it,
                            color = colorResource(R.color.scs_detail_text),
                            style = textStyle ?: FontSmallDetail()
                        )
                    }

                    // Each entry becomes its own Text with no extra spacing between entries.
                    others.forEach { text: String ->
                        Text(
                            text = text,
                            style = textStyle ?: FontSmallDetail()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Being a RowScope extension lets it call NavigationBarItem inside the bar's row; it draws nothing
 * unless the state is a bottom bar model.
 */
@Composable
internal fun RowScope.CreateBottomBarItem(
    viewModel: StableVal<InfoIconTitleTextViewModel>,
) {
    // Badge and label share these scaled sizes, 12 for text and 16 for line height.
    val fontSize = scaledSp(12)
    val lineHeight = scaledSp(16)
    // Lifecycle-aware collection, then a safe cast below turns a panel model or null into null.
    val uiModel = viewModel.value.state.collectAsStateWithLifecycle().value
    val bottomBarItem = uiModel as? InfoIconTitleTextBottomBarUIModel

    // bottom bar
    if (bottomBarItem != null) {

        // One colour, picked by selection, tints both the icon and the label.
        val color =
            if (bottomBarItem.isSelected) colorResource(R.color.scspt_bottombaritem_selected)
            else colorResource(R.color.scspt_bottombaritem_unselected)

        // For example a badge of "3" with buildHasAccessibility true gives "You have 3 new
        // messages."; a null or empty badge, or no accessibility, gives an empty string.
        val accessibilityBadgeText = bottomBarItem.badge.let {
            if (buildHasAccessibility && !it.isNullOrEmpty()) "You have $it new messages." else ""
        }

        // Clicking only calls onItemSelected; the selected look changes only when the view model
        // publishes a model with isSelected updated.
        NavigationBarItem(
            modifier = Modifier.magnifierWithDragGestures(),
            selected = bottomBarItem.isSelected,
            onClick = { viewModel.value.onItemSelected() },
            icon = {
                BadgedBox(
                    modifier = Modifier.accessibilityClear(),
                    badge = {
                        bottomBarItem.badge?.let { badge ->
                            if (badge.isNotBlank()) {
                                // The visible badge appears only for a non-null, non-blank badge
                                // string and uses the shared small text sizes.
                                Badge {
                                    Text(
                                        badge,
                                        style = TextStyle(
                                            fontSize = fontSize,
                                            lineHeight = lineHeight,
                                        )
                                    )
                                }
                            }
                        }
                    }) {
                    // The icon has no description and the BadgedBox is cleared for accessibility,
                    // so the item is announced through the label, for example a title "Home" is
                    // read as "Home Navigation" followed by the badge sentence.
                    Icon(
                        bitmap = iconResource(bottomBarItem.icon),
                        contentDescription = null,
                        tint = color
                    )
                }
            },
            label = {
                Text(
                    modifier = Modifier
                        .testId(bottomBarItem.testId)
                        .accessibilityTextMultiline(
                            arrayOf(bottomBarItem.title + " Navigation", accessibilityBadgeText),
                            descendantsStrategy = DescendantsStrategy.CLEAR,
                        ),
                    text = bottomBarItem.title,
                    color = color,
                    style = TextStyle(
                        fontSize = fontSize,
                        lineHeight = lineHeight,
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            },
            // TODO: unselected/disabled/enabled states
            colors = NavigationBarItemDefaults.colors(
                selectedIconColor = colorResource(R.color.scspt_bottombaritem_selected),
                selectedTextColor = colorResource(R.color.scspt_bottombaritem_unselected),
                indicatorColor = Color.Transparent,
            )
        )
    }
}
