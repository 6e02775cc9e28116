/*
 * Carries a spinner's immutable entries along with its keyboard options, its key and an optional
 * selected entry, which is null by default.
 */
package com.quavodex.ses.scspt.ui.spinnerPicker

import androidx.compose.foundation.text.KeyboardOptions
import kotlinx.collections.immutable.ImmutableList

data class SpinnerModel(
    val entries: ImmutableList<String>,
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    val key: String = "",
    val selectedEntry: String? = null
)
