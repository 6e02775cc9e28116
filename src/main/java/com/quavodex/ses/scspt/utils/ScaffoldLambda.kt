/*
 * Builds the top region of a portrait scaffold as a column: the toolbar, an optional tab row and,
 * when configured, a status bar. Nothing is drawn unless the first value of the stable pair is
 * true.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.layout.components.topBar.TopBar
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.StablePair

class ScaffoldLambda(
    private val scaffoldParameters: StablePair<Boolean>,
    private val tab: (@Composable () -> Unit)?,
    private val topBarConfig: TopBarConfig,
    private val statusBarComponent: @Composable () -> Unit,
    private val toolbarClick: () -> Unit,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        if (scaffoldParameters.first) {
            Column(horizontalAlignment = Alignment.Start) {
                Box(modifier = Modifier.testId("ToolbarContainer")) {
                    // TopBar receives the config and the toolbarClick callback; the surrounding
                    // Box only carries the ToolbarContainer test id.
                    TopBar(topBarConfig, toolbarClick)
                }
                tab?.invoke()
                // The status bar composable is emitted below the tab only when the top bar config
                // asks for one.
                if (topBarConfig.shouldHaveStatusBar) {
                    statusBarComponent()
                }
            }
        }
    }
}
