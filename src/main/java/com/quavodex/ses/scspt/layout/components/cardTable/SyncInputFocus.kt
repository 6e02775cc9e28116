/*
 * Keeps the input's focus indication in step with its value: the text "00:00" ends any recorded
 * focus interaction, and any other text replaces it with a new one.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import interaction.FocusInteraction
import interaction.UnfocusInteraction
import interaction.MutableInteractionSource
import ref.Ref
import androidx.compose.ui.focus.b_2
import runtime.MutableState
import focusmanager.FocusManager

suspend inline fun syncInputFocus(
    focusManager: FocusManager,
    focus: Ref<FocusInteraction>,
    interactionSource: MutableInteractionSource,
    value: MutableState<*>
) {
    // An empty time drops the focus; any other value shows the field as focused
    if (CardTableComponent.`CreateInput$lambda$80`(value).annotatedString.text == "00:00") {
        (focusManager as b_2).b(true)
        // The unfocus carries the recorded instance so it pairs with the focus emitted earlier,
        // and the ref is then cleared.
        focus.value?.let { interactionSource.tryEmit(UnfocusInteraction(it)) }
        focus.value = null
    } else {
        // Ending the old interaction before emitting the new one leaves at most one recorded focus
        // active.
        focus.value?.let { interactionSource.tryEmit(UnfocusInteraction(it)) }
        val focusInteraction = FocusInteraction()
        focus.value = focusInteraction
        interactionSource.tryEmit(focusInteraction)
    }
}
