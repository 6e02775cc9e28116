package com.quavodex.ses.scspt.layout.components.table

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

internal class RenderItems8Lambda51(
    private val handleClick: (AppButton?) -> Unit,
) : (AppButton) -> Boolean {
    override fun invoke(p1: AppButton): Boolean {
        handleClick.invoke(p1)
        // Returning true reports the button press as handled by every call.
        return true
    }
}
