/*
 * Produces the spoken label for the navigation bar's back control. With a non-blank previous
 * screen name it combines the BACK_TO label with that name; otherwise it reads the plain BACK
 * label. Both keys are looked up in the AppResourceContainerResource bindings of the current app
 * container decorator. The labels property passes getBackLabelsFor the second screen stack name,
 * while NavigationBarA11yModel calls getBackLabelsFor directly with a name of its own choosing.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppResourceContainerResource

/**
 * Back-related accessibility model. Reads "Back" or "Back to X" depending
 * on the current navigation state.
 */
class NavigationBarBackA11yModel(
    private val localDataSource: AccessibilityLabelsLocalDataSource,
    private val navigationInteractor: NavigationInteractor?
) : AccessibilitySupport<NavigationBarBackA11yModel.Key>,
    MissingAccessibilityLabelProvider,
    AccessibilityReadBack {

    // The resource is looked up by its full class name; the suffix-stripped name is not used.
    override fun findLabels(key: Key?): List<String>? {
        return when (key) {
            Key.BACK -> currentAppContainerDecorator()
                .let { decorator ->
                    val className = AppResourceContainerResource::class.simpleName.orEmpty()
                    className.removeSuffix("Resource")
                    decorator.getResourceFromType(className) as AppResourceContainerResource?
                }
                ?.abyBindings
                ?.get(AppResourceContainerResource.AppResourceContainerAbyBindingsKey.BACK_BUTTON)
                ?.singleLabel()

            Key.BACK_TO -> currentAppContainerDecorator()
                .let { decorator ->
                    val className = AppResourceContainerResource::class.simpleName.orEmpty()
                    className.removeSuffix("Resource")
                    decorator.getResourceFromType(className) as AppResourceContainerResource?
                }
                ?.abyBindings
                ?.get(AppResourceContainerResource.AppResourceContainerAbyBindingsKey.BACK_BUTTON)
                ?.singleLabel()

            // A null key returns null here, unlike NavigationBarA11yModel, which returns the
            // default missing label.
            null -> null
        }
    }

    /**
     * With a null interactor, or a stack of fewer than two names, the argument is null and the
     * plain BACK label is read.
     */
    override val labels: List<String>?
        get() = getBackLabelsFor(navigationInteractor?.screenStackNames()?.getOrNull(1))

    /**
     * Example: "Settings" gives the BACK_TO labels zipped with ["Settings"]; null, "" or "  " skip
     * the let block and return the BACK labels. Because it is public, callers can choose the
     * target screen instead of relying on the stack lookup in labels.
     */
    fun getBackLabelsFor(screenName: String?): List<String>? {
        return screenName
            ?.takeIf { it.isNotBlank() }
            ?.let { previousScreenTitle ->
                val backTo = findLabelsOrDefault(Key.BACK_TO)
                val to = previousScreenTitle.singleLabel()

                backTo.zipLabels(to)
            }
            ?: findLabelsOrDefault(Key.BACK)
    }

    override fun getDefaultMissingLabel(): List<String> =
        localDataSource.getDefaultMissingLabel()

    enum class Key : AccessibilityKey {
        BACK,
        BACK_TO
    }
}
