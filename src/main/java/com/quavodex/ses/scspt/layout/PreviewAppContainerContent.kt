/*
 * Captures a composable content function together with a Modifier and AppContainer, so invoking it
 * later inside a composition renders that content with exactly those two arguments.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.parser.AppContainer

internal class PreviewAppContainerContent(private val content : @Composable (Modifier, AppContainer) -> Unit,
                                        private val modifier : Modifier, private val appContainer : AppContainer) {
    @Composable
    operator fun invoke() {
        content.invoke(modifier, appContainer)
    }
}
