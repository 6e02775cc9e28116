/*
 * Receiver of buildLabels blocks; it appends one label or several in call order.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

interface AccessibilityLabelBuilder {
    fun addText(text: String)
    fun addTexts(texts: List<String>)
}
