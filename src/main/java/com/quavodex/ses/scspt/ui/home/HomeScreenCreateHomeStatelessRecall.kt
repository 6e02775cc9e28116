/*
 * Holds a fixed set of home-screen arguments and, when invoked during composition, draws
 * HomeScreen.CreateHomeStateless with them. Callers hand it on as a single value instead of
 * passing six separate arguments.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea

/**
 * Lambda wrapper that forwards its captured arguments unchanged to HomeScreen.CreateHomeStateless,
 * so they can be passed around as one composable value.
 */
@OptIn(ExperimentalMaterial3Api::class)
private class HomeScreenCreateHomeStatelessRecall(
    private val applicationStatus: ApplicationStatus,
    private val initialComponent: AppFrameArea?,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val topBar: @Composable (AppContainer?, AppContainer?) -> Unit,
    private val bottomBar: @Composable (AppContainer?) -> Unit,
    private val content: @Composable (AppFrameArea?) -> Unit,
) {
    /**
     * Must be called from composition. Each call uses the values captured at construction, so an
     * older instance keeps drawing with its older lambdas, status and scroll behavior until it is
     * replaced.
     */
    @Composable
    operator fun invoke() {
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
