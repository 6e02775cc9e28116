/*
 * Does the same semantics setup as the editable variant, but reads everything from one
 * AppInputUIModel: its display value, its primary label and its enabled flag.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.text.buildAnnotatedString

import com.quavodex.ses.scspt.domain.model.AppInputUIModel

internal class AppInputComponentSemanticsNonEditableLambda(
    private val model: AppInputUIModel
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            set(
                SemanticsProperties.EditableText,
                buildAnnotatedString {
                    // An empty display value is announced as the primary label instead, or as
                    // empty text if that label is null.
                    append(model.displayValue.ifEmpty { model.primaryLabel ?: "" })
                }
            )
            if (!model.isEnabled) {
                disabled()
            }
        }
    }
}
