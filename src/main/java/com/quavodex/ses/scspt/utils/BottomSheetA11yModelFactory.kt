/*
 * Maps an optional decorator and a labels data source to a BottomSheetA11yModel built from that
 * data source.
 */
package com.quavodex.ses.scspt.utils

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.domain.model.accessibility.BottomSheetA11yModel
import com.quavodex.ses.scspt.parser.AppContainerDecorator

internal val BottomSheetA11yModelFactory: (
    AppContainerDecorator?,
    AccessibilityLabelsLocalDataSource
) -> BottomSheetA11yModel = { _, dataSource ->
    BottomSheetA11yModel(dataSource)
}
