/*
 * Writes labels straight into the list it was given, so the caller's list fills while the block
 * runs.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

internal class AccessibilityLabelBuilderImpl(
    val a11yTexts: MutableList<String>,
) : AccessibilityLabelBuilder {

    override fun addText(text: String) {
        a11yTexts += text
    }

    override fun addTexts(texts: List<String>) {
        a11yTexts += texts
    }
}
