package com.quavodex.ses.scspt.domain.model.accessibility

/**
 * Supplies the label lists for a checkbox's on, off and current state.
 */
interface AccessibilityCheckBox {
    fun getOnLabels(): List<String>
    fun getOffLabels(): List<String>
    fun getStateLabels(): List<String>
}
