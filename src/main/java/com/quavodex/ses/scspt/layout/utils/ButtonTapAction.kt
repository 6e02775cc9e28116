/*
 * Forwards a tapped button to onTap, but only when the button is both enabled and visible.
 */
package com.quavodex.ses.scspt.layout.utils

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

internal class ButtonTapAction(
    private val button: AppButton,
    private val onTap: (AppButton) -> Boolean,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val enabledAndVisible = button.enabled && button.visible
        if (enabledAndVisible) {
            onTap(button)
        }
        // The result reflects only the enabled-and-visible check and ignores onTap's own Boolean.
        return enabledAndVisible
    }
}
