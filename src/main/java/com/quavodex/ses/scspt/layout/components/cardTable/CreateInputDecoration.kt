/*
 * Builds the decoration lambda for a single-line card-table input, wrapping the inner text field
 * in Material3's TextFieldDefaults.DecorationBox inside a Box. The file-level opt-in covers the
 * experimental Material3 API this uses. Enabled state and text come from the InputModel, while
 * error state, colors and the interaction source are supplied by the caller.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quavodex.ses.scspt.layout.components.cardTable

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.cardTable.InputModel
import com.quavodex.ses.scspt.layout.utils.UiUtils
@Composable
internal fun CreateInputDecoration(
    model: InputModel,
    interactionSource: MutableInteractionSource,
    isError: Boolean,
    colors: TextFieldColors
): @Composable ((@Composable () -> Unit) -> Unit) = { innerTextField ->
        Box(modifier = Modifier) {
            // Resource dimensions are read on each composition; the horizontal gap pads start and
            // end, and the vertical gap pads top and bottom.
            val horizontalGap = UiUtils.getDimensionInDp(R.dimen.cardTableHorizontalGap)
            val verticalGap = UiUtils.getDimensionInDp(R.dimen.cardTableVerticalGapSmall)
            // DecorationBox uses value to decide whether the field counts as empty, so it reflects
            // model.text rather than the text being edited.
            TextFieldDefaults.DecorationBox(
                value = model.text,
                innerTextField = innerTextField,
                enabled = model.isEnabled(),
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = isError,
                colors = colors,
                contentPadding = PaddingValues(
                    start = horizontalGap,
                    top = verticalGap,
                    end = horizontalGap,
                    bottom = verticalGap
                )
            )
        }
}
