/*
 * Tap handler that passes the model's backStateButton to onTap when that button is present.
 */
package com.quavodex.ses.scspt.layout.utils

import com.quavodex.ses.scspt.domain.model.accessibility.TransitionBandA11yModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

/**
 * Accessibility TapHandler for a Back button
 */
internal class AccessibilityTransitionBandBackTap(
    private val transition: TransitionBandA11yModel,
    private val onTap: (button: AppButton) -> Unit,
) : () -> Boolean {

    override fun invoke(): Boolean {
        transition.backStateButton?.let { button ->
            onTap(button)
        }
        // True is returned even when backStateButton is null and onTap never runs, so callers
        // cannot tell whether a tap was forwarded.
        return true
    }
}
