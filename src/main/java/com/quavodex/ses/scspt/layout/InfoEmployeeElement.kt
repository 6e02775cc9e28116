/*
 * Holds a Modifier so the employee info can be drawn later inside a composition through the
 * top-level CreateInfoEmployee function.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.infoEmployee.CreateInfoEmployee

internal class InfoEmployeeElement(private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        CreateInfoEmployee(modifier = modifier)
    }
}
