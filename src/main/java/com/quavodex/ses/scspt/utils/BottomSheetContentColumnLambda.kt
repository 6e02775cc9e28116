/*
 * Builds the column body of a bottom sheet with a fixed white background. Its height fraction
 * depends on the content's first child. It shows an indicator wired to the accessibility click
 * callback, then renders any present content and calls onRender. onRender runs inside composition
 * each time this body recomposes, which is why the portrait sheet caller guards its work with a
 * status check.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppKeyFigureBand

fun BottomSheetContentColumnLambda(
    bottomSheetContent: AppContainer?,
    onAccessibilityIndicatorClick: () -> Unit,
    onRender: () -> Unit
): @Composable ColumnScope.() -> Unit {
    return {
        // A sheet whose first child holds a key figure band gets more height
        val sheetHeightRatio =
            if (bottomSheetContent?.children?.firstOrNull()?.children?.any { it is AppKeyFigureBand } == true) {
                // For example, content whose first child contains an AppKeyFigureBand takes 70% of
                // the available height.
                0.7f
            } else {
                // Null content or missing children make the safe-call chain yield null, so the ==
                // true test fails and the sheet takes half height.
                0.5f
            }
        Column(
            modifier = Modifier
                .fillMaxHeight(sheetHeightRatio)
                .fillMaxWidth()
                .background(colorResource(R.color.white))
        ) {
            BottomSheetIndicator(onClick = onAccessibilityIndicatorClick)
            if (bottomSheetContent != null) {
                bottomSheetContent.asComposable()
                // Skipped for null content, so callers only get a render signal once real content
                // has been emitted.
                onRender()
            }
        }
    }
}
