package com.quavodex.ses.scspt.ui.timePicker

import P.g_2

/**
 * Gives the current field text to the snapshot flow, so every text edit becomes an emission.
 */
internal class AccessibilityInputTextProvider(
    private val state: g_2,
) : () -> Any {
    override fun invoke(): Any = state.b().c
}
