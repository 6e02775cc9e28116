/*
 * Keeps one shared row-scoped composable lambda whose only content is the fixed Show Picker label,
 * for use inside a row slot.
 */
package com.quavodex.ses.scspt.ui.spinnerPicker

import androidx.compose.foundation.layout.RowScope

import androidx.compose.material3.Text

import androidx.compose.runtime.Composable

object ComposableSingletonsSpinnerPickerComponentKt {
    // Content showing the "Show Picker" label
    internal val showPickerButtonContent: @Composable RowScope.() -> Unit = {
        Text("Show Picker")
    }
}
