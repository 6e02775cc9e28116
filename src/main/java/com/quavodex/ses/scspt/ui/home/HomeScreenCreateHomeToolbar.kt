/*
 * Composes the home screen's top block in a column: a Material3 app bar tied to the shared scroll
 * behavior, then the workspace area when one is given, then the status bar. The app bar also
 * carries a hidden tap sequence. lastClick and counter are MutableStates supplied by the caller,
 * so the count survives recomposition and is shared with whoever holds them. Three quick taps
 * either call startLogging or launch the developer settings activity through the given context.
 */
package com.quavodex.ses.scspt.ui.home

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.statusBar.StatusBarComponent
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.model.isDevelopBuiltType
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea
import com.quavodex.ses.scspt.ui.developersettings.DeveloperSettingsActivity

import java.util.Date

/**
 * Builds the top toolbar block: app bar, optional workspace tab area and top status bar, stacked
 * in that order.
 */
@Suppress("LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
internal class HomeScreenCreateHomeToolbar(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val startLogging: () -> Unit,
    private val context: Context,
    private val lastClick: MutableState<Long>,
    private val counter: MutableState<Int>
) {
    /**
     * container picks the title and decides which action the tap sequence runs. A null
     * appFrameWorkspaceArea simply skips the middle slot.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
        container: AppContainer?,
        appFrameWorkspaceArea: AppContainer?
    ) {
        // Arrangement.Top adds no spacing, so the order of the children in code is their order on
        // screen.
        Column(
            modifier = Modifier.testId("ToolbarContainer"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Typed as Modifier so it can be reassigned with the clickable chain below.
            var toolbarModifier = Modifier as Modifier
            // With accessibility on, the toolbar gets no hidden tap handler, so screen readers
            // never trigger it.
            if (!isAccessibilityOn()) {
                // Remembered so the same source survives recomposition while accessibility stays
                // off. If this branch leaves composition, the source is dropped with it.
                val interactionSource = remember { MutableInteractionSource() }
                // In develop builds the tap sequence is always active; otherwise only when the
                // container is a user menu area.
                val isDevelopmentBuilt =
                    if (isDevelopBuiltType) true else container is AppFrameUserMenuArea
                // No indication, so these taps show no ripple on the toolbar.
                toolbarModifier = toolbarModifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = isDevelopmentBuilt,
                    onClick = {
                        val now = Date().time
                        if (now - lastClick.value > 1000) {
                            // A gap of more than 1000 ms starts a new sequence, so this tap counts
                            // as the first one. A gap of exactly 1000 ms still counts as quick.
                            counter.value = 0
                        } else {
                            // Example: taps at 0, 400 and 900 ms give counter 0, 1 and 2, and the
                            // third tap runs the action. A fourth tap at 1300 ms makes 3 and runs
                            // nothing.
                            counter.value += 1
                        }
                        lastClick.value = Date().time
                        if (counter.value == 2) {
                            // In the user menu the sequence starts logging; anywhere else it opens
                            // the developer settings screen.
                            when (container) {
                                is AppFrameUserMenuArea -> {
                                    // Only reached when the container is a user menu area. In
                                    // non-develop builds that is also the only case where the
                                    // click is enabled.
                                    startLogging()
                                }
                                else -> {
                                    // For any other container the click is disabled outside
                                    // develop builds, so this branch only runs in develop builds.
                                    context.startActivity(
                                        Intent(
                                            context,
                                            DeveloperSettingsActivity::class.java
                                        )
                                    )
                                }
                            }
                        }
                    }
                )
            }
            // The title shows only when the container is an AppFrameArea with a non-null title.
            // The normal and scrolled colours are the same, so scrolling does not change the bar's
            // background. The click modifier, when set, comes before the test tag and width in the
            // chain.
            TopAppBar(
                title = { (container as? AppFrameArea)?.title?.let { Text(it) } },
                modifier = toolbarModifier.testId("Toolbar").fillMaxWidth(),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(id = R.color.sidenav_rail_navigation_item_icon_pressed_color),
                    scrolledContainerColor = colorResource(id = R.color.sidenav_rail_navigation_item_icon_pressed_color),
                    titleContentColor = colorResource(id = R.color.subnav_title_text_label),
                ),
                scrollBehavior = scrollBehavior,
            )
            // Marked rendered, so the workspace's panels leave it out and it draws here, above the
            // workspace content.
            appFrameWorkspaceArea?.apply {
                // This Tab navigation is defined within the workspace in the jxml, however, in the UI must be above it.
                technicalAttributes["rendered"] = true
                // The flag is written again on every recomposition before drawing and stays set on
                // the shared component afterwards.
                asComposable()
            }
            // Top status bar, below the toolbar and tab area.
            StatusBarComponent().CreateStatusBarComponent()
        }
    }
}
