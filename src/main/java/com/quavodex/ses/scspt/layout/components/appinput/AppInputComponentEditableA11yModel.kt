/*
 * Builds the clear-text accessibility model for an editable input from the labels source alone,
 * ignoring the container decorator it is given.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.domain.model.accessibility.ClearTextA11yModel
import com.quavodex.ses.scspt.parser.AppContainerDecorator

internal val AppInputComponentEditableA11yModel: (AppContainerDecorator, AccessibilityLabelsLocalDataSource) -> ClearTextA11yModel =
    { _, labels -> ClearTextA11yModel(labels) }
