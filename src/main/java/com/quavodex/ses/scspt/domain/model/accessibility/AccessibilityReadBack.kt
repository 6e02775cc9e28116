package com.quavodex.ses.scspt.domain.model.accessibility

/**
 * Supplies the labels read back for a component.
 */
interface AccessibilityReadBack {

    fun getLabels() : List<String>

    companion object
}
