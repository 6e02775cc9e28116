/*
 * Handles focus changes of a time input backed by a TextFieldValue state. On gaining focus, a
 * "00:00" value is cleared and a Focus interaction is emitted and kept in the ref. On losing
 * focus, the text is reformatted with toDisplayTimeFormat and the cursor is moved to its end. If
 * the result is "00:00", the stored Focus is ended with an Unfocus. The owner is notified through
 * onValueChanged only when the final text differs from model.text.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.quavodex.ses.scspt.domain.model.cardTable.InputModel
import com.quavodex.ses.scspt.model.toDisplayTimeFormat

internal class CreateInputFocusLambda(
    private val interactionSource: MutableInteractionSource,
    private val focus: Ref<FocusInteraction.Focus>,
    private val model: InputModel,
    private val onValueChanged: (String, String) -> Unit,
    private val valueState: MutableState<TextFieldValue>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            if (createInputValue(valueState).text == "00:00") { // clear the placeholder time on focus
                setCreateInputValue(valueState, TextFieldValue())
                // The emitted Focus is kept so the later Unfocus can refer to the same
                // interaction; tryEmit does not suspend.
                interactionSource.tryEmit(FocusInteraction.Focus().also { focus.value = it })
            }
        } else {
            val formattedTime = createInputValue(valueState).text.toDisplayTimeFormat()
            setCreateInputValue(
                valueState,
                TextFieldValue(
                    text = formattedTime,
                    selection = TextRange(formattedTime.length)
                )
            )
            // Checks the value just stored, so an empty field that formats to "00:00" also ends
            // the focus interaction.
            if (createInputValue(valueState).text == "00:00") {
                // Nothing is emitted if no Focus was stored in the ref.
                focus.value?.also { interactionSource.tryEmit(FocusInteraction.Unfocus(it)) }
            }
            if (createInputValue(valueState).text != model.text) {
                // Passes the uuid and formatted text, so unchanged values cause no callback.
                onValueChanged(model.uuid, createInputValue(valueState).text)
            }
        }
    }
}
