/*
 * Holds three reusable composable lambdas used by the table: one renders a container, one draws a
 * loading placeholder, and one shows an indeterminate loading bar. Each is exposed as a
 * `@JvmField` on a singleton object, so callers share the same lambda instance.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.statusBar.StatusBarComponent
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.AppContainer

internal object ComposableSingletonsAppTableComponentKt {
    /**
     * Rendering is handed to the container's own `asComposable`.
     */
    @JvmField
    val lambda1: @Composable (AppContainer) -> Unit = { container ->
        container.asComposable()
    }

    /**
     * Loading placeholder: a full-width box with a `grey_100` rectangular background and a centred
     * progress spinner.
     */
    @JvmField
    val lambda2: @Composable BoxScope.() -> Unit = {
        val idle = Modifier.fillMaxWidth(1f).background(
            colorResource(R.color.grey_100),
            RectangleShape
        )
        val ccenter = Alignment.Center
        Box(idle, ccenter) {
            val tint = colorResource(R.color.red_400)
            // The spinner is tinted `red_400`, sized by the `empty_use_icon` dimension, and tagged
            // "icon" so tests can find it.
            CircularProgressIndicator(
                modifier =
                    Modifier.size(dimensionResource(R.dimen.empty_use_icon))
                        .testId("icon"),
                color = tint,
            )
        }
    }

    /**
     * A new `StatusBarComponent` is created on each invocation just to draw the bar with the
     * caller's modifier.
     */
    @JvmField
    val lambda3: @Composable (Modifier) -> Unit = { modifier ->
        StatusBarComponent().CreateIndeterminateLoadingBar(modifier)
    }
}
