/*
 * Draws the home frame area inside the scaffold. It collects the current frame from the
 * application status and pushes each new frame into the toolbar and tab delegates through
 * syncHomeStatelessState. It then animates between frames. The delegates are MutableStates owned
 * by the caller, so writes here recompose whatever reads them. initialComponent is non-null here
 * and is only the first value shown before the flow emits.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea

/**
 * Composable body for the home frame area, taking the scaffold's padding values that pad the
 * animated area.
 */
internal class HomeScreenCreateHomeStatelessScaffoldContent(
    private val applicationStatus: ApplicationStatus,
    private val initialComponent: AppFrameArea,
    private val toolbarDelegate: MutableState<AppFrameArea?>,
    private val tabDelegate: MutableState<AppContainer?>,
    private val content: @Composable (AppFrameArea?) -> Unit,
) {
    /**
     * The scaffold's padding is applied only to the animated area. The effect draws nothing and
     * needs none.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Starts with initialComponent until homeFrameAreaFlow emits, so the scaffold always has a
        // frame to draw.
        val frameState =
            applicationStatus.homeFrameAreaFlow.collectAsState(
                initialComponent,
            )

        // Keyed on the frame value, so the delegates are refreshed once per new frame, not on
        // every recomposition.
        LaunchedEffect(key1 = frameState.value) {
            // Gets the State object, not its value, so it reads the frame that is current when it
            // runs. A frame change cancels the previous run before starting a new one.
            syncHomeStatelessState(
                container = frameState,
                toolbar = toolbarDelegate,
                tab = tabDelegate,
            )
        }

        // The area fades through to the newly selected one. A new object of the same area (same
        // uuid, as a new desktop after a reconnect sends) keeps its content: both would otherwise
        // be measured during the fade with the area type's one scroll state (HomeScreen), and the
        // outgoing one's content height could stay that state's scroll range.
        AnimatedContent(
            targetState = frameState.value,
            modifier = Modifier.padding(paddingValues),
            transitionSpec = { CreateHomeStatelessContentTransform(this) },
            contentKey = { it?.uuid },
            label = "",
        ) { area -> CreateHomeStatelessContent(content)(this, area) }
    }
}
