/*
 * Scan step that slides the window forward: the previous pair's current text becomes the new
 * previous text and is paired with the newest text.
 */
package com.quavodex.ses.scspt.ui.timePicker

internal class AccessibilityInputTextCombiner : suspend (Pair<Any, Any>, CharSequence) -> Pair<Any, CharSequence> {
    override suspend fun invoke(cachedText: Pair<Any, Any>, accessibilityText: CharSequence) =
        Pair(cachedText.second, accessibilityText)
}
