/*
 * Supplies mandatory-field labels for screen readers. Both readMandatory overloads pass a label
 * block to buildLabels. Each block adds the visible texts and may call back into this model's
 * findLabelsOrDefault with the companion Key. findLabels reads the MANDATORY_FIELD binding from
 * the current app container's resource. It returns null when that resource, its bindings or the
 * entry is absent.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppResourceContainerResource

class MandatoryComponentA11yModel(
    private val localDataSource: AccessibilityLabelsLocalDataSource
) : AccessibilitySupport<MandatoryComponentA11yModel.Key>, MissingAccessibilityLabelProvider {
    /**
     * The companion object is the only key, so callers pass MandatoryComponentA11yModel.Key.
     */
    companion object Key : AccessibilityKey

    /**
     * The key argument is ignored; every lookup returns the same binding.
     */
    override fun findLabels(key: Key?): List<String>? =
        currentAppContainerDecorator().getResourceByType<AppResourceContainerResource>()
            ?.abyBindings
            ?.get(AppResourceContainerResource.AppResourceContainerAbyBindingsKey.MANDATORY_FIELD)
            ?.singleLabel()

    override fun getDefaultMissingLabel(): List<String> =
        localDataSource.getDefaultMissingLabel()

    fun readMandatory(inputModel: AppInputUIModel): List<String> = buildLabels(MandatoryInputLabelsBlock(inputModel, this))

    fun readMandatory(text: String, dataComponent: AppDataComponent): List<String> =
        buildLabels(MandatoryBondLabelsBlock(text, dataComponent, this))
}
