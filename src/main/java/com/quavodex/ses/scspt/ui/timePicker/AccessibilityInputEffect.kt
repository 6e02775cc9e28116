package com.quavodex.ses.scspt.ui.timePicker

import P.g_2
import V6.J_2
import Y6.l0_2
import Y6.x0_2
import d0.e_2

/**
 * Launched effect that watches a field's text and hands accepted numbers to the value callback.
 */
internal class AccessibilityInputEffect(
    private val state: g_2,
    private val isHoursField: Boolean,
    private val is24Hours: Boolean,
    private val value: (Int) -> Unit,
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        val textFlow = x0_2.j(e_2.L(AccessibilityInputTextProvider(state)))
        // Both halves start as the current text, so the first comparison has a valid earlier
        // value.
        val initialPair = Pair(state.b().c, state.b().c)

        val textPairs = l0_2(initialPair, textFlow, AccessibilityInputTextCombiner())
        val collector = AccessibilityInputCollector<Pair<CharSequence, CharSequence>>(
            isHoursField = isHoursField,
            is24Hours = is24Hours,
            state = state,
            value = value,
        )

        // Suspends for as long as the scope lives; each text change is checked in order.
        textPairs.collect(collector)
    }
}
