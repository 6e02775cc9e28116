/*
 * Sets an input's accessibility semantics as a reusable lambda object. It reports the typed text
 * as the node's editable text, and marks the node disabled when the input is off.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.text.buildAnnotatedString

internal class AppInputComponentSemanticsLambda(
    private val enabled: Boolean,
    private val semanticsText: String,
    private val semanticsTextDefault: String?
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            set(
                SemanticsProperties.EditableText,
                buildAnnotatedString {
                    // Empty typed text falls back to the default, and a null default makes the
                    // reported text empty.
                    append(semanticsText.ifEmpty { semanticsTextDefault ?: "" })
                }
            )
            if (!enabled) {
                disabled()
            }
        }
    }
}
