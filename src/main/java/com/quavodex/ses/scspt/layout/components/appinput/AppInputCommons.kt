/*
 * Supplies the shared pieces of a single-line Material 3 text input. It provides a read-only and
 * an editable TextField, their leading icon, label, trailing clear icon and status messages, and a
 * touch overlay that replaces keyboard input with taps. It also holds colors, dimensions, text
 * styles and test semantics. The editable variant keeps its own TextFieldValue: while focused it
 * reports typed text to onChanging after a debounce, and on losing focus it commits the text
 * through onChange. One ChangeSetter is shared by that commit and by a SideEffect that copies
 * model.displayValue into the field, so a value is forwarded only when it differs from the last
 * one either path saw. The merge helpers copy different subsets of appInputComponentColors or
 * appInputComponentColorsReadOnly onto another TextFieldColors.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.InterceptPlatformTextInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.accessibility.ClearTextA11yModel
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import com.quavodex.ses.scspt.domain.model.accessibility.readKey
import com.quavodex.ses.scspt.layout.components.appStatusMessage.AppStatusMessageComponent
import com.quavodex.ses.scspt.layout.components.compose.style.withAlpha
import com.quavodex.ses.scspt.layout.utils.ACCESSIBILITY_MIN_SIZE
import com.quavodex.ses.scspt.layout.utils.DescendantsStrategy
import com.quavodex.ses.scspt.layout.utils.accessibilityElement
import com.quavodex.ses.scspt.layout.utils.accessibilityText
import com.quavodex.ses.scspt.layout.utils.accessibilityTextMultiline
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import com.quavodex.ses.scspt.layout.utils.clickableSingle
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.layout.utils.rememberAccessibilityLabelSupport
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.FontIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

/**
 * Delegate class for holding styling values and common composables for the AppInput component.
 */
object AppInputCommons {
    /**
     * Maps the [AppInputUIModel.KeyboardTypeModel] to the respective [KeyboardType].
     */
    private operator fun AppInputUIModel.KeyboardTypeModel.invoke(): KeyboardType {
        // The when is the return value and has no else, so adding a KeyboardTypeModel entry fails
        // to compile until it is mapped here. Both TextField variants call it as
        // model.keyboardType().
        return when (this) {
            AppInputUIModel.KeyboardTypeModel.TEXT -> KeyboardType.Text
            AppInputUIModel.KeyboardTypeModel.NUMBER -> KeyboardType.Number
            AppInputUIModel.KeyboardTypeModel.DECIMAL -> KeyboardType.Decimal
        }
    }

    /**
     * Leading icon of the [AppInput] component.
     */
    @Composable
    fun AppInputComponentLeadingIcon(
        icon: String,
        isFocused: Boolean,
    ) {
        // Tint alpha follows focus: AppInputComponentFocusedAlpha (.7) when focused,
        // AppInputComponentUnfocusedAlpha (.6) otherwise. The read-only variant always passes
        // false.
        FontIcon(
            iconName = icon,
            tint = colorResource(R.color.input_icon_tint).copy(
                alpha = if (isFocused) AppInputComponentFocusedAlpha else AppInputComponentUnfocusedAlpha
            ),
            contentDescription = "",
        )
    }

    /**
     * Label of the [AppInput] component.
     */
    @Composable
    fun AppInputComponentPrimaryLabel(
        text: String,
        isMandatory: Boolean = false,
    ) {
        // The test id is applied in both branches, so the label can be found whether or not it is
        // mandatory.
        val labelModifier = Modifier.testId("labelview_id")
        Text(
            text = text,
            modifier = if (isMandatory) {
                // Mandatory labels get an accessibility text built from the label and the word
                // Mandatory, while the visible text stays just the label.
                labelModifier.accessibilityTextMultiline(arrayOf(text, "Mandatory"), DescendantsStrategy.CLEAR)
            } else {
                labelModifier
            },
        )
    }

