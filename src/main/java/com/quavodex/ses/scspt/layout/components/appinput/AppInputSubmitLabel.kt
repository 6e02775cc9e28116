/*
 * Holds a shared row-scoped composable that shows the fixed text Submit.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val appInputSubmitLabel: @Composable RowScope.() -> Unit = {
    Text("Submit")
}
