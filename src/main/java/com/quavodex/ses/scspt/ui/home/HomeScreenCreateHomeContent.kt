/*
 * Composes the home workspace in order. It marks the workspace's tab selector as rendered, applies
 * any pending scroll request, and wraps the area in a Box whose scroll state depends on the area
 * type. It then renders the area without transitions and ends with the temporary status bar. The
 * scroll states are held on HomeScreen rather than remembered here.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelper
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.statusBar.StatusBarComponent
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameDashboardArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

@Suppress("LongMethod")
internal class HomeScreenCreateHomeContent(
    private val scrollInteractor: ScrollStateHolderHelper
) {
    /**
     * Composes the workspace body, its scroll handling and the bottom status bar.
     */
    @Suppress("CognitiveComplexMethod")
    @Composable
    operator fun invoke(
        appFrameWorkspaceArea: AppFrameArea?
    ) {
        // Flags the tab selector inside the workspace as rendered before the body is composed.
        appFrameWorkspaceArea?.apply {
            // This Tab navigation is defined within the workspace in the jxml, however, in the UI must be above it.
            findComponent {
                // Only a SELECTONE_TAB select-one counts; the first match found is flagged.
                it is AppSelectOne && it.mold == AppSelectOne.Mold.SELECTONE_TAB
            }?.apply {
                // Set on every composition before the area is rendered below, so the flag is
                // already present when the area's children compose.
                technicalAttributes["rendered"] = true
            }
        }
        // The pending scroll amount from the helper. Collecting it here recomposes this function
        // whenever a new request arrives.
        val scroll by scrollInteractor.scroll.collectAsState()
        // Reruns whenever the pending scroll amount changes.
        LaunchedEffect(scroll) {
            // Only positive amounts are applied. Each is reported consumed afterwards so the same
            // request is not applied twice.
            if (scroll > 0f) {
                // The request always goes to the workspace scroll state, even when the area is a
                // dashboard or user menu area.
                HomeScreen.appFrameWorkspaceAreaScroll.scrollBy(scroll)
                // Runs only after scrollBy returns. If the effect is cancelled first, the request
                // is not marked consumed.
                scrollInteractor.scrollConsumed()
            }
        }
        // Each area type scrolls with its own state held on HomeScreen; any other type, or null,
        // gets no vertical scroll.
        Box(
            modifier = Modifier.then(appFrameWorkspaceArea.run {
                when (this) {
                    is AppFrameWorkspaceArea -> Modifier.verticalScroll(
                        state = HomeScreen.appFrameWorkspaceAreaScroll
                    )
                    is AppFrameDashboardArea -> Modifier.verticalScroll(
                        state = HomeScreen.appFrameDashboardAreaScroll
                    )
                    is AppFrameUserMenuArea -> Modifier.verticalScroll(
                        state = HomeScreen.appFrameUserMenuAreaScroll
                    )
                    else -> Modifier
                }
            })
        ) {
            appFrameWorkspaceArea?.apply {
                // With both transitions set to None, the area appears and changes without
                // animation.
                asComposable(enterTransition = EnterTransition.None, exitTransition = ExitTransition.None)
            }
        }
        // The temporary status bar (the offline indicators) sits at the bottom, after the scrolled area.
        StatusBarComponent().CreateStatusBarComponent(isTemporary = true)
    }
}
