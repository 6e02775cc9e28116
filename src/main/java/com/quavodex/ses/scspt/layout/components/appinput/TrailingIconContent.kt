/*
 * Composable function object that renders the shared trailing icon, enabled according to the
 * model, and passes it the clear-text callback to invoke.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.domain.model.AppInputUIModel

internal class TrailingIconContent(
    private val model: AppInputUIModel,
    private val onTextClear: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppInputCommons.AppInputComponentTrailingIcon(
            enabled = model.isEnabled,
            onTextClear = onTextClear
        )
    }
}
