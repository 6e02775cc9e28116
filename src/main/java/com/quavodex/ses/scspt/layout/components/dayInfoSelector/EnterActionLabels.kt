package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import com.quavodex.ses.scspt.domain.model.accessibility.DayInfoSelectorA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.findLabelsOrDefault

import d0.MutableState

internal class EnterActionLabels(
    private val model: MutableState<DayInfoModel>
) : () -> List<String> {
    override fun invoke(): List<String> {
        val a11y = dayInfoModel(model).accessibility
        // Falls back to the default labels when the model has none for the enter action.
        return findLabelsOrDefault(a11y, DayInfoSelectorA11yModel.Key.DIS_ENTER_ACTION)
    }
}
