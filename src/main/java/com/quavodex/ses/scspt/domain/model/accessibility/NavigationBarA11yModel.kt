/*
 * Answers accessibility labels for the navigation bar's controls and decides what its back control
 * reads. Icon keys get their label from the AppTableFeaturesBandResource held by the current app
 * container decorator, taking one abyBindings entry per key. The clear-search key is passed on to
 * ClearTextA11yModel, and a null key gets the data source's default missing label. The labels
 * property hands the back reading to NavigationBarBackA11yModel, and the isInSearchMode flag set
 * at construction decides which screen name it passes. As a data class, equality compares all five
 * constructor values, including the private ones.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBandResource

/**
 * Accessibility model for the navigation bar.
 */
data class NavigationBarA11yModel(
    private val localDataSource: AccessibilityLabelsLocalDataSource,
    private val navigationBarBackA11yModel: NavigationBarBackA11yModel,
    private val clearTextA11yModel: ClearTextA11yModel,
    private val navigationInteractor: NavigationInteractor,
    private val isInSearchMode: Boolean
) : AccessibilitySupport<NavigationBarA11yModel.Key>,
    AccessibilityReadBack,
    MissingAccessibilityLabelProvider {

    // The resource is looked up by its full class name; the suffix-stripped name is not used.
    override fun findLabels(key: NavigationBarA11yModel.Key?): List<String>? {
        // The when is an expression over the enum plus null, so it must stay exhaustive: adding a
        // Key value will not compile until it gets a branch here. A null key returns the default
        // missing label rather than null.
        return when (key) {
            null -> getDefaultMissingLabel()

            // Every icon branch follows the same chain: fetch the resource, read its abyBindings
            // map, take the entry for one binding key and wrap it as a single label. If the
            // resource, the map or the entry is missing, the branch returns null. The nullable
            // cast yields null when the decorator returns null, but a non-null resource of another
            // type would throw ClassCastException.
            Key.SEARCH_ICON -> currentAppContainerDecorator()
                .let { decorator ->
                    val className = AppTableFeaturesBandResource::class.simpleName.orEmpty()
                    className.removeSuffix("Resource")
                    decorator.getResourceFromType(className) as AppTableFeaturesBandResource?
                }
                ?.abyBindings
                ?.get(AppTableFeaturesBandResource.AppTableFeaturesBandAbyBindingsKey.SEARCH)
                ?.singleLabel()

            // Same chain as the search icon, reading the FILTER binding.
            Key.FILTER_ICON -> currentAppContainerDecorator()
                .let { decorator ->
                    val className = AppTableFeaturesBandResource::class.simpleName.orEmpty()
                    className.removeSuffix("Resource")
                    decorator.getResourceFromType(className) as AppTableFeaturesBandResource?
                }
                ?.abyBindings
                ?.get(AppTableFeaturesBandResource.AppTableFeaturesBandAbyBindingsKey.FILTER)
                ?.singleLabel()

            Key.ADD_ICON -> currentAppContainerDecorator()
                .let { decorator ->
                    val className = AppTableFeaturesBandResource::class.simpleName.orEmpty()
                    className.removeSuffix("Resource")
                    decorator.getResourceFromType(className) as AppTableFeaturesBandResource?
                }
                ?.abyBindings
                ?.get(AppTableFeaturesBandResource.AppTableFeaturesBandAbyBindingsKey.ADD)
                ?.singleLabel()

            Key.SELECT_ALL_ICON -> currentAppContainerDecorator()
                .let { decorator ->
                    val className = AppTableFeaturesBandResource::class.simpleName.orEmpty()
                    className.removeSuffix("Resource")
                    decorator.getResourceFromType(className) as AppTableFeaturesBandResource?
                }
                ?.abyBindings
                ?.get(AppTableFeaturesBandResource.AppTableFeaturesBandAbyBindingsKey.SELECT_ALL)
                ?.singleLabel()

            Key.DESELECT_ALL_ICON -> currentAppContainerDecorator()
                .let { decorator ->
                    val className = AppTableFeaturesBandResource::class.simpleName.orEmpty()
                    className.removeSuffix("Resource")
                    decorator.getResourceFromType(className) as AppTableFeaturesBandResource?
                }
                ?.abyBindings
                ?.get(AppTableFeaturesBandResource.AppTableFeaturesBandAbyBindingsKey.DESELECT_ALL)
                ?.singleLabel()

            // The filter's close action reads the CLOSE_FILTER binding, so it stays separate from
            // the FILTER icon's label.
            Key.FILTER_CLOSE_ACTION -> currentAppContainerDecorator()
                .let { decorator ->
                    val className = AppTableFeaturesBandResource::class.simpleName.orEmpty()
                    className.removeSuffix("Resource")
                    decorator.getResourceFromType(className) as AppTableFeaturesBandResource?
                }
                ?.abyBindings
                ?.get(AppTableFeaturesBandResource.AppTableFeaturesBandAbyBindingsKey.CLOSE_FILTER)
                ?.singleLabel()

            Key.SEARCH_FIELD -> "".singleLabel()

            // The label comes from the clear-text model's own lookup for CLEAR_SEARCH, not from
            // the features band resource.
            Key.SEARCH_FIELD_CLEAR -> clearTextA11yModel.findLabelsOrDefault(
                ClearTextA11yModel.Key.CLEAR_SEARCH
            )
        }
    }

    /**
     * In search mode the back label targets the first screen stack name. Otherwise the back model
     * works it out from its own interactor, which reads the second entry. Example: with stack
     * names ["Orders", "Home"], search mode gives a back-to label with "Orders", and normal mode
     * gives one with "Home" if the back model's interactor returns the same stack.
     */
    override val labels: List<String>?
        get() = if (isInSearchMode) {
            navigationBarBackA11yModel.getBackLabelsFor(
                screenName = navigationInteractor.screenStackNames().firstOrNull()
            )
        } else {
            navigationBarBackA11yModel.labels
        }

    /**
     * This is also what findLabels returns for a null key.
     */
    override fun getDefaultMissingLabel(): List<String> =
        localDataSource.getDefaultMissingLabel()

    enum class Key : AccessibilityKey {
        SEARCH_ICON,
        SEARCH_FIELD,
        SEARCH_FIELD_CLEAR,
        FILTER_ICON,
        FILTER_CLOSE_ACTION,
        ADD_ICON,
        SELECT_ALL_ICON,
        DESELECT_ALL_ICON
    }
}
