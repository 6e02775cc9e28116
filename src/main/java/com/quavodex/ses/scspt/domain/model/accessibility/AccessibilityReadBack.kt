/*
 * Exposes an optional list of labels to read back, where null means no list is given.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

interface AccessibilityReadBack {

    val labels: List<String>?

    companion object
}
