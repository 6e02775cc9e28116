package com.quavodex.ses.scspt.layout.components.appinput

import Y6.O_2
import Y6.x0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import d0.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs as an effect body; each run re-reads focus and resets the selection once.
 */
internal class TextChangeEffect(
    private val isAccessibilityOn: Boolean,
    private val isFocusedState: MutableState<Boolean>,
    private val debounceOnChangingMs: Long,
    private val onChanging: (String) -> Unit,
    private val textFieldValueState: MutableState<TextFieldValue>,
) : suspend CoroutineScope.() -> Unit {

    /**
     * While the field is focused, observe its text and pass it to
     * [onChanging], timed by [debounceOnChangingMs].
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The text flow is collected only while focused; when unfocused, no launch happens and
        // onChanging is not called from here.
        if (isFocusedState.value) {
            scope.launch {
                // The text is read inside the snapshot flow, so each edit emits; rapid edits
                // inside debounceOnChangingMs collapse to the last text.
                x0_2.i(
                    x0_2.j(
                        O_2(
                            e_2.L {
                                textFieldValueState.value.annotatedString.text
                            }
                        )
                    ),
                    debounceOnChangingMs
                )
                    .collect(onChanging)
            }
        }
        // When focused, the cursor is placed at the end of the text.
        // With accessibility on, the selection start is moved to the end
        // of the text even while the field is not focused.
        val textSelStart = if (isFocusedState.value || isAccessibilityOn) {
            // With accessibility on but unfocused, start is the length and end is zero, e.g. for
            // "abc" the range is (3, 0), a reversed selection.
            textFieldValueState.value.annotatedString.text.length
        } else {
            0
        }
        // The end moves to the text length only when focused; for "abc" focused, the range is (3,
        // 3), a cursor after the last character.
        val textSelEnd = if (isFocusedState.value) {
            textFieldValueState.value.annotatedString.text.length
        } else {
            0
        }
        // This assignment runs on every invocation, whatever the focus state.
        textFieldValueState.value = textFieldValueState.value.copy(
            selection = TextRange(
                textSelStart,
                textSelEnd
            )
        )
    }
}
