/*
 * Resolves accessibility labels from Android string resources through the held Context, passing
 * each string through singleLabel() to get a list.
 */
package com.quavodex.ses.scspt.data.datasource

import android.content.Context
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.accessibility.singleLabel

class AccessibilityLabelsLocalDataSourceImpl(
    private val context: Context,
) : AccessibilityLabelsLocalDataSource
{
    override fun get(resId: Int): List<String> = context.getString(resId).singleLabel()

    // Uses the same conversion as get, applied to the fixed default missing-label resource.
    override fun getDefaultMissingLabel(): List<String> = context.getString(R.string.accessibility_default_missing_label).singleLabel()
}
