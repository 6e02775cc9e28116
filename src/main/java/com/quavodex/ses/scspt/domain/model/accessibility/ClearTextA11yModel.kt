/*
 * Supplies the clear-text action label, taken from the resource container's CLEAR_TEXT binding
 * when present and otherwise from a generic string resource. Both keys get the same labels, so
 * callers can ask per context without separate bindings.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppResourceContainerResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppResourceContainerResource.AppResourceContainerAbyBindingsKey

class ClearTextA11yModel(
    private val localDataSource: AccessibilityLabelsLocalDataSource,
) : AccessibilitySupport<ClearTextA11yModel.Key>, MissingAccessibilityLabelProvider {

    override fun findLabels(key: Key?): List<String>? {
        val bindingKey = AppResourceContainerAbyBindingsKey.CLEAR_TEXT
        val currentDecorator = currentAppContainerDecorator()
        val componentName = AppResourceContainerResource::class.simpleName.orEmpty()
        // Result unused: the resource is looked up by the full class name.
        componentName.removeSuffix("Resource")
        // The lookup runs even for a null key, whose result is then discarded.
        val resource = currentDecorator.getResourceFromType(componentName)
                as AppResourceContainerResource?

        val customLabels = resource?.abyBindings?.get(bindingKey)?.singleLabel()
        // string resource id of the generic label
        val labels = customLabels ?: localDataSource.get(R.string.accessibility_clear_text)

        // A null key returns null rather than the generic label; getDefaultMissingLabel is not
        // consulted here.
        return when (key) {
            Key.CLEAR_INPUT -> labels
            Key.CLEAR_SEARCH -> labels
            null -> null
        }
    }

    override fun getDefaultMissingLabel(): List<String> =
        localDataSource.getDefaultMissingLabel()

    /**
     * Two keys that findLabels resolves to identical labels.
     */
    enum class Key : AccessibilityKey {
        CLEAR_INPUT, CLEAR_SEARCH
    }
}
