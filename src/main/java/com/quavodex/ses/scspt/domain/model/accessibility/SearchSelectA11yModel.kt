/*
 * Builds what a screen reader says for a search-select input: the selected text, the input's
 * primary label, the search field hint and, for mandatory inputs, the mandatory marker, in that
 * order. Key labels come from a string resource through the local data source or, for clearing,
 * from ClearTextA11yModel.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.domain.model.AppInputUIModel

/**
 * Accessibility model for a search select input.
 */
class SearchSelectA11yModel(
    val inputModel: AppInputUIModel,
    private val localDataSource: AccessibilityLabelsLocalDataSource,
    private val mandatoryModel: MandatoryComponentA11yModel,
    private val clearTextA11yModel: ClearTextA11yModel,
) : AccessibilitySupport<SearchSelectA11yModel.Key>, MissingAccessibilityLabelProvider {

    /**
     * A null key returns null rather than the default missing label.
     */
    override fun findLabels(key: SearchSelectA11yModel.Key?): List<String>? {
        return when (key) {
            null -> null
            Key.SEARCH_FIELD -> localDataSource.get(R.string.accessibility_search_field_hint)
            Key.CLEAR -> clearTextA11yModel.findLabelsOrDefault(ClearTextA11yModel.Key.CLEAR_INPUT)
        }
    }

    fun read(selectedText: String?): List<String?> = buildLabels {
        // A null selection adds nothing.
        selectedText?.let { addText(it) }
        inputModel.primaryLabel?.let { addText(it) }
        // The qualified this makes findLabelsOrDefault resolve against this model rather than
        // against the receiver of the buildLabels block.
        addTexts(this@SearchSelectA11yModel.findLabelsOrDefault(Key.SEARCH_FIELD))
        // The mandatory marker is added last, after the hint, and only when the input is flagged
        // mandatory.
        if (inputModel.isMandatory) {
            addTexts(mandatoryModel.findLabelsOrDefault(MandatoryComponentA11yModel.Key))
        }
    }

    /**
     * Uses the input's own accessibilityValue as the selected text, so a null value leaves the
     * selection out and reading starts at the primary label.
     */
    fun readInputLabels(): List<String?> = read(inputModel.accessibilityValue)

    override fun getDefaultMissingLabel(): List<String> =
        localDataSource.getDefaultMissingLabel()

    enum class Key : AccessibilityKey {
        CLEAR,
        SEARCH_FIELD
    }
}
