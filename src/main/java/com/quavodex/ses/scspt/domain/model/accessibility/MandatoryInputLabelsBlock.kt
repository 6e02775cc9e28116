/*
 * Label block for an input: adds the heading, the accessibility value and the primary label in
 * that order. One trailing asterisk is stripped from the heading and the label, and a null heading
 * or label is skipped. The mandatory label is appended only when the input is both modifiable and
 * mandatory.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.domain.model.AppInputUIModel

internal class MandatoryInputLabelsBlock(
    private val inputModel: AppInputUIModel,
    private val owner: MandatoryComponentA11yModel
) : (AccessibilityLabelBuilder) -> Unit {
    override fun invoke(builder: AccessibilityLabelBuilder) {
        inputModel.heading?.removeSuffix("*")?.let(builder::addText)
        builder.addText(inputModel.accessibilityValue)
        inputModel.primaryLabel?.removeSuffix("*")?.let(builder::addText)

        if (inputModel.isModifiable && inputModel.isMandatory) {
            builder.addTexts(owner.findLabelsOrDefault(MandatoryComponentA11yModel.Key))
        }
    }
}
