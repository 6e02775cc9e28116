/*
 * Holds the state of a table features band: its event, optional title, drawer flags and contents,
 * actions and accessibility data, plus a fixed select-all icon name.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarA11yModel
import com.quavodex.ses.scspt.parser.AppContainer

data class AppTableFeaturesBandUIModel(
    val event: Event,
    val title: String?,
    val showDrawer: Boolean,
    val allSelected: Boolean,
    val enabled: Boolean,
    val drawerContent: List<AppContainer>?,
    val actions: List<AppTableFeaturesBandAction>,
    val accessibility: NavigationBarA11yModel
) {
    /**
     * It is the same constant in every instance and is not a constructor property, so copy and the
     * generated equals ignore it.
     */
    val selectAllIconName = "ICON_SELECT_ALL"

    // selectAllIconName takes part in hashCode and toString, between drawerContent and actions
    override fun hashCode(): Int {
        // Combines fields with the multiply-by-31 scheme, and a null title or drawerContent adds
        // 0; equals still compares only constructor properties, and equal models keep equal hashes
        // because selectAllIconName never varies.
        var result = event.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + showDrawer.hashCode()
        result = result * 31 + allSelected.hashCode()
        result = result * 31 + enabled.hashCode()
        result = result * 31 + (drawerContent?.hashCode() ?: 0)
        result = result * 31 + selectAllIconName.hashCode()
        result = result * 31 + actions.hashCode()
        result = result * 31 + accessibility.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppTableFeaturesBandUIModel(event=" + event + ", title=" + title + ", showDrawer=" + showDrawer +
            ", allSelected=" + allSelected + ", enabled=" + enabled + ", drawerContent=" + drawerContent +
            ", selectAllIconName=" + selectAllIconName + ", actions=" + actions + ", accessibility=" +
            accessibility + ")"
    }
}
