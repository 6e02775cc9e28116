/*
 * Adapts a composable with no parameters to the content signature that takes PaddingValues.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal fun ScaffoldContentLambda(
    scaffoldContent: @Composable () -> Unit
): @Composable (PaddingValues) -> Unit = {
    scaffoldContent()
}
