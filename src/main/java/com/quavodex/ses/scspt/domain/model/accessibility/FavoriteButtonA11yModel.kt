/*
 * Looks up the add-favorite and remove-favorite labels in the bindings of the current app
 * container's AppSearchSelectAccountResource. It then picks one of them for a button based on the
 * button's icon name. When a lookup gives null, getFavoriteLabel substitutes the local data
 * source's default missing label.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountResource.AppSearchSelectAccountAbyBindingsKey.ADD_FAVORITE
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountResource.AppSearchSelectAccountAbyBindingsKey.REMOVE_FAVORITE

class FavoriteButtonA11yModel(
    private val localDataSource: AccessibilityLabelsLocalDataSource
) : AccessibilitySupport<FavoriteButtonA11yModel.Key>, MissingAccessibilityLabelProvider,
    AccessibilityReadFavorite {

    enum class Key : AccessibilityKey {
        FAVORITES_ADD,
        FAVORITES_REMOVE
    }

    /**
     * Returns null for a null key, a missing resource, missing bindings, or a binding with no
     * entry for the mapped key.
     */
    override fun findLabels(key: Key?): List<String>? =
        key?.let {
            // Because the when is exhaustive, adding a Key without a binding mapping stops
            // compilation.
            val accessibilityBindingKey = when (it) {
                Key.FAVORITES_ADD -> ADD_FAVORITE
                Key.FAVORITES_REMOVE -> REMOVE_FAVORITE
            }
            (
                currentAppContainerDecorator().getResourceFromType(
                    AppSearchSelectAccountResource::class.simpleName.orEmpty()
                ) as AppSearchSelectAccountResource?
                )?.abyBindings?.get(
                accessibilityBindingKey
            )?.singleLabel()
        }

    /**
     * An icon of ICON_ADD_FAVORIT selects the remove label, and ICON_DELETE_FAVORIT selects the
     * add label. Any other icon, including a null one read as empty, gets a single empty label.
     */
    fun getFavoriteLabel(button: AppButton) =
        if (button.icon.orEmpty() == "ICON_ADD_FAVORIT") {
            findLabels(Key.FAVORITES_REMOVE)
                ?: getDefaultMissingLabel()
        } else if (button.icon.orEmpty() == "ICON_DELETE_FAVORIT") {
            findLabels(Key.FAVORITES_ADD)
                ?: getDefaultMissingLabel()
        } else {
            "".singleLabel()
        }

    override fun getDefaultMissingLabel(): List<String> =
        localDataSource.getDefaultMissingLabel()
}
