/*
 * Tap handler that forwards the fixed activeButton given at construction to onTap.
 */
package com.quavodex.ses.scspt.layout.utils

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

/**
 * Accessibility TapHandler for the active button
 */
internal class AccessibilityTransitionBandTap(
    private val onTap: (button: AppButton) -> Unit,
    private val activeButton: AppButton,
) : () -> Boolean {

    override fun invoke(): Boolean {
        onTap(activeButton)
        // The result is true whenever onTap returns normally.
        return true
    }
}
