/*
 * Label block for a component with a field text: adds the text, then the mandatory label only when
 * the component is modifiable and has a MANDATORY validation bond in the current app container.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.validation.hasBondOfType

internal class MandatoryBondLabelsBlock(
    private val text: String,
    private val dataComponent: AppDataComponent,
    private val owner: MandatoryComponentA11yModel
) : (AccessibilityLabelBuilder) -> Unit {
    override fun invoke(builder: AccessibilityLabelBuilder) {
        // removeSuffix drops one asterisk: "Name*" gives "Name", while "Name**" gives "Name*".
        builder.addText(text.removeSuffix("*"))

        if (dataComponent.isModifiable &&
            dataComponent.hasBondOfType(ValidationBondType.MANDATORY, currentAppContainerDecorator())
        ) {
            builder.addTexts(owner.findLabelsOrDefault(MandatoryComponentA11yModel.Key))
        }
    }
}
