package com.quavodex.ses.scspt.ui.home

import G.u0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import androidx.compose.foundation.layout.c_2
import framearea.FrameAreaScaffold

/**
 * Composable body for the home frame area, taking a u0_2 that is passed to c_2.i to build the
 * scaffold modifier.
 */
private class HomeScreenCreateHomeStateless3(
    private val applicationStatus: ApplicationStatus,
    private val initialComponent: AppFrameArea,
    private val toolbarDelegate: MutableState<AppContainer?>,
    private val tabDelegate: MutableState<AppSelectOne?>,
    private val content: @Composable (AppFrameArea) -> Unit,
) : @Composable (u0_2) -> Unit {
    @Composable
    override fun invoke(p1: u0_2) {
        // Starts with initialComponent until homeFrameAreaFlow emits, so the scaffold always has a
        // frame to draw.
        val frameState =
            applicationStatus.homeFrameAreaFlow.collectAsState(
                initialComponent,
            )

        // Keyed on the frame value, so the delegates are refreshed once per new frame, not on
        // every recomposition.
        LaunchedEffect(key1 = frameState.value) {
            updateDelegates(
                frameState = frameState,
                toolbarDelegate = toolbarDelegate,
                tabDelegate = tabDelegate,
            )
        }

        // Empty actions, null selection and an empty drill callback: the home frame offers no
        // drill navigation here.
        FrameAreaScaffold(
            frameArea = frameState.value,
            modifier = c_2.i(Modifier, p1),
            actions = {},
            selectUUID = null,
            drillCallback = "",
            onDrillNavigate = null,
            child = content,
        )
    }
}
