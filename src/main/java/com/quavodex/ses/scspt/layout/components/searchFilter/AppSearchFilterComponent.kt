/*
 * A Compose search field that keeps its edited text locally and forwards text changes, focus
 * changes and clear requests to a per-uuid AppSearchFilterViewModel. That view model's state
 * decides whether the field is enabled, its placeholder, its accessibility labels, and whether it
 * counts as focused. A one-time setup step runs once the field is enabled: it either clears focus
 * or requests focus, depending on inSearchMode. Focus changes reach the view model only after that
 * step. Clearing through the trailing icon or through the accessibility custom action empties the
 * local text and then calls onClear.
 */
package com.quavodex.ses.scspt.layout.components.searchFilter

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.textLabels
import com.quavodex.ses.scspt.domain.model.accessibility.findLabelsOrDefault
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.layout.utils.accessibilityElement2
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.model.isKeyboardOpen
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

/**
 * The default view model is keyed by uuid, so each distinct uuid gets its own instance from the
 * current ViewModelStoreOwner. Recompositions with the same uuid reuse that instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppSearchFilter(modifier: Modifier = Modifier, uuid: String, viewModel: AppSearchFilterViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)) {
    val state by viewModel.state.collectAsState()
    // Keeps the full TextFieldValue, including cursor and selection, inside the composable; the
    // view model only ever receives the plain string.
    var textInput by remember { mutableStateOf(TextFieldValue()) }
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }

    // Derived from view-model state rather than from real input focus. It drives the text colour,
    // the trailing icon's visibility and the initial focus decision.
    val hasFocus = state.inSearchMode && state.enabled
    val focusColor = Color.White
    val backgroundColor = focusColor.copy(alpha = 0.6f)
    // For example, when not in search mode or disabled, the text, placeholder, cursor and icon are
    // drawn white at 0.6 alpha instead of opaque white.
    val color = if (hasFocus) focusColor else backgroundColor

    // Colours of the indicator line
    val colors = TextFieldDefaults.colors(
        focusedTextColor = focusColor,
        unfocusedTextColor = backgroundColor,
        cursorColor = focusColor,
        disabledIndicatorColor = Color.Transparent,
        focusedTrailingIconColor = focusColor,
        unfocusedTrailingIconColor = focusColor,
        unfocusedLabelColor = backgroundColor
    )
    // Colours of the decoration box
    val colorsM = TextFieldDefaults.colors(
        focusedTextColor = color,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        cursorColor = focusColor,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        focusedTrailingIconColor = focusColor,
        unfocusedLabelColor = backgroundColor
    )

    // Gates the one-time focus setup and stops focus events from reaching the view model before
    // that setup has run.
    var initialized by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val windowInfo = LocalWindowInfo.current

    // Tracks whether the window currently has focus
    val hasWindowFocus by produceState(initialValue = false) {
        // snapshotFlow turns the window focus flag into Compose state, so the LaunchedEffect below
        // can restart when the window gains or loses focus.
        snapshotFlow { windowInfo.isWindowFocused }
            .collect { value = it }
    }

    val view = LocalView.current

    // Applies the initial focus once the field is enabled
    LaunchedEffect(hasFocus && hasWindowFocus, state.enabled) {
        // The effect restarts whenever its keys change, but this body acts at most once: only on
        // the first run where the field is enabled. Every later restart finds initialized true and
        // does nothing.
        if (state.enabled && !initialized) {
            if (!hasFocus) {
                // Passing true forces focus to be cleared, so the field does not start focused
                // when the view model is not in search mode.
                focusManager.clearFocus(true)
            } else {
                focusRequester.requestFocus()

                // Below Android R, the keyboard is shown explicitly after requesting focus, unless
                // the view reports it is already open.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    if (!view.isKeyboardOpen()) {
                        UiUtils.showKeyboard(view.context, view)
                    }
                }
            }

            // Set after both branches, so this setup is not repeated on later key changes.
            initialized = true
        }
    }

    val context = LocalContext.current
    val isAccessibilityOn = context.isAccessibilityOn()
    val keyboardController = LocalSoftwareKeyboardController.current

    BasicTextField(
        value = textInput,
        onValueChange = {
            if (textInput.text != it.text) {
                // Only real text edits are forwarded. Cursor or selection-only updates change the
                // local value without calling the view model.
                viewModel.onValueChange(it.text)
            }
            textInput = it
        },
        modifier = modifier
            .padding(start = 56.dp)
            .fillMaxWidth()
            .onFocusChanged {
                // Focus changes before the initial setup are dropped, so the view model only hears
                // about focus once initialized is true.
                if (initialized) {
                    viewModel.onFocusChanged(it.isFocused)
                }
            }
            .focusRequester(focusRequester)
            .then(
                with(TextFieldDefaults) {
                    // With enabled false, the line uses the disabled indicator colour, which the
                    // colors object sets to transparent.
                    Modifier.indicatorLine(
                        enabled = false,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = colors
                    )
                }
            )
            .accessibilityElement2 {
                // Labels are looked up by key from the view model's accessibility data, falling
                // back to a default when none is found.
                contentDescription =
                    state.accessibility.findLabelsOrDefault(NavigationBarA11yModel.Key.SEARCH_FIELD).textLabels()
                // Gives accessibility services the same clear behaviour as the trailing icon.
                // Returning true reports that the action was handled.
                customActions =
                    listOf(
                        CustomAccessibilityAction(
                            label =
                            state.accessibility.findLabelsOrDefault(NavigationBarA11yModel.Key.SEARCH_FIELD_CLEAR).textLabels(),
                            action = {
                                textInput = textInput.copy(text = "")
                                viewModel.onClear()
                                true
                            }
                        )
                    )
            },
        enabled = state.enabled,
        textStyle = TextStyle.Default.copy(color = color),
        keyboardActions = KeyboardActions(
            onDone = {
                if (isAccessibilityOn) {
                    // The Done action only hides the keyboard when accessibility is on; otherwise
                    // pressing Done does nothing here.
                    keyboardController?.hide()
                }
            }
        ),
        singleLine = true,
        maxLines = 1,
        cursorBrush = SolidColor(color),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = textInput.text,
                innerTextField = innerTextField,
                enabled = state.enabled,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = {
                    Text(text = state.label, color = color)
                },
                trailingIcon = {
                    AnimatedVisibility(
                        visible = hasFocus && textInput.text.isNotEmpty(),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // Shown only while hasFocus is true and the text is non-empty. A click
                        // empties the local text first and then tells the view model, in the same
                        // order as the accessibility action.
                        IconButton(
                            onClick = {
                                textInput = textInput.copy(text = "")
                                viewModel.onClear()
                            },
                            modifier = Modifier.testId("text_input_end_icon")
                        ) {
                            // The icon's description is empty; the clear behaviour is also offered
                            // through the field's custom accessibility action.
                            Icon(
                                imageVector = Icons.Filled.Clear,
                                contentDescription = "",
                                tint = color
                            )
                        }
                    }
                },
                colors = colorsM
            )
        }
    )
}
