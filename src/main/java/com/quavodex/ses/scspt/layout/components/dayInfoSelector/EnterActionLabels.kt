/*
 * Supplies the accessibility labels for the enter action, taken from the DIS_ENTER_ACTION key
 * through findLabelsOrDefault.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.runtime.State
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.DayInfoSelector
import com.quavodex.ses.scspt.domain.model.accessibility.DayInfoSelectorA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.findLabelsOrDefault

internal class EnterActionLabels(
    private val model: State<DayInfoSelector>
) : () -> List<String> {
    override fun invoke(): List<String> {
        // model.value is read on each call, so the labels follow the state current at that moment
        // rather than the state at construction.
        val a11y = model.value.accessibility
        return a11y.findLabelsOrDefault(DayInfoSelectorA11yModel.Key.DIS_ENTER_ACTION)
    }
}
