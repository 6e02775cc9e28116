package com.quavodex.ses.scspt.ui.register

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.layout.components.statusBar.StatusBarComponent

// Shows the status bar with its default settings
val lambda1: @Composable (() -> Unit) = {
    StatusBarComponent().CreateStatusBarComponent()
}

/**
 * lambda2 and lambda3 render nothing; they fill composable slots that take no content.
 */
val lambda2: @Composable (() -> Unit) = {
    }

val lambda3: @Composable (() -> Unit) = {
    }
