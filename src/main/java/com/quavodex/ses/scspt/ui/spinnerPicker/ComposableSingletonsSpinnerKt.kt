/*
 * Keeps a composable layout lambda in an object, so one instance is shared, and callers pass their
 * own content slot into it.
 */
package com.quavodex.ses.scspt.ui.spinnerPicker

import G.l_2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.d_2

import androidx.compose.runtime.Composable

object ComposableSingletonsSpinnerKt {
    // Places the spinner content in a column between two SpinnerComposeView elements
    internal val spinnerLayout: @Composable (@Composable () -> Unit) -> Unit = { content ->
        Column(
            modifier = d_2.e(p0.o_2.c, 1f),
            verticalArrangement = l_2.g,
            horizontalAlignment = p0.b_2.n,
        ) {
            SpinnerComposeView()
            // Moving this call changes which element sits in the middle.
            content()
            SpinnerComposeView()
        }
    }
}