    /**
     * Status messages of the [AppInput] component.
     */
    @Composable
    fun AppInputComponentStatusMessages(
        statusMessages: ImmutableList<AppStatusMessageUIModel>,
    ) {
        // Emits nothing for an empty list. Both TextField variants also pass this composable as
        // supportingText only when the list is non-empty, so no supporting slot is created then.
        if (statusMessages.isEmpty()) return
        Box(
            modifier = Modifier
                // Widens the box by the text field's horizontal padding on each side (padding takes
                // no negative values).
                .layout { measurable, constraints ->
                    val extra = (AppInputComponentTextFieldPadding * 2).roundToPx()
                    // extra is twice the padding. The child may grow by that much, the reported
                    // width drops by it again, and the child is placed half of it to the left, so
                    // it overhangs one padding on each side. Example at density 2: extra is 64 px;
                    // with a 300 px max the child may measure 364 px, the box reports 300 px and
                    // places it at x = -32. coerceAtLeast(0) keeps the width non-negative when the
                    // child is narrower than extra.
                    val placeable = measurable.measure(constraints.offset(horizontal = extra))
                    layout((placeable.width - extra).coerceAtLeast(0), placeable.height) { placeable.place(-extra / 2, 0) }
                }
                .padding(top = AppInputComponentVerticalInnerSpacingBy)
        ) {
            AppStatusMessageComponent.attach(statusMessages)
        }
    }

    /**
     * Read only state of the [AppInput] component.
     */
    @Composable
    fun AppInputComponentReadOnly(
        modifier: Modifier = Modifier,
        model: AppInputUIModel,
    ) {
        // Shows model.displayValue without ever changing it: onValueChange ignores input and
        // readOnly is set, so the text changes only when the model does. The label slot is filled
        // only for a non-blank label, and error coloring follows model.hasError.
        TextField(
            value = model.displayValue,
            onValueChange = {},
            modifier = modifier.appInputComponentSemanticsNonEditable(model),
            colors = appInputComponentColorsReadOnly(),
            isError = model.hasError,
            textStyle = appInputComponentTextStyle(),
            keyboardOptions = KeyboardOptions(keyboardType = model.keyboardType()),
            leadingIcon = model.leadingIcon?.let {
                { AppInputComponentLeadingIcon(it, false) }
            },
            label = model.primaryLabel?.takeUnless { it.isBlank() }?.let {
                { AppInputComponentPrimaryLabel(text = model.primaryLabel.orEmpty()) }
            },
            supportingText = model.takeIf { it.statusMessages.isNotEmpty() }?.let {
                { AppInputComponentStatusMessages(it.statusMessages) }
            },
            readOnly = true,
            singleLine = true,
        )
    }

