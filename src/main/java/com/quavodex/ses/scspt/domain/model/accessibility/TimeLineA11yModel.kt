/*
 * Supplies accessibility labels for a timeline: findLabels maps the add-button key to a fixed
 * label and a null key to the data source's missing-label fallback, and readPointOption reads a
 * point's labels.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.layout.components.timeline.PointOption

data class TimeLineA11yModel(private val localSource: AccessibilityLabelsLocalDataSource)
    : AccessibilitySupport<TimeLineA11yModel.Key>, MissingAccessibilityLabelProvider {

    enum class Key: AccessibilityKey {
        TIMELINE_ADD_BUTTON
    }

    override fun findLabels(key: Key?): List<AccessibilityLabel> =
        when (key) {
            // A null key falls back to the default missing label instead of returning nothing.
            null -> getDefaultMissingLabel()
            Key.TIMELINE_ADD_BUTTON -> "Add".singleLabel()
        }

    //region Label Providers
    override fun getDefaultMissingLabel(): List<String> =
        localSource.getDefaultMissingLabel()
    //endregion

    //region Methods
    companion object {
        // Static, so no model is needed; adds the left text then the right text, skipping any
        // whose text is null.
        fun readPointOption(option: PointOption): List<AccessibilityLabel> = buildLabels {
            option.leftLabel.text?.let { addText(it) }
            option.rightLabel.text?.let { addText(it) }
        }
    }
    //endregion
}
