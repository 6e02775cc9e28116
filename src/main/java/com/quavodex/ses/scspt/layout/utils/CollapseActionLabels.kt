/*
 * Supplies the labels found in the given DateGanttA11yModel under the
 * EXPANDER_BUTTON_COLLAPSE_ACTION key.
 */
package com.quavodex.ses.scspt.layout.utils

import com.quavodex.ses.scspt.domain.model.accessibility.DateGanttA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.findLabelsOrDefault

internal class CollapseActionLabels(
    private val accessibilityModel: DateGanttA11yModel,
) : () -> List<String> {
    /**
     * The lookup runs again on every invocation rather than being cached.
     */
    override fun invoke(): List<String> = accessibilityModel.findLabelsOrDefault(
        DateGanttA11yModel.Key.EXPANDER_BUTTON_COLLAPSE_ACTION,
    )
}
