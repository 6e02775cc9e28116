package com.quavodex.ses.scspt.ui.spinnerPicker

import N.y0_2

import P6.b_2

/**
 * With no selectedEntry given, the default is null and key defaults to an empty string.
 */
data class SpinnerModel(
    val entries: b_2,
    val keyboardOptions: y0_2 = y0_2.g,
    val key: String = "",
    val selectedEntry: String? = null
)
