/*
 * Renders a screen's app bar from a TopBarConfig, choosing by its type between a single-line bar,
 * a medium collapsing bar, or nothing. Both bars build their title modifier with clickableToolbar.
 * That modifier exposes the title text to screen readers and, when the click source is the
 * calendar, adds a custom accessibility action labelled from month-picker labels. It also sends
 * taps first to a developer-settings activator and then to the caller's toolbarClick. The
 * single-line bar shifts its action items right as the font scale grows, and TopBarBackButton
 * places itself first in screen-reader traversal.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quavodex.ses.scspt.layout.components.topBar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.ToolbarModel.ClickSource
import com.quavodex.ses.scspt.domain.model.accessibility.MonthPickerA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.findLabelsOrDefault
import com.quavodex.ses.scspt.domain.model.accessibility.textLabels
import com.quavodex.ses.scspt.layout.utils.accessibilityButton
import com.quavodex.ses.scspt.layout.utils.accessibilityElement2
import com.quavodex.ses.scspt.layout.utils.accessibilityInvisibleToUser
import com.quavodex.ses.scspt.layout.utils.rememberAccessibilityLabelSupport
import com.quavodex.ses.scspt.model.getFontScale
import com.quavodex.ses.scspt.model.testBuildTypeIconContentDesc
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.applyEither
import com.quavodex.ses.scspt.ui.developersettings.DeveloperSettingActivator
import com.quavodex.ses.scspt.ui.developersettings.rememberDeveloperSettingActivator
import kotlin.ranges.coerceAtLeast
import kotlin.text.trim

val TOP_BAR_BACK_ICON: ImageVector = Icons.AutoMirrored.Filled.ArrowBack

val TOP_BAR_CLOSE_ICON: ImageVector = Icons.Filled.Close

@Composable
fun TopBar(
    config: TopBarConfig,
    toolbarClick: (() -> Unit)? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // NONE and any unlisted type draw nothing, and scrollBehavior is only passed on for the MEDIUM
    // type.
    when (config.topBarType) {
        TopBarType.NONE -> Unit

        TopBarType.MEDIUM -> {
            MediumTopBar(
                config = config,
                scrollBehavior = scrollBehavior,
                toolbarClick = toolbarClick
            )
        }

        TopBarType.DEFAULT -> {
            DefaultTopBar(
                config = config,
                toolbarClick = toolbarClick
            )
        }

        else -> Unit
    }
}

@Composable
fun DefaultTopBar(
    config: TopBarConfig,
    toolbarClick: (() -> Unit)? = null,
) {
    Column(modifier = Modifier.testId("ToolbarContainer")) {
        // The label lambda is remembered with support as its key, so the same instance survives
        // recomposition until support changes, and labels are only looked up when the action is
        // invoked.
        val accessibilityAction = when (config.clickSource) {
            ClickSource.CALENDAR -> {
                val support = rememberAccessibilityLabelSupport { _, source -> MonthPickerA11yModel(source) }
                remember(support) {
                    { support.findLabelsOrDefault(MonthPickerA11yModel.Key.OPEN_PICKER) }
                }
            }

            ClickSource.GENERAL -> null
        }
        // The scale is clamped to at least 1, so a scale below 1 acts like 1 and leaves the action
        // row unpadded below.
        val fontScale = LocalContext.current.getFontScale.coerceAtLeast(1f)
        val topBarColors = TopAppBarDefaults.topAppBarColors().copy(containerColor = config.containerColor)
        TopAppBar(
            modifier = Modifier.testId("Toolbar"),
            colors = topBarColors,
            navigationIcon = config.navigationItem ?: {},
            title = {
                Text(
                    text = config.title ?: "",
                    color = config.titleColor,
                    modifier = (
                        if (config.shouldBeClickable) {
                            // Whichever modifier is picked here, the takeIf below replaces it when
                            // the title is null or blank. For example, a title of "  " trims to
                            // "", so the title is hidden from accessibility and tap handling is
                            // dropped as well.
                            Modifier.clickableToolbar(
                                accessibilityText = config.title,
                                accessibilityAction = accessibilityAction,
                                source = remember { MutableInteractionSource() },
                                devSettingActivator = rememberDeveloperSettingActivator(),
                                toolbarClick = toolbarClick
                            )
                        } else {
                            Modifier
                        }
                        ).takeIf { !config.title?.trim().isNullOrEmpty() } ?: Modifier.accessibilityInvisibleToUser(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            },
            actions = {
                (config.actionItems ?: {}).let { actions ->
                    if (fontScale > 1f) {
                        // The start padding grows with the fraction fontScale - 1, rounded to
                        // whole dp. At scale 1.3 it is 13.2, so 13dp, and at 2.0 it is 44dp. Above
                        // 2 the value keeps growing, so a scale of 2.5 gives 66dp. The padding
                        // only applies when a navigation item exists.
                        Row(modifier = if (config.navigationItem != null) Modifier.padding(start = lerp(0, 44, fontScale - 1).dp) else Modifier) { actions() }
                    } else {
                        actions()
                    }
                }
            },
        )
    }
}

@Composable
fun MediumTopBar(
    config: TopBarConfig,
    scrollBehavior: TopAppBarScrollBehavior?,
    toolbarClick: (() -> Unit)? = null,
) {
    // The label lambda is built the same way as in DefaultTopBar.
    val accessibilityAction = when (config.clickSource) {
        ClickSource.CALENDAR -> {
            val support = rememberAccessibilityLabelSupport { _, source -> MonthPickerA11yModel(source) }
            remember(support) {
                { support.findLabelsOrDefault(MonthPickerA11yModel.Key.OPEN_PICKER) }
            }
        }

        ClickSource.GENERAL -> null
    }

    // Setting scrolledContainerColor to containerColor keeps the background unchanged as the bar
    // collapses. Unlike the default bar, the title always uses clickableToolbar whatever
    // shouldBeClickable says, and its color comes from a fixed resource.
    MediumTopAppBar(
        modifier = Modifier.testId("Toolbar").fillMaxWidth(),
        colors = TopAppBarDefaults.mediumTopAppBarColors(
            containerColor = config.containerColor,
            scrolledContainerColor = config.containerColor,
            titleContentColor = colorResource(id = R.color.black)
        ),
        title = {
            Text(
                text = config.title ?: "",
                modifier = Modifier.clickableToolbar(
                    accessibilityText = config.title,
                    accessibilityAction = accessibilityAction,
                    source = remember { MutableInteractionSource() },
                    devSettingActivator = rememberDeveloperSettingActivator(),
                    toolbarClick = toolbarClick
                )
            )
        },
        scrollBehavior = scrollBehavior
    )
}

@Composable
fun TopBarBackButton(
    modifier: Modifier = Modifier,
    accessibilityText: (() -> List<String>)?,
    icon: ImageVector = TOP_BAR_BACK_ICON,
    testBuildTypeIconContentDesc: String? = null,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
            .accessibilityElement2 {
                isTraversalGroup = true
                // Inside its own traversal group, the lowest possible traversal index makes screen
                // readers visit this button before siblings with the default index of 0. When
                // accessibilityText is null, the button is given an empty label list.
                traversalIndex = Int.MIN_VALUE.toFloat()
            }
            .accessibilityButton(accessibilityText ?: { emptyList() })
    ) {
        // The call is fully qualified because the parameter testBuildTypeIconContentDesc shadows
        // the imported function of the same name.
        Icon(
            imageVector = icon,
            contentDescription = com.quavodex.ses.scspt.model.testBuildTypeIconContentDesc(testBuildTypeIconContentDesc),
            tint = colorResource(R.color.ui_primary_red),
        )
    }
}

/**
 * The steps run in order: accessibility semantics first, then full width, then the optional click
 * handler, then wrapContentHeight. With a non-empty title, the element is labelled with that text.
 * With a null or empty title, it is hidden from accessibility instead.
 */
