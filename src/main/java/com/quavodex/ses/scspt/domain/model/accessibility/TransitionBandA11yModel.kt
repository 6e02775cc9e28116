package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBandResource

/**
 * Model used to retrieve special labels for Screen containers. The back state text is built from [Key.StateBackLabel],
 * using the first screen name of the [navigationInteractor] when the band has no parent
 *
 * @param dto Viewband to use
 * @param appContainerDecorator used to look up the [AppViewTransitionBandResource] of the viewband
 * @param navigationInteractor - NavigationInteractor - used to read the screen name for the label
 *
 * This model implements [AccessibilityTextSupport] and [MissingAccessibilityLabelProvider]
 */
data class TransitionBandA11yModel(
    private val dto: AppViewTransitionBand,
    private val appContainerDecorator: AppContainerDecorator,
    private val localDataSource: AccessibilityLabelsLocalDataSource,
    private val navigationInteractor: NavigationInteractor
) : AccessibilityTextSupport<TransitionBandA11yModel.Key>, MissingAccessibilityLabelProvider {

    enum class Key : AccessibilityKey {
        StateBackLabel
    }

    // region - Inner Helpers
    private val resources: AppViewTransitionBandResource? = run {
        val simpleName = AppViewTransitionBandResource::class.simpleName ?: ""
        // the trimmed result is discarded; the lookup uses the full class name
        simpleName.removeSuffix("Resource")
        // Resolved once at construction. It stays null when the decorator has no resource of this
        // type, and then the StateBackLabel lookup finds nothing.
        appContainerDecorator.getResourceFromType(simpleName) as AppViewTransitionBandResource?
    }
    // endregion

    // region - Label Providers
    override fun findLabels(key: Key?): List<AccessibilityLabel>? =
        when (key) {
            null -> getDefaultMissingLabel()
            // Null when the resource or its LABEL binding is absent.
            Key.StateBackLabel ->
                (resources?.abyBindings?.get(AppViewTransitionBandResource.AppViewTransitionBandAbyBindingsKey.LABEL))?.singleLabel()
        }

    override fun getDefaultMissingLabel(): List<String> =
        localDataSource.getDefaultMissingLabel()

    /**
     * Empty when the band has no view-state back button. Otherwise the placeholders of the back
     * label are filled with the position and then the screen name.
     */
    override val accessibilityText: List<AccessibilityLabel> get() =
        backStateButton?.let { button ->
            buildLabels {
                addTexts(
                    findLabelsOrDefault(Key.StateBackLabel).formatPlaceholders(
                        getPositionAndLabel(this@TransitionBandA11yModel).first.toString(),
                        getPositionAndLabel(this@TransitionBandA11yModel).second
                    )
                )
            }
        } ?: emptyArray<AccessibilityLabel>().toList()
    // endregion

    // region - Label Retrieval

    val backStateButton: AppButton?
        get() = dto.children.filterIsInstance<AppButton>().find {
            // Only the first child button with the VIEW_STATE_BACK mold is used.
            it.mold == AppButton.Mold.VIEW_STATE_BACK
        }

    /**
     * Builds the same text as getAccessibilityText, for use as a custom action label.
     */
    val readCustomAction: List<AccessibilityLabel>
        get() = backStateButton?.let { button ->
            buildLabels {
                addTexts(
                    findLabelsOrDefault(Key.StateBackLabel).formatPlaceholders(
                        getPositionAndLabel(this@TransitionBandA11yModel).first.toString(),
                        getPositionAndLabel(this@TransitionBandA11yModel).second
                    )
                )
            }
        } ?: emptyArray<AccessibilityLabel>().toList()

    companion object {
        // With a parent, the label is always empty. Without a parent, the position is 1 and the
        // label is the first screen stack name, or empty when the stack is empty.
        fun getPositionAndLabel(model: TransitionBandA11yModel): Pair<Int, String> {

            return model.dto.parent?.children?.filterIsInstance<AppViewTransitionBand>()?.indexOf(model.dto)?.let {
                // Converts the zero-based sibling index to a one-based position: index 0 gives 1
                // and index 2 gives 3. An index of -1, when the band is not among its parent's
                // bands, also gives 1.
                val index = if (it - 1 < 0) 1 else it + 1
                Pair(index, "")
            } ?: Pair(1, model.navigationInteractor.screenStackNames().firstOrNull() ?: "")
        }
    }
    // endregion
}
