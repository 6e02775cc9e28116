/*
 * Sets the accessibility semantics for an hours or minutes field. Focus comes from the given
 * state, and the editable text announced is the number placed into an hours or minutes string
 * resource rather than the raw digits.
 */
package com.quavodex.ses.scspt.ui.timePicker

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.text.buildAnnotatedString
import com.quavodex.ses.scspt.R

internal class AccessibilityInputSemanticsLambda(
    private val state: TextFieldState,
    private val isHoursField: Boolean,
    private val context: Context,
    private val focusState: State<Boolean>,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.focused = focusState.value
        // Text that is not a plain integer, such as an empty field or one with spaces, gives null,
        // and the announced text is then empty.
        val intOrNull = state.text.toString().toIntOrNull()
        semantics.editableText = buildAnnotatedString {
                append(
                    if (intOrNull != null) {
                        if (isHoursField) {
                            // The resource format must accept one integer argument. For example,
                            // the text "07" parses to 7, so the spoken string gets 7 rather than
                            // "07". The minutes branch below works the same way.
                            String.format(context.getString(R.string.time_picker_hours_tts_spoken_text), intOrNull)
                        } else {
                            String.format(context.getString(R.string.time_picker_minutes_tts_spoken_text), intOrNull)
                        }
                    } else {
                        ""
                    },
                )
            }
    }
}