    /**
     * Editable state of the [AppInput] component.
     */
    @Composable
    fun AppInputComponentEditable(
        modifier: Modifier,
        model: AppInputUIModel,
        debounceOnChangingMs: Long = AppInputComponentOnChangingDebounceMs,
        onChange: (String) -> Unit = {},
        onChanging: (String) -> Unit = {},
        onClear: () -> Unit = {},
    ) {
        // Buffers a value and forwards it only when it differs from the last value given to this
        // setter, so the same text is not sent twice. It starts from the shown value, so leaving an
        // unchanged field sends nothing.
        val setter = remember { ChangeSetter(model.displayValue) }
        // Hold the current state of the input
        var isEditable by remember { mutableStateOf(false) }
        // Local copy of the text the field shows and edits. It is seeded once from
        // model.displayValue and later changed only by typing, clearing or the SideEffect below.
        var editText by remember { mutableStateOf(TextFieldValue(model.displayValue)) }
        // Remembered once; because editText is a state-backed local, the lambda always writes the
        // current state.
        val onTextChange: (TextFieldValue) -> Unit = remember { { editText = it } }
        // rememberUpdatedState lets the once-remembered lambdas below call the latest onClear and
        // onChange without being recreated.
        val currentOnClear by rememberUpdatedState(onClear)
        val onTextClear: () -> Unit = remember {
            {
                // Clearing empties the field and calls onClear at once. While focused, the empty
                // text also reaches onChanging after the debounce; it reaches onChange only on the
                // next focus loss, through the setter.
                editText = TextFieldValue("")
                currentOnClear()
            }
        }
        val currentOnChange by rememberUpdatedState(onChange)
        val onFocusChanged: (FocusState) -> Unit = remember {
            { focusState ->
                isEditable = focusState.isFocused
                // Losing focus commits the current text through the shared setter. Example: the
                // setter last saw "10", the user types "12" and leaves, so "12" goes to onChange
                // and becomes the setter's last value.
                if (!focusState.isFocused) {
                    setter.set(editText.text, currentOnChange)
                }
            }
        }
        val interactionSource = remember { MutableInteractionSource() }
        // Read during composition; it decides whether onChanging is reported at all and whether
        // the clear icon gets its spoken label.
        val isAccessibilityActive = isAccessibilityOn()

        // The clear icon appears only when the model allows clearing and there is text, so
        // clearing hides it on the next composition.
        val isCancelIconShown = model.canClear && editText.text.isNotEmpty()

        // Runs after every successful composition and pushes model.displayValue into the field
        // through the same setter. While the user types, the model value is unchanged and equals
        // what the setter last saw, so nothing is overwritten. A new model value replaces the text
        // and keeps the selection through copy. Because a focus-loss commit records the typed
        // text, a later composition whose model still holds the older value sets the field back to
        // that value.
        SideEffect {
            setter.set(model.displayValue) { editText = editText.copy(text = it) }
        }

        // Reports the typed text debounced while the input is focused
        LaunchedEffect(isEditable) {
            // Restarted whenever isEditable flips. On focus loss the previous collection,
            // including any pending delay, is cancelled.
            if (!isEditable || isAccessibilityActive) return@LaunchedEffect
            // snapshotFlow emits the current text first, and drop(1) skips it so gaining focus
            // alone reports nothing. collectLatest cancels a pending delay when new text arrives,
            // so onChanging fires only after debounceOnChangingMs (600 ms by default) with no
            // further edits. Example: typing "a" then "ab" 200 ms apart reports only "ab".
            snapshotFlow { editText.text }
                .drop(1)
                .collectLatest {
                    delay(debounceOnChangingMs)
                    onChanging(it)
                }
        }

        // Supplies the spoken label for the clear icon; it is read only when accessibility is on.
        val clearAccessibilityModel: ClearTextA11yModel =
            rememberAccessibilityLabelSupport { _, localDataSource -> ClearTextA11yModel(localDataSource) }

        // When model.showSelectionHandle is true, the selection handle below is drawn transparent
        // while the selection background is kept.
        CompositionLocalProvider(
            LocalTextSelectionColors provides appInputComponentSelectionColors(model.showSelectionHandle)
        ) {
            // Reads editText and writes back through onTextChange, so the local state, not the
            // model, drives what is shown. The semantics fall back to model.displayValue when the
            // typed text is blank.
            TextField(
                value = editText,
                onValueChange = onTextChange,
                modifier = modifier
                    .onFocusChanged(onFocusChanged)
                    .appInputComponentSemantics(
                        enabled = true,
                        semanticsText = editText.text,
                        semanticsTextDefault = model.displayValue,
                    ),
                textStyle = appInputComponentTextStyle(),
                label = model.primaryLabel?.takeUnless { it.isBlank() }?.let {
                    { AppInputComponentPrimaryLabel(text = it) }
                },
                leadingIcon = model.leadingIcon?.let {
                    { AppInputComponentLeadingIcon(it, isEditable) }
                },
                trailingIcon = if (isCancelIconShown) {
                    {
                        AppInputComponentTrailingIcon(
                            enabled = true,
                            modifier = if (isAccessibilityActive) {
                                // With accessibility on, the clear icon's accessibility text is
                                // read from clearAccessibilityModel for the CLEAR_INPUT key.
                                Modifier.accessibilityText({ clearAccessibilityModel.readKey(ClearTextA11yModel.Key.CLEAR_INPUT) })
                            } else {
                                Modifier
                            },
                            onClick = onTextClear,
                        )
                    }
                } else {
                    null
                },
                supportingText = model.takeIf { it.statusMessages.isNotEmpty() }?.let {
                    { AppInputComponentStatusMessages(it.statusMessages) }
                },
                isError = model.hasError,
                keyboardOptions = KeyboardOptions(keyboardType = model.keyboardType()),
                singleLine = true,
                interactionSource = interactionSource,
                colors = appInputComponentColors(true),
            )
        }
    }

