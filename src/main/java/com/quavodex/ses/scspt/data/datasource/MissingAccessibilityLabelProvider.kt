package com.quavodex.ses.scspt.data.datasource

/**
 * Provides a default missing label for Accessibility.
 */
interface MissingAccessibilityLabelProvider {

    /**
     * Returns the default labels to use when an accessibility label is missing.
     */
    fun getDefaultMissingLabel(): List<String>
}
