/*
 * Supplies checkbox accessibility labels for the checked, unchecked and toggle-action states.
 * findLabels maps each key to a binding key of the checkbox resource on the current app container
 * and returns that binding's single label. The three exposed properties repeat this lookup on
 * every read. Each falls back to the default missing label when the lookup yields null.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckboxResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckboxResource.AppCheckboxAbyBindingsKey

class CheckBoxA11yModel(
    private val localDataSource: AccessibilityLabelsLocalDataSource,
) : AccessibilitySupport<CheckBoxA11yModel.Key>, MissingAccessibilityLabelProvider,
    AccessibilityCheckBox {

    override fun findLabels(key: Key?): List<String>? {
        val bindingKey = when (key) {
            Key.CHECKED -> AppCheckboxAbyBindingsKey.SELECTED
            Key.UNCHECKED -> AppCheckboxAbyBindingsKey.DESELECTED
            Key.TOGGLE_ACTION -> AppCheckboxAbyBindingsKey.TOGGLE_ACTION
            // A null key returns before the container lookup, so no resource is fetched.
            null -> return null
        }

        val currentDecorator = currentAppContainerDecorator()
        val componentName = AppCheckboxResource::class.simpleName.orEmpty()
        // Result unused: the resource is looked up by the full class name.
        componentName.removeSuffix("Resource")
        // A null resource, missing bindings or a missing binding all give null below; a resource
        // of another type fails the cast.
        val resource = currentDecorator.getResourceFromType(componentName)
                as AppCheckboxResource?

        return resource?.abyBindings?.get(bindingKey)?.singleLabel()
    }

    override fun getDefaultMissingLabel(): List<String> =
        localDataSource.getDefaultMissingLabel()

    override val toggleActionLabels: List<String>
        get() = findLabels(Key.TOGGLE_ACTION) ?: getDefaultMissingLabel()
    override val checkedLabels: List<String>
        get() = findLabels(Key.CHECKED) ?: getDefaultMissingLabel()
    override val uncheckedLabels: List<String>
        get() = findLabels(Key.UNCHECKED) ?: getDefaultMissingLabel()

    enum class Key : AccessibilityKey {
        CHECKED, UNCHECKED, TOGGLE_ACTION
    }
}
