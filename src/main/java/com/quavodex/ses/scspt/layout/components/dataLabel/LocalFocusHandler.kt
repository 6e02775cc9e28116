/*
 * Ignores its s_2 argument and calls b(true) on the focus manager after casting it to b_2.
 */
package com.quavodex.ses.scspt.layout.components.dataLabel

import androidx.compose.ui.focus.b_2
import u0.f_2
import u0.s_2

private class LocalFocusHandler(
    private val localFocusManager: f_2,
) : (s_2) -> Unit {

    override fun invoke(it: s_2) {
        (localFocusManager as b_2).b(true)
    }
}
