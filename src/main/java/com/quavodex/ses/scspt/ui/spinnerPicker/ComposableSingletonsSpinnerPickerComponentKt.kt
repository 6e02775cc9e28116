package com.quavodex.ses.scspt.ui.spinnerPicker

import G.E0_2

import app.ui.Q4_2

import androidx.compose.runtime.Composable

object ComposableSingletonsSpinnerPickerComponentKt {
    // Content showing the "Show Picker" label
    internal val showPickerButtonContent: @Composable E0_2.() -> Unit = {
        Q4_2.b("Show Picker")
    }
}
