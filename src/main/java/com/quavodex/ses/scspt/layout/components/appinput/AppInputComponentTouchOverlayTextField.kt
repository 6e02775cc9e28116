/*
 * Wraps a given text field composable into a slot lambda that simply invokes it.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.runtime.Composable

internal fun AppInputComponentTouchOverlayTextField(
    textField: @Composable () -> Unit,
): @Composable () -> Unit = {
    textField()
}
