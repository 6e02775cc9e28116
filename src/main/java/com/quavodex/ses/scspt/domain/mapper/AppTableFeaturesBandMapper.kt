/*
 * Builds the UI model for a table's features band from the current table event, choosing the
 * title, whether the filter drawer shows and which action controls appear. Search mode drops the
 * title and offers only a search input. Filter and idle states offer select-all, search, add and
 * filter controls as each is available. The add button is changed in place before being handed to
 * the model.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.AppTableFeaturesBandAction
import com.quavodex.ses.scspt.domain.model.AppTableFeaturesBandUIModel
import com.quavodex.ses.scspt.domain.model.Event
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarA11yModelFactory
import com.quavodex.ses.scspt.layout.components.searchSelect.isPermanentOpen
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppSizeStyleSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline
import com.quavodex.ses.scspt.ui.compose.asImmutable

class AppTableFeaturesBandMapper(private val accessibility: NavigationBarA11yModelFactory) {

    fun mapFeaturesBand(
        componentModel: AppTableFeaturesBand,
        state: Event,
        allSelected: Boolean,
        enabled: Boolean,
        hasNavTableBar: Boolean = true
    ): AppTableFeaturesBandUIModel {
        val overlayMode: Boolean = state is Event.SEARCH_MODE
        // Outside search mode the title comes from the block container two levels up, falling back
        // to an empty string; in search mode it is null.
        val dynamicTitle: String? = if (!overlayMode) {
            (componentModel.parent?.parent as? AppBlockContainer)?.mainTitle ?: ""
        } else null

        val header = componentModel.children
        val filterMode: Boolean = state is Event.FILTER

        var actions: List<AppTableFeaturesBandAction> = emptyList()
        // With hasNavTableBar false the actions stay empty whatever the state.
        if(hasNavTableBar) {
            val localList = mutableListOf<AppTableFeaturesBandAction>()

            // Controls are appended in display order; events other than filter, idle and search
            // mode get no actions.
            when {
                filterMode || state is Event.IDLE -> {
                    val checkbox = componentModel.selectAllCheckbox
                    if (checkbox != null && checkbox.visible) {
                        localList.add(AppTableFeaturesBandAction.SelectAllCheckBox(checkbox))
                    }
                    val searchFilter = componentModel.searchFilter
                    // A permanently open search filter needs no button to open it.
                    if (searchFilter != null && searchFilter.visible && !searchFilter.isPermanentOpen) {
                        localList.add(AppTableFeaturesBandAction.SearchButton)
                    }
                    // The add button is offered only when searching from the band's parent finds
                    // no AppTableTimeline, and it is restyled in place as a small plain-plus icon
                    // button with no styles.
                    if (componentModel.parent?.findComponent { it is AppTableTimeline } == null) {
                        componentModel.addButton?.let {
                            it.mold = AppButton.Mold.ICON_ONLY
                            it.icon = "ICON_PLUS_PLAIN"
                            it.iconColor = "colorIconNavigationDt"
                            it.sizeStyle = AppSizeStyleSupport.SizeStyleType.SMALL
                            it.styles = setOf()
                            it.testProperty = it.testProperty
                            localList.add(AppTableFeaturesBandAction.AddButton(it))
                        }
                    }
                    // The filter button appears when at least one drawer child is visible.
                    if (componentModel.children.any { it.visible }) {
                        localList.add(AppTableFeaturesBandAction.FilterButton)
                    }
                }

                overlayMode -> {
                    val searchFilter = componentModel.searchFilter
                    if (searchFilter != null && searchFilter.visible) {
                        localList.add(AppTableFeaturesBandAction.SearchInput(searchFilter))
                    }
                }
            }

            actions = localList.asImmutable()
        }

        // The accessibility model depends only on whether search mode is active, and the drawer
        // content is the band's children whatever the state.
        return AppTableFeaturesBandUIModel(
            event = state,
            title = dynamicTitle,
            showDrawer = filterMode,
            allSelected = allSelected,
            enabled = enabled,
            drawerContent = header,
            actions = actions,
            accessibility = accessibility.create(overlayMode)
        )
    }
}
