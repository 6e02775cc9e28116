/*
 * Sealed base whose subclasses each compute a Size inside composable context.
 */
package com.quavodex.ses.scspt.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size

sealed class ScreenSize {
    @Composable
    abstract fun getSize(): Size
}
