/*
 * Label callback that rereads both text lambdas on every invoke and adds their strings to the
 * builder.
 */
package com.quavodex.ses.scspt.layout.utils

import com.quavodex.ses.scspt.domain.model.accessibility.AccessibilityLabelBuilder

internal class AccessibilityTappableLabel(
    private val text: () -> List<String>,
    private val componentKind: (() -> List<String>)?,
) : (AccessibilityLabelBuilder) -> Unit {

    override fun invoke(b: AccessibilityLabelBuilder) {
        with(b) {
            addTexts(text())

            // Skipped when componentKind is null; otherwise its strings are added after text.
            componentKind?.also { addTexts(it()) }
        }
    }
}
