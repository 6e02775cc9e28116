/*
 * Watches a text field's text and turns each change into an accepted number. The snapshot flow of
 * the text is scanned into (previous, current) pairs, which AccessibilityInputCollector receives;
 * it reports values and rewrites out-of-range text.
 */
package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.scan

internal class AccessibilityInputEffect(
    private val state: TextFieldState,
    private val isHoursField: Boolean,
    private val is24Hours: Boolean,
    private val value: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val textFlow = snapshotFlow(AccessibilityInputTextProvider(state))
        // The seed pair holds the starting text twice, so the first comparison treats the initial
        // text as the previous one.
        val initialPair: Pair<Any, Any> = Pair(state.text, state.text)

        val textPairs = textFlow.scan(initialPair, AccessibilityInputTextCombiner())
        val collector = AccessibilityInputCollector<Pair<Any, Any>>(
            isHoursField = isHoursField,
            is24Hours = is24Hours,
            state = state,
            value = value,
        )

        // This call suspends for as long as the calling coroutine runs, and the scope argument is
        // never used.
        textPairs.collect(collector)
    }
}
