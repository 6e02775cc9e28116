/*
 * Contract for turning a string resource id into accessibility labels, alongside the missing-label
 * fallback.
 */
package com.quavodex.ses.scspt.data.datasource

interface AccessibilityLabelsLocalDataSource : MissingAccessibilityLabelProvider
{
    fun get(resId: Int): List<String>
}
