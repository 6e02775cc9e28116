/*
 * Adapts a click handler that accepts a nullable AppButton into an action taking a non-null
 * button, so the handler receives the pressed button itself.
 */
package com.quavodex.ses.scspt.layout.components.table

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

internal class RenderItemsAccessibilityActionClick(
    private val handleClick: (AppButton?) -> Unit,
) : (AppButton) -> Boolean {
    override fun invoke(button: AppButton): Boolean {
        handleClick.invoke(button)
        // Returning true reports the button press as handled by every call.
        return true
    }
}
