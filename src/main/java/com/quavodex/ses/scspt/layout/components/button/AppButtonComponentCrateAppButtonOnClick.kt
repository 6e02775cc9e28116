/*
 * Click handler that first calls b(true) on the focus manager, cast to b_2, and then forwards to
 * the view model's onClick.
 */
package com.quavodex.ses.scspt.layout.components.button

import androidx.compose.ui.focus.b_2
import u0.f_2

private class AppButtonComponentCrateAppButtonOnClick(
    private val focusManager: f_2,
    private val viewModel: AppButtonViewModel
) : () -> Unit {
    override fun invoke() {
        (focusManager as b_2).b(true)
        viewModel.onClick()
    }
}
