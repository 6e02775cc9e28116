/*
 * Builds an input field that is never typed into. The field only displays model.displayValue, and
 * a touch overlay above it reports touches, clears and accessibility actions back to the caller,
 * who opens a picker and supplies a new model. AppInputPicker is the entry point: it wraps the
 * input in a column with an optional heading and picks a read-only view or the touchable field by
 * isModifiable. The touchable variant requests focus before forwarding a touch, clears focus after
 * a clear, and appends status messages below. A preview shows three variants and opens a date
 * picker dialog from a local flag.
 */
package com.quavodex.ses.scspt.layout.components.time

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.iconfont.LocalIconFontManager
import com.quavodex.ses.scspt.ui.theme.ScspTheme
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.TextField
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.quavodex.ses.scspt.layout.components.SectionHeading
import com.quavodex.ses.scspt.layout.components.appStatusMessage.AppStatusMessageComponent
import com.quavodex.ses.scspt.layout.components.appinput.AppInputCommons
import com.quavodex.ses.scspt.layout.utils.AccessibilityInputTouchInfo
import com.quavodex.ses.scspt.layout.utils.accessibilityInputClearOverlay
import com.quavodex.ses.scspt.layout.utils.accessibilityInputTouchOverlay
import com.quavodex.ses.scspt.layout.utils.accessibilityInvisibleToUser
import com.quavodex.ses.scspt.model.testId

