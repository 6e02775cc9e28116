package com.quavodex.ses.scspt.layout.components.infoIconTitleText

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.InfoIconTitleTextBottomBarUIModel
import com.quavodex.ses.scspt.layout.utils.DescendantsStrategy
import com.quavodex.ses.scspt.layout.utils.accessibilityClear
import com.quavodex.ses.scspt.layout.utils.accessibilityTextMultiline
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import com.quavodex.ses.scspt.layout.utils.scaledSp
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.StableVal
import com.quavodex.ses.scspt.ui.compose.iconResource
import com.quavodex.ses.scspt.ui.compose.magnifierWithDragGestures

@Composable
internal fun RowScope.CreateBottomBarItem(
    viewModel: StableVal<InfoIconTitleTextViewModel>,
) {
    // Badge and label share these scaled sizes so both follow the user's font scale alike.
    val fontSize = scaledSp(12)
    val lineHeight = scaledSp(16)
    val uiModel = viewModel.value.state.collectAsStateWithLifecycle().value
    // Only the bottom bar model is drawn; any other state type makes this item render nothing.
    val bottomBarItem = uiModel as? InfoIconTitleTextBottomBarUIModel

    // bottom bar
    if (bottomBarItem != null) {

        // The same colour tints both icon and label, so they always switch together with the
        // selection state.
        val color =
            if (bottomBarItem.isSelected()) colorResource(R.color.scspt_bottombaritem_selected)
            else colorResource(R.color.scspt_bottombaritem_unselected)

        // The spoken badge text is built only when accessibility is enabled and a badge exists;
        // otherwise it stays empty so the label reads without a message count.
        val accessibilityBadgeText = bottomBarItem.badge.let {
            if (buildHasAccessibility && !it.isNullOrEmpty()) "You have $it new messages." else ""
        }

        // Selection is read from the model and not kept locally; a click only asks the view model,
        // and the highlight changes once the state flow emits.
        NavigationBarItem(
            modifier = Modifier.magnifierWithDragGestures(),
            selected = bottomBarItem.isSelected(),
            onClick = { viewModel.value.onItemSelected() },
            icon = {
                BadgedBox(
                    modifier = Modifier.accessibilityClear(),
                    badge = {
                        bottomBarItem.badge?.let { badge ->
                            if (badge.isNotBlank()) {
                                // A blank badge string shows no badge at all, though the
                                // accessibility text above still counts it if it is non-empty.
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
                    // The icon has no content description because the label's accessibility text
                    // speaks for the whole item.
                    Icon(
                        painter = bottomBarItem.icon.iconResource(),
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
                            bottomBarItem.title + " Navigation",
                            accessibilityBadgeText,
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
