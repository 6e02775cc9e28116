/*
 * Holds two composable lambdas: one emits nothing, the other builds a new
 * InfoElementSimpleDayComponent and calls its CreateComponent on each invocation.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.layout.components.infoElementSimpleDay.InfoElementSimpleDayComponent

object GuiComponentFactoryLambdas {

    internal val lambda_1: @Composable () -> Unit = { }

    /* ktlint-disable */
    internal val lambda_2: @Composable () -> Unit = { InfoElementSimpleDayComponent().CreateComponent() }
    /* ktlint-enable */
}