/**
 * Renders the same model three ways: with two status messages, one long enough to be cropped; with
 * no messages; and with no messages and isModifiable forced to true. Any touch opens the dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun AppInputPickerPreview() {
    val model = remember {
        AppInputUIModel(
            isVisible = true,
            isMandatory = true,
            displayValue = "26.03.2024",
            statusMessages = persistentListOf(
                AppStatusMessageUIModel(
                    text = "Message",
                    textColor = R.color.colorStatusColorNeutral,
                    icon = "ICON_OK",
                    iconColor = "colorIconPositive",
                ),
                AppStatusMessageUIModel(
                    text = "Message".repeat(25), // String test case for cropping text
                    textColor = R.color.colorStatusColorNeutral,
                    icon = "ICON_OK",
                    iconColor = "colorIconPositive",
                ),
            ),
            heading = "Heading",
            primaryLabel = "Picker",
            canClear = false,
            trailingIcon = "ICON_PLANNER",
        )
    }
    // Set by each input's onTouch and cleared only by the confirm button. The dismiss request
    // leaves it unchanged, so tapping outside does not close the dialog.
    var showPicker by remember { mutableStateOf(false) }

    ScspTheme {
        // Supplies an IconFontManager built from the current context to everything below that
        // reads LocalIconFontManager.
        CompositionLocalProvider(LocalIconFontManager provides IconFontManager(LocalContext.current)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .background(colorResource(id = R.color.colorSurfaceLowlight), RectangleShape)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                AppInputPickerCommons.AppInputPicker(
                    model = model,
                    onTouch = {
                        showPicker = true
                    },
                )

                // Same input without messages.
                val loadingModel = model.copy(
                    statusMessages = persistentListOf(),
                )
                AppInputPickerCommons.AppInputPicker(
                    model = loadingModel,
                    onTouch = {
                        showPicker = true
                    },
                )

                // Same input without messages and explicitly modifiable.
                val errorModel = model.copy(
                    isModifiable = true,
                    statusMessages = persistentListOf(),
                )
                AppInputPickerCommons.AppInputPicker(
                    model = errorModel,
                    onTouch = {
                        showPicker = true
                    },
                )
            }

            if (showPicker) {
                // The DatePicker state is remembered inside the dialog, which leaves the
                // composition when showPicker is false, so each opening starts with fresh state.
                AlertDialog(
                    onDismissRequest = {
                        // don't do anything
                    },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                showPicker = false
                            },
                        ) {}
                    },
                    text = {
                        DatePicker(state = rememberDatePickerState())
                    },
                )
            }
        }
    }
}

internal object AppInputPickerCommons {

    /**
     * onValueChange ignores input, so the shown text changes only when the caller passes a model
     * with a new displayValue. Focus is tracked here to switch the shared colors and the leading
     * icon's look, and focusRequester lets the touchable wrapper focus this field.
     */
    @Composable
    fun AppInputPickerTextField(
        model: AppInputUIModel,
        focusRequester: FocusRequester
    ) {
        var isFocused by remember { mutableStateOf(false) }
        val value = model.displayValue
        val modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused = it.isFocused }
        // The value is only set through the picker, so the cursor is hidden.
        val colors = AppInputCommons.appInputComponentColors(isFocused).copy(
            cursorColor = Color.Transparent,
            errorCursorColor = Color.Transparent
        )
        // Slots stay null when there is nothing to show, so TextField lays out no icon or label
        // space for them.
        val leadingIcon: (@Composable () -> Unit)? = if (model.leadingIcon != null) {
            {
                AppInputCommons.AppInputComponentLeadingIcon(
                    model.leadingIcon,
                    isFocused
                )
            }
        } else null
        val label: (@Composable () -> Unit)? = if (!model.primaryLabel.isNullOrBlank()) {
            { AppInputCommons.AppInputComponentPrimaryLabel(model.primaryLabel) }
        } else null
        // When canClear is true, a non-null but empty slot keeps trailing space in the field;
        // nothing is drawn in it here.
        val trailingIcon: (@Composable () -> Unit)? = if (model.canClear) {
            {
            }
        } else null

        // isError follows model.hasError, and singleLine keeps a long display value on one line.
        TextField(
            value = value,
            onValueChange = { },
            modifier = modifier,
            isError = model.hasError,
            label = label,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            singleLine = true,
            colors = colors
        )
    }

    /**
     * Wraps the text field in the shared touch overlay and decides which touch, clear and
     * accessibility handlers are active from the model and the optional arguments.
     */
    @Composable
    fun AppInputPickerTextFieldTouchable(
        model: AppInputUIModel,
        onClear: (() -> Unit)? = null,
        onAccessibilityTouchInfo: AccessibilityInputTouchInfo? = null,
        onTouch: () -> Unit
    ) {
        // Remembered so the same requester is attached to the field and used by the touch handler
        // across recompositions.
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        // Remembered per onTouch, so this lambda always calls the onTouch passed most recently.
        val localOnTouch: () -> Unit = remember(onTouch) {
            {
                // Requesting focus first makes the field switch to its focused colors when
                // touched.
                focusRequester.requestFocus()
                onTouch.invoke()
            }
        }
        // Built only when onClear is given. After the caller's clear runs, focus is cleared so the
        // field returns to its unfocused look.
        val localOnClear: (() -> Unit)? = onClear?.let {
            remember(it) {
                {
                    it.invoke()
                    focusManager.clearFocus()
                }
            }
        }
        // When onAccessibilityTouchInfo is given, this modifier is marked invisible to
        // accessibility users, and the onAccessibilityTouch and onAccessibilityClear handlers
        // provide the accessible actions instead. The clear handler is passed only when canClear
        // is true, so a caller's onClear is ignored for models that can't clear.
        AppInputCommons.AppInputComponentTouchOverlay(
            enabled = model.isEnabled,
            modifier = with(AppInputCommons) { Modifier.appInputComponentSemanticsNonEditable(model) }.let { if (onAccessibilityTouchInfo != null) it.accessibilityInvisibleToUser() else it },
            onTouch = localOnTouch,
            clearIcon = model.trailingIcon,
            onClear = localOnClear.takeIf { model.canClear },
            onAccessibilityTouch = if (onAccessibilityTouchInfo != null) {
                // Rebuilt only when onAccessibilityTouchInfo or localOnTouch changes, so recomposing
                // with the same info and touch reuses the overlay.
                remember<SemanticsPropertyReceiver.() -> Unit>(onAccessibilityTouchInfo, localOnTouch) {
                    { accessibilityInputTouchOverlay(onAccessibilityTouchInfo) { localOnTouch(); true } }
                }
            } else null,
            onAccessibilityClear = if (model.canClear && onAccessibilityTouchInfo != null && localOnClear != null) {
                // Needs canClear, touch info and a clear handler all present. The model is a key,
                // so the overlay is rebuilt and captures the current isEnabled. Returning true
                // reports the action as handled.
                remember<SemanticsPropertyReceiver.() -> Unit>(model, onAccessibilityTouchInfo, localOnClear) {
                    {
                        accessibilityInputClearOverlay(onAccessibilityTouchInfo.context, model.isEnabled) {
                            localOnClear()
                            true
                        }
                    }
                }
            } else null
        ) {
            // The field is the overlay's content and shares focusRequester with localOnTouch, so a
            // touch on the overlay focuses this field.
            this@AppInputPickerCommons.AppInputPickerTextField(
                model = model,
                focusRequester = focusRequester
            )
        }
        // Messages are attached below the overlay with section spacing; an empty list adds
        // nothing.
        if (model.statusMessages.isNotEmpty()) {
            AppStatusMessageComponent.attach(
                model.statusMessages,
                Modifier.padding(top = dimensionResource(R.dimen.spacing_section))
            )
        }
    }

    /**
     * The modifier goes to the outer column tagged with model.testId, and hasTopPadding sets its
     * vertical padding. onTouch, onClear and the accessibility info reach the field only in the
     * modifiable branch.
     */
    @Composable
    fun AppInputPicker(
        model: AppInputUIModel,
        modifier: Modifier = Modifier,
        hasTopPadding: Boolean = true,
        onClear: (() -> Unit)? = null,
        onAccessibilityTouchInfo: AccessibilityInputTouchInfo? = null,
        onTouch: () -> Unit
    ) {
        AppInputSectionHeading(
            modifier = modifier.testId(model.testId),
            heading = model.heading,
            hasTopPadding = hasTopPadding
        ) {
            // Non-modifiable inputs are shown read-only and get no touch, clear or accessibility
            // actions.
            if (!model.isModifiable) {
                AppInputCommons.AppInputComponentReadOnly(model = model)
            } else {
                AppInputPickerTextFieldTouchable(
                    model = model,
                    onClear = onClear,
                    onAccessibilityTouchInfo = onAccessibilityTouchInfo,
                    onTouch = onTouch
                )
            }
        }
    }

    /**
     * Column holding an input under an optional heading, with padding and inner spacing taken from
     * AppInputCommons.
     */
    @Composable
    private fun AppInputSectionHeading(
        modifier: Modifier,
        heading: String?,
        hasTopPadding: Boolean = true,
        content: @Composable ColumnScope.() -> Unit
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(AppInputCommons.appInputComponentVerticalPadding(hasTopPadding)),
            verticalArrangement = Arrangement.spacedBy(AppInputCommons.AppInputComponentVerticalInnerSpacingBy)
        ) {
            // A null heading draws nothing, while an empty string still draws a SectionHeading.
            // The heading is shown on screen but hidden from accessibility.
            if (heading != null) {
                SectionHeading(
                    heading,
                    Modifier
                        .padding(bottom = 4.dp)
                        .accessibilityInvisibleToUser()
                )
            }
            // Content runs in the same ColumnScope, so the field and its status messages are
            // spaced like the heading.
            content()
        }
    }
}
