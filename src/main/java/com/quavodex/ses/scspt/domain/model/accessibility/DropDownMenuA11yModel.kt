/*
 * Supplies the combo box open label. It prefers the text bound under COMBOBOX_ACTION_VAR in the
 * current app container's AppSelectOneResource and otherwise uses the bundled string resource.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOneResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOneResource.AppSelectOneAbyBindingsKey.COMBOBOX_ACTION_VAR

class DropDownMenuA11yModel(
    private val localDataSource: AccessibilityLabelsLocalDataSource
) : AccessibilitySupport<DropDownMenuA11yModel.Key>, MissingAccessibilityLabelProvider {

    enum class Key : AccessibilityKey {
        COMBO_BOX_OPEN
    }

    override fun findLabels(key: Key?): List<String>? =
        when (key) {
            // The resource is found by its class simple name. A missing resource, missing bindings
            // or a missing entry each give null, which triggers the fallback below.
            Key.COMBO_BOX_OPEN -> (
                currentAppContainerDecorator().getResourceFromType(
                    AppSelectOneResource::class.simpleName.orEmpty()
                ) as AppSelectOneResource?
                )?.abyBindings?.get(
                COMBOBOX_ACTION_VAR
            )?.singleLabel()
                // Falls back to the bundled string resource
                ?: localDataSource.get(R.string.accessibility_drop_down_menu)
            // A null key returns null here and does not use the missing-label default.
            null -> null
        }

    override fun getDefaultMissingLabel(): List<String> =
        localDataSource.getDefaultMissingLabel()
}
