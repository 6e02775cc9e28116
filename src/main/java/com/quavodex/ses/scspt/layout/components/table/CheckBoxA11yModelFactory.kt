/*
 * Singleton function that builds a checkbox accessibility model from the accessibility label data
 * source; each call constructs and returns a new model instance.
 */
package com.quavodex.ses.scspt.layout.components.table

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.domain.model.accessibility.CheckBoxA11yModel
import com.quavodex.ses.scspt.parser.AppContainerDecorator

object CheckBoxA11yModelFactory : (AppContainerDecorator, AccessibilityLabelsLocalDataSource) -> CheckBoxA11yModel {
    override fun invoke(
        decorator: AppContainerDecorator,
        labels: AccessibilityLabelsLocalDataSource,
    ): CheckBoxA11yModel {
        return CheckBoxA11yModel(labels)
    }
}
