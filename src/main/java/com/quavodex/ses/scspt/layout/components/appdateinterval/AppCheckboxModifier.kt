/*
 * Carries per-checkbox settings as a DataModifier: an optional change callback, whether the status
 * message shows (true by default), and an optional color-and-size sketch.
 */
package com.quavodex.ses.scspt.layout.components.appdateinterval

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quavodex.ses.scspt.ui.compose.DataModifier

class AppCheckboxModifier(override val data: Data) : DataModifier<AppCheckboxModifier.Data> {

    data class Data(
        val onChange: ((Boolean) -> Unit)? = null,
        val showStatusMessage: Boolean = true,
        val sketch: Sketch? = null,
        )

    data class Sketch(
        val color: Color,
        val size: Dp
    )

}
