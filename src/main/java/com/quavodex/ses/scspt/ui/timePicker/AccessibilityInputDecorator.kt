/*
 * Draws the outlined frame around a time input's inner text field. An 82 by 96 dp box centres a
 * Material outlined DecorationBox, which reads its shown value from the text state. Its focus look
 * follows the interaction source that the decorator shares with the text field.
 */
package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.appinput.AppInputCommons

internal class AccessibilityInputDecorator(
    private val state: TextFieldState,
    private val interactionSource: MutableInteractionSource,
) : TextFieldDecorator {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        // Box node holding the outlined decoration of the input field
        Box(Modifier.size(82.dp, 96.dp), contentAlignment = Alignment.Center) {
            // Because the state's text is read during composition, the decoration recomposes on
            // each edit. DecorationBox uses this value to decide whether the field counts as
            // empty.
            val s = state.text.toString()
            // The colors start from the app's input colors, with only the unfocused border
            // replaced by the input_border resource color.
            val colors = AppInputCommons.appInputComponentColors(true)
                .copy(unfocusedIndicatorColor = colorResource(R.color.input_border))
            // The interaction source has to be the same one the text field uses, because
            // DecorationBox reads focus from it to choose the indicator color. The padding is only
            // 12 dp at the top and bottom, with none at the sides, and the field is fixed as
            // enabled, single-line and never in error.
            OutlinedTextFieldDefaults.DecorationBox(
                value = s,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                colors = colors,
                contentPadding = PaddingValues(0.dp, 12.dp, 0.dp, 12.dp),
            )
        }
    }
}
