/*
 * Supplies bottom-sheet labels by returning the read-back labels of a NavigationBarBackA11yModel,
 * built with a null second argument, whatever key is passed.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider

class BottomSheetA11yModel(
    private val localDataSource: AccessibilityLabelsLocalDataSource
) : AccessibilitySupport<BottomSheetA11yModel.Key>,
    MissingAccessibilityLabelProvider {

    override fun findLabels(key: Key?): List<String>? {
        return readBackA11yModel.labels
    }

    override fun getDefaultMissingLabel(): List<String> =
        localDataSource.getDefaultMissingLabel()

    /**
     * Key is the companion object itself, so it is the only key value.
     */
    companion object Key : AccessibilityKey

    private val readBackA11yModel: AccessibilityReadBack = NavigationBarBackA11yModel(localDataSource, null)
}