private fun Modifier.clickableToolbar(
    accessibilityText: String?,
    accessibilityAction: (() -> List<String>)?,
    source: MutableInteractionSource,
    devSettingActivator: DeveloperSettingActivator,
    toolbarClick: (() -> Unit)? = null,
): Modifier = this
    .applyEither(
        predicate = !accessibilityText.isNullOrEmpty(),
        modifier = {
            accessibilityElement2({ listOf(accessibilityText ?: "") }) {
                // The custom action is only added when the label lambda exists and returns labels.
                // Its handler returns false, so the entry supplies an action label and performs
                // nothing itself.
                accessibilityAction?.invoke()?.textLabels()?.let { label ->
                    onClick(label = label) { false }
                }
            }
        }
    )
    .otherwise { accessibilityInvisibleToUser() }
    .fillMaxWidth()
    .let {
        // Taps are only handled when toolbarClick is given. Each tap registers with the
        // developer-settings activator before calling toolbarClick. Indication is null, so no
        // ripple is drawn, and the caller remembers the interaction source so it persists across
        // recompositions.
        if (toolbarClick != null) {
            it.clickable(
                onClick = {
                    devSettingActivator.registerClick()
                    toolbarClick?.invoke()
                },
                interactionSource = source,
                indication = null,
            )
        } else {
            it
        }
    }
    .wrapContentHeight()
