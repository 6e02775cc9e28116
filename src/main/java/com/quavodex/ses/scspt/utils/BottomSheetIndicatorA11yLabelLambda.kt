/*
 * Defers the indicator's label lookup: each call of the returned lambda queries the model under
 * BottomSheetA11yModel.Key.
 */
package com.quavodex.ses.scspt.utils

import com.quavodex.ses.scspt.domain.model.accessibility.BottomSheetA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.findLabelsOrDefault

internal fun BottomSheetIndicatorA11yLabelLambda(
    a11yModel: BottomSheetA11yModel
): () -> Any {
    return {
        a11yModel.findLabelsOrDefault(BottomSheetA11yModel.Key)
    }
}
