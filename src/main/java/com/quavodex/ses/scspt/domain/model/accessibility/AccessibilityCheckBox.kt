/*
 * Declares the spoken labels for a checkbox's toggle action and for its checked and unchecked
 * states.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

interface AccessibilityCheckBox {
    val toggleActionLabels: List<String>
    val checkedLabels: List<String>
    val uncheckedLabels: List<String>
}
