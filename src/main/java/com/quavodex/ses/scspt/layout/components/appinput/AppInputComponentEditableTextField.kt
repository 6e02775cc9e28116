/*
 * Renders the editable input as a single-line Material 3 text field driven by the shared text and
 * focus states and the callbacks passed in. The typed text lives in textFieldValueState, which
 * onTextChange writes, while focus changes go to onFocusChanged and the focus flag picks the
 * colors and icon look. Clearing is offered as a visible trailing icon or, when accessibility is
 * on, only as a labeled click action in the field semantics.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.accessibility.ClearTextA11yModel
import com.quavodex.ses.scspt.layout.utils.accessibilityElement2

/**
 * Text field of the editable input component.
 */
@Composable
internal fun AppInputCommons.AppInputComponentEditableTextField(
    modifier: Modifier,
    onFocusChanged: (FocusState) -> Unit,
    model: AppInputUIModel,
    canClear: Boolean,
    onTextChange: (TextFieldValue) -> Unit,
    interactionSource: MutableInteractionSource,
    textFieldValueState: MutableState<TextFieldValue>,
    a11yModel: ClearTextA11yModel,
    onTextClear: () -> Unit,
    isFocusedState: MutableState<Boolean>,
    isAccessibilityOn: Boolean,
) {
    val value = textFieldValueState.value.text
    // Text announced by accessibility, including the value unit when there is a value
    val text = when {
        model.valueUnit == null -> value
        // Example: value "12" with unit "kg" is announced as "12 kg"; a blank value is announced
        // as it is, without the unit.
        value.isNotBlank() -> "$value ${model.valueUnit}"
        else -> value
    }

    // The unit comes from a visual transformation, which changes only what is drawn, so the stored
    // and reported text never contains it.
    val valueUnitVT: VisualTransformation = if (model.valueUnit == null) {
        VisualTransformation.None
    } else {
        rememberAppInputValueUnitVisualTransformation(model.valueUnit)
    }

    // The field is controlled: typed input only appears once onTextChange writes the new value
    // back into textFieldValueState.
    TextField(
        modifier = modifier
            .padding(appInputComponentVerticalPadding())
            .onFocusChanged(onFocusChanged) // Focus listener
            .appInputComponentSemantics(model.isEnabled, text, model.primaryLabel) // a11y for text field
            .run {
                if (canClear) {
                    // Keyed on a11yModel so the semantics block is rebuilt only when that model
                    // changes.
                    val clearSemantics: SemanticsPropertyReceiver.() -> Unit = remember(a11yModel) {
                        {
                            onClick(label = a11yModel.clearA11yLabel()) {
                                onTextClear()
                                // Returning true reports the click action as handled.
                                true
                            }
                        }
                    }

                    accessibilityElement2 { clearSemantics() }
                } else {
                    // Without canClear the modifier chain passes through with no clear action.
                    this
                }
            },
        value = textFieldValueState.value,
        onValueChange = onTextChange,
        colors = appInputComponentColors(isFocusedState.value),
        textStyle = appInputComponentTextStyle(),
        isError = model.hasError,
        keyboardOptions = KeyboardOptions(keyboardType = model.keyboardType()),
        leadingIcon = model.leadingIcon?.let { leadingIcon ->
            {
                // The focus flag is passed so the icon can follow the field's focus.
                AppInputComponentLeadingIcon(leadingIcon, isFocusedState.value)
            }
        },
        label = model.primaryLabel?.let { {
            // The label slot exists only when a primary label is set, and the error flag is passed
            // along with it.
            AppInputComponentPrimaryLabel(model.primaryLabel, model.hasError)
        } },
        trailingIcon = if (isAccessibilityOn || !canClear) {
            // With accessibility on, the icon is left out because the clear action is reached
            // through the click semantics; it is also left out when clearing is not allowed.
            null
        } else {
            {
                AppInputComponentTrailingIcon(model.isEnabled, Modifier, model.clearIcon, onTextClear)
            }
        },
        supportingText = if (model.statusMessages.isEmpty()) null else {
            {
                // The supporting text slot is omitted entirely for an empty message list rather
                // than drawn empty.
                AppInputComponentStatusMessages(model.statusMessages)
            }
        },
        singleLine = true,
        interactionSource = interactionSource,
        visualTransformation = valueUnitVT
    )
}
