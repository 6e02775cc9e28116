/*
 * Supplies the spoken labels for one touch input. The fixed text and the MANDATORY key both go to
 * the mandatory model. Every other key goes to the decorator function passed in, where a null
 * result means there is no label. The fallback label for missing entries comes from the local data
 * source.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.parser.AppContainerDecorator

class AppInputTouchA11yModel(
    val inputModel: AppInputUIModel,
    private val appContainerDecorator: AppContainerDecorator,
    private val localDataSource: AccessibilityLabelsLocalDataSource,
    private val mandatoryModel: MandatoryComponentA11yModel,
    private val getAccessibilityLabelDecorator: (Key) -> List<String>?
) : AccessibilityTextSupport<AppInputTouchA11yModel.Key>, MissingAccessibilityLabelProvider {

    /**
     * Recomputed on every read from the current input model.
     */
    override val accessibilityText: List<String>
        get() = mandatoryModel.readMandatory(inputModel)

    override fun getDefaultMissingLabel(): List<String> =
        localDataSource.getDefaultMissingLabel()

    override fun findLabels(key: Key?): List<String>? {
        // key already has the type Key?, so the cast changes nothing, and a null key goes to the
        // else branch.
        return when (key as? Key) {
            Key.MANDATORY -> {
                // Never null, because the mandatory model falls back to its own missing label.
                mandatoryModel.findLabelsOrDefault(key = MandatoryComponentA11yModel.Key)
            }
            else -> {
                // A null key or a null decorator result returns null here, and findLabelsOrDefault
                // then turns that into the local default label.
                key?.let { getAccessibilityLabelDecorator(it as Key) }
            }
        }
    }

    enum class Key : AccessibilityKey {
        MANDATORY,
        OPEN_ACTION,
        SWITCH_TO_INPUT_ACTION,
        SWITCH_TO_WIDGET_ACTION
    }
}
