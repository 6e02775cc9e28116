/*
 * Builds a CheckBoxA11yModel from the accessibility label data source and fits a two-argument
 * factory function type.
 */
package com.quavodex.ses.scspt.layout.utils

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.domain.model.accessibility.CheckBoxA11yModel
import com.quavodex.ses.scspt.parser.AppContainerDecorator

internal object CheckBoxModelFactory :
    (AppContainerDecorator, AccessibilityLabelsLocalDataSource) -> CheckBoxA11yModel {
    /**
     * The decorator is taken only to match the function type and is never read; each call creates
     * a new model.
     */
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") decorator: AppContainerDecorator,
        accessibilityLabelsLocalDataSource: AccessibilityLabelsLocalDataSource,
    ) = CheckBoxA11yModel(accessibilityLabelsLocalDataSource)
}
