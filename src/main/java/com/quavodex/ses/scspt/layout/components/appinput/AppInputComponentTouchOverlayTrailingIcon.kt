/*
 * Builds the touch overlay's trailing clear-icon slot, passing onClear through or a no-op when it
 * is null, so the icon is always given a callback.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.quavodex.ses.scspt.layout.utils.accessibilityInvisibleToUser
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import u.t_2

internal fun AppInputComponentTouchOverlayTrailingIcon(
    onAccessibilityClear: (SemanticsPropertyReceiver.() -> Unit)?,
    onClear: (() -> Unit)?,
    enabled: Boolean,
    clearIcon: String,
): @Composable t_2.() -> Unit = {
    // Hidden from accessibility when the text field itself exposes the clear action
    val modifier = if (onAccessibilityClear != null && buildHasAccessibility) {
        // Both conditions must hold; if either fails, the plain modifier keeps the icon visible to
        // accessibility services.
        Modifier.accessibilityInvisibleToUser()
    } else {
        Modifier
    }
    AppInputCommons.AppInputComponentTrailingIcon(
        enabled,
        modifier,
        clearIcon,
        onClear ?: AppInputComponentTouchOverlayNoOpClear
    )
}
