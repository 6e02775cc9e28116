/*
 * Keeps composable lambdas as single shared instances: the first draws a non-null container
 * through asComposable, and the other three take their arguments and emit nothing.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea

// Shared composable lambdas used by the home screen.
internal object ComposableSingletonsHomeScreen {

    /**
     * A null container produces no UI, so callers can pass an optional container without checking
     * it first.
     */
    val lambda1: @Composable (AppContainer?) -> Unit = { container ->
        if (container != null) {
            container.asComposable()
        }
    }

    val lambda2: @Composable (AppContainer, AppContainer) -> Unit = { _, _ -> }

    val lambda3: @Composable (AppContainer) -> Unit = { _ -> }

    val lambda4: @Composable (AppFrameArea) -> Unit = { _ -> }
}
