/*
 * Applied as a semantics block, it gives the node one custom accessibility action whose label is
 * the model's labels for the clear-input key joined into lines, and activating it calls
 * onTextClear.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import com.quavodex.ses.scspt.domain.model.accessibility.ClearTextA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.findLabelsOrDefault
import com.quavodex.ses.scspt.domain.model.accessibility.joinLines

/**
 * Publish a custom action for a11y to be able to clear the text field.
 */
internal class ClearTextSemantics(
    private val a11yModel: ClearTextA11yModel,
    private val onTextClear: () -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Assignment sets the node's custom actions to just this one entry.
        semantics.customActions = listOf(
            CustomAccessibilityAction(
                label = a11yModel
                    .findLabelsOrDefault(
                        ClearTextA11yModel.Key.CLEAR_INPUT
                    )
                    .joinLines()
            ) {
                onTextClear()
                // Returning true tells the accessibility framework that the action was handled.
                return@CustomAccessibilityAction true
            })
    }
}
