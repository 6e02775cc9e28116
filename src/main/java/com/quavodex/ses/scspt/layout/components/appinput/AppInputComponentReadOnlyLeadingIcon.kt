/*
 * Builds the read-only leading icon slot, passing true where the editable field passes its focus
 * flag.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.runtime.Composable

internal fun AppInputComponentReadOnlyLeadingIcon(
    leadingIcon: String,
): @Composable () -> Unit = {
    AppInputCommons.AppInputComponentLeadingIcon(leadingIcon, true)
}