    /**
     * Trailing icon of the [AppInput] component.
     */
    @Composable
    fun AppInputComponentTrailingIcon(
        enabled: Boolean,
        modifier: Modifier = Modifier,
        icon: String? = null,
        onClick: () -> Unit
    ) {
        // Order matters here. Clipping to a circle before clickableSingle keeps the ripple round,
        // and padding after the click handler enlarges the touch target by 8 dp on each side of
        // the icon size. The test id and the fixed accessibility text apply to both icon kinds.
        val iconModifier = modifier
            .clip(CircleShape)
            .clickableSingle(enabled = enabled, indication = LocalIndication.current, onClick = onClick)
            .accessibilityText("Clear EditBox")
            .padding(8.dp)
            .size(dimensionResource(R.dimen.icon_regular))
            .testId("text_input_end_icon")
        // Always uses the unfocused alpha, unlike the leading icon, which follows focus.
        val tint = colorResource(R.color.input_icon_tint).copy(alpha = AppInputComponentUnfocusedAlpha)
        // A given icon name draws a font icon; otherwise the bundled drawable is used, which is
        // what the editable field's clear button gets.
        if (icon != null) {
            FontIcon(
                modifier = iconModifier,
                iconName = icon,
                tint = tint,
                contentDescription = "",
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.input_trailing_icon),
                contentDescription = "",
                modifier = iconModifier,
                tint = tint,
            )
        }
    }

    /**
     * Overlays a touch reactive layer over the text field.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun AppInputComponentTouchOverlay(
        enabled: Boolean,
        modifier: Modifier = Modifier,
        rippleOnTouch: Boolean = false,
        shape: Shape = AppInputComponentShape,
        clearIcon: String? = null,
        onClear: (() -> Unit)? = null,
        onTouch: () -> Unit,
        onAccessibilityTouch: (SemanticsPropertyReceiver.() -> Unit)? = null,
        onAccessibilityClear: (SemanticsPropertyReceiver.() -> Unit)? = null,
        textField: @Composable () -> Unit,
    ) {
        // IntrinsicSize.Min gives the box the text field's height, so the matchParentSize overlay
        // and the fillMaxHeight spacer cover the field exactly. clip keeps the ripple inside the
        // shape.
        Box(modifier = modifier.height(IntrinsicSize.Min).clip(shape)) {
            // The text field never opens the keyboard, touches are handled by the overlay
            InterceptPlatformTextInput(interceptor = { _, _ -> awaitCancellation() }) {
                // The interceptor suspends until cancelled, so every input session the field
                // starts stays with the interceptor and never reaches the platform.
                textField()
            }
            // With onAccessibilityTouch given, the whole overlay becomes one accessibility element
            // using DescendantsStrategy.CLEAR and read order 0, with its properties set by that
            // lambda.
            val overlayModifier = Modifier.matchParentSize().let {
                if (onAccessibilityTouch != null) {
                    it.accessibilityElement(
                        descendantsStrategy = DescendantsStrategy.CLEAR,
                        readOrder = 0,
                        properties = onAccessibilityTouch,
                    )
                } else {
                    it
                }
            }
            // Declared after the text field, so the row is drawn on top of it and gets touches
            // first. The ripple shows only when rippleOnTouch is true.
            Row(
                modifier = overlayModifier.clickableSingle(
                    enabled = enabled,
                    indication = if (rippleOnTouch) LocalIndication.current else null,
                    onClick = onTouch,
                ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Fades the clear icon in or out as onClear becomes non-null or null. The click
                // goes through onClear?.invoke() because the icon stays composed during the
                // fade-out, when onClear may already be null.
                androidx.compose.animation.AnimatedVisibility(
                    visible = onClear != null,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    AppInputComponentTrailingIcon(
                        enabled = enabled,
                        modifier = if (onAccessibilityClear != null) {
                            Modifier.semantics(properties = onAccessibilityClear)
                        } else {
                            Modifier
                        },
                        icon = clearIcon,
                        onClick = { onClear?.invoke() },
                    )
                }
            }
            // Adds a separate element at the top end of the field, ACCESSIBILITY_MIN_SIZE dp wide
            // and full height, carrying onAccessibilityClear's properties. It is declared after
            // the row, so it lies on top of the clear icon.
            if (onAccessibilityClear != null && buildHasAccessibility) {
                Spacer(
                    modifier = Modifier
                        .width(ACCESSIBILITY_MIN_SIZE.dp)
                        .fillMaxHeight()
                        .align(Alignment.TopEnd)
                        .accessibilityElement(
                            descendantsStrategy = DescendantsStrategy.CLEAR,
                            readOrder = 0,
                            properties = onAccessibilityClear,
                        )
                )
            }
        }
    }

    /**
     * Colors of the [AppInput] component.
     */
    @Composable
    fun appInputComponentColors(
        enabled: Boolean,
    ): TextFieldColors {
        // One container color for every state keeps the background the same on focus, disable and
        // error.
        val containerColor = colorResource(R.color.surface_background)
        // Indicators show only when focused or, if enabled, in error; a disabled field in error
        // keeps a transparent indicator.
        val colors = TextFieldDefaults.colors(
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor,
            disabledContainerColor = containerColor,
            errorContainerColor = containerColor,
            focusedIndicatorColor = colorResource(R.color.focused_indicator),
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = if (enabled) colorResource(R.color.error_indicator) else Color.Transparent,
            errorLabelColor = colorResource(R.color.font_error),
            focusedLabelColor = colorResource(R.color.focused_indicator),
            cursorColor = colorResource(R.color.font_input),
        )
        // Label alphas are adjusted after the defaults resolve. The unfocused label keeps the
        // theme color with withAlpha(.6f) applied, and the error label becomes font_error with
        // withAlpha(.6f) applied.
        return colors.copy(
            unfocusedLabelColor = colors.unfocusedLabelColor.withAlpha(.6f),
            errorLabelColor = colors.errorLabelColor.withAlpha(.6f),
        )
    }

    /**
     * These colors with the container, indicator, label and cursor colors of the [AppInput]
     * component; the focused indicator is drawn only while [hasFocus].
     */
    @Composable
    fun TextFieldColors.mergeWithAppInputComponentColors(hasFocus: Boolean): TextFieldColors {
        // Leaves the receiver's error indicator and error label colors untouched while taking the
        // app's unfocused label color.
        val app = appInputComponentColors(enabled = true)
        return copy(
            focusedContainerColor = app.focusedContainerColor,
            unfocusedContainerColor = app.unfocusedContainerColor,
            disabledContainerColor = app.disabledContainerColor,
            errorContainerColor = app.errorContainerColor,
            focusedIndicatorColor = if (hasFocus) app.focusedIndicatorColor else Color.Transparent,
            unfocusedIndicatorColor = app.unfocusedIndicatorColor,
            disabledIndicatorColor = app.disabledIndicatorColor,
            focusedLabelColor = app.focusedLabelColor,
            unfocusedLabelColor = app.unfocusedLabelColor,
            cursorColor = app.cursorColor,
        )
    }

    /**
     * Colors of the read only [AppInput] component.
     */
    @Composable
    fun appInputComponentColorsReadOnly(): TextFieldColors {
        // Read-only error labels use the icon tint rather than an error color.
        val errorLabelColor = colorResource(R.color.input_icon_tint).withAlpha(.6f)
        // Every container, indicator and cursor color is transparent, so the read-only field draws
        // only its text, label and icons.
        val colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            focusedLabelColor = MaterialTheme.colorScheme.primary,
            errorLabelColor = errorLabelColor,
        )
        return colors.copy(
            unfocusedLabelColor = colors.unfocusedLabelColor.withAlpha(.6f),
        )
    }

    /**
     * Selection colors of the [AppInput] component, with a transparent handle if [transparentHandle] is true.
     */
    @Composable
    private fun appInputComponentSelectionColors(transparentHandle: Boolean): TextSelectionColors {
        val selectionColors = LocalTextSelectionColors.current
        // Only the handle changes; the selection background comes from the surrounding
        // LocalTextSelectionColors.
        return if (transparentHandle) {
            remember {
                TextSelectionColors(
                    handleColor = Color.Transparent,
                    backgroundColor = selectionColors.backgroundColor,
                )
            }
        } else {
            selectionColors
        }
    }

    //region CONSTANTS
    const val AppInputComponentOnChangingDebounceMs: Long = 600
    /**
     * Leading icon alpha while the editable field is focused. The unfocused value below is used
     * otherwise, in the read-only field and for every trailing icon.
     */
    const val AppInputComponentFocusedAlpha = .7f

    const val AppInputComponentUnfocusedAlpha = .6f
    //endregion

    //region DIMENSIONS and SHAPE
    /**
     * Dimension of the [AppInput] component.
     */
    val AppInputComponentHeight = TextFieldDefaults.MinHeight

    /**
     * Dimension of the [AppInput] component.
     */
    val AppInputComponentHorizontalLeadingIconPadding = 12.dp

    /**
     * Shape of the [AppInput] component.
     */
    val AppInputComponentShape: Shape
        /**
         * A composable getter because TextFieldDefaults.shape is itself a composable getter; the
         * touch overlay uses it as its default clip shape.
         */
        @Composable get() = TextFieldDefaults.shape

    /**
     * Dimension of the [AppInput] component.
     */
    val AppInputComponentTextFieldPadding = 16.dp

    /**
     * Dimension of the [AppInput] component.
     */
    val AppInputComponentVerticalInnerSpacingBy = 4.dp
    //endregion

    //region TEXT STYLE
    /**
     * Text style of input field of the [AppInput] component.
     */
    @Composable
    fun appInputComponentTextStyle(): TextStyle =
        LocalTextStyle.current.copy(color = colorResource(R.color.input_icon_tint)).withAlpha(.87f)

    /**
     * Text style of input field of the [AppInput] component.
     */
    val AppInputComponentTextStyle: TextStyle
        /**
         * Differs from appInputComponentTextStyle(): this returns the theme's titleMedium
         * unchanged, with no color or alpha override.
         */
        @Composable get() = MaterialTheme.typography.titleMedium
    //endregion

    //region UTILITIES
    fun Modifier.appInputComponentSemantics(
        enabled: Boolean,
        semanticsText: String?,
        semanticsTextDefault: String?,
    ): Modifier {
        // The test id is always added; the extra semantics are added only in test builds without
        // buildHasAccessibility.
        val modifier = testId("editText_id")
        return if (isTestBuildType && !buildHasAccessibility) {
            // Merges child semantics into this node and marks it disabled when enabled is false.
            modifier.semantics(mergeDescendants = true) {
                if (!enabled) {
                    disabled()
                }
                // The description is the typed text, or semanticsTextDefault when the text is null
                // or blank. Example: "" with default "12" gives "12", and both null give "".
                contentDescription = semanticsText
                    ?.takeIf { it.isNotBlank() }
                    ?: semanticsTextDefault.orEmpty()
            }
        } else {
            modifier
        }
    }

    /**
     * Uses the same gating as appInputComponentSemantics, but sets the node text to the label and
     * the value joined by one space; a null label yields a leading space, as in " 5".
     */
    fun Modifier.appInputComponentSemanticsNonEditable(
        model: AppInputUIModel,
    ): Modifier {
        val modifier = testId("editText_id")
        return if (isTestBuildType && !buildHasAccessibility) {
            modifier.semantics(mergeDescendants = true) {
                text = AnnotatedString(text = "${model.primaryLabel.orEmpty()} ${model.displayValue}")
            }
        } else {
            modifier
        }
    }

    /**
     * Custom vertical padding for the inner text field.
     *
     * @param enabled if true, the padding is applied to the top and the bottom, else only to the bottom
     */
    @Composable
    fun appInputComponentVerticalPadding(
        enabled: Boolean = true,
    ): PaddingValues {
        // Both branches use R.dimen.spacing_section; disabling drops only the top padding.
        return if (enabled) {
            PaddingValues(vertical = dimensionResource(R.dimen.spacing_section))
        } else {
            PaddingValues(bottom = dimensionResource(R.dimen.spacing_section))
        }
    }

    /**
     * Merges the given [colors] with the container, cursor, indicator and label colors of the [AppInput] component.
     */
    @Composable
    fun mergeWithAppInputComponentColors(
        colors: TextFieldColors,
        enabled: Boolean = true,
        readOnly: Boolean = false,
    ): TextFieldColors {
        // readOnly takes precedence, and enabled is then ignored.
        val componentColors = if (readOnly) {
            appInputComponentColorsReadOnly()
        } else {
            appInputComponentColors(enabled)
        }
        // Unlike the extension overload, this copies the error indicator and error label colors
        // but leaves the unfocused label color of colors as it is.
        return colors.copy(
            focusedContainerColor = componentColors.focusedContainerColor,
            unfocusedContainerColor = componentColors.unfocusedContainerColor,
            disabledContainerColor = componentColors.disabledContainerColor,
            errorContainerColor = componentColors.errorContainerColor,
            cursorColor = componentColors.cursorColor,
            focusedIndicatorColor = componentColors.focusedIndicatorColor,
            unfocusedIndicatorColor = componentColors.unfocusedIndicatorColor,
            disabledIndicatorColor = componentColors.disabledIndicatorColor,
            errorIndicatorColor = componentColors.errorIndicatorColor,
            focusedLabelColor = componentColors.focusedLabelColor,
            errorLabelColor = componentColors.errorLabelColor,
        )
    }
    //endregion
}

/** Forwards a value only when it differs from the last value given to it. */
private class ChangeSetter(private var last: String? = null) {

    /**
     * last starts null by default, so the first call always forwards. Strings are compared by
     * value. Example: set("a") forwards, set("a") again does nothing, and set("b") forwards.
     */
    fun set(value: String, action: (String) -> Unit) {
        if (value != last) {
            // last is updated before the action runs, so a repeat call with the same value made
            // from inside action is ignored.
            last = value
            action(value)
        }
    }
}
