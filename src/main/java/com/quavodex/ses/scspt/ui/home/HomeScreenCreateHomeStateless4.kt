package com.quavodex.ses.scspt.ui.home

import app.ui.F5_2
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea

/**
 * Lambda wrapper that forwards its captured arguments unchanged to HomeScreen.CreateHomeStateless,
 * so they can be passed around as one composable value.
 */
private class HomeScreenCreateHomeStateless4(
    private val applicationStatus: ApplicationStatus,
    private val initialComponent: AppFrameArea,
    private val scrollBehavior: F5_2,
    private val topBar: @Composable (AppContainer, AppContainer?) -> Unit,
    private val bottomBar: @Composable (AppContainer) -> Unit,
    private val content: @Composable (AppFrameArea) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every argument is passed through as captured; a new field here must also be added to the
        // constructor.
        HomeScreen.CreateHomeStateless(
            applicationStatus = applicationStatus,
            initialComponent = initialComponent,
            scrollBehavior = scrollBehavior,
            topBar = topBar,
            bottomBar = bottomBar,
            content = content,
        )
    }
}
