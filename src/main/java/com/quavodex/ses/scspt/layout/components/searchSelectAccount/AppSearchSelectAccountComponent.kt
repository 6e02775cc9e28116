/*
 * Renders an account picker made of up to three read-only input rows, each of which opens a search
 * or clears its value when touched, under a heading with an optional favorite button. The stateful
 * entry point gets a view model keyed by uuid, collects its state and passes it, with the view
 * model's open and clear handlers, to the stateless overload. The stateless overload lays out the
 * heading and a container, and the container hands each present part to
 * AppSearchSelectAccountPartInput. Each row wraps a read-only BasicTextField in a touch overlay
 * and, when accessibility is on, adds a separate accessibility control. Every open or clear first
 * moves focus to the touched row and sets a shared "interacted" flag. A row counts as active only
 * once that flag is set and the model's activePart equals the row's part.
 */
package com.quavodex.ses.scspt.layout.components.searchSelectAccount

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.trackPopoverTarget
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import com.quavodex.ses.scspt.domain.model.searchSelectAccount.AppSearchSelectAccountUIModel
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.iconfont.LocalIconFontManager
import com.quavodex.ses.scspt.layout.LocalAppContainerFactory
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.SectionHeading
import com.quavodex.ses.scspt.layout.components.appStatusMessage.AppStatusMessageComponent
import com.quavodex.ses.scspt.layout.components.appinput.AppInputCommons
import com.quavodex.ses.scspt.layout.rememberPreviewAppContainerFactory
import com.quavodex.ses.scspt.layout.utils.ACCESSIBILITY_MIN_SIZE
import com.quavodex.ses.scspt.layout.utils.AccessibilitySearchSelect
import com.quavodex.ses.scspt.layout.utils.accessibilityElement
import com.quavodex.ses.scspt.layout.utils.accessibilityElement2
import com.quavodex.ses.scspt.layout.utils.accessibilityInvisibleToUser
import com.quavodex.ses.scspt.layout.utils.accessibilityTable
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.iconResource
import com.quavodex.ses.scspt.ui.compose.isSet
import com.quavodex.ses.scspt.ui.compose.rememberSetter
import com.quavodex.ses.scspt.ui.compose.set
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateful entry point: the view model owns the state, and this function only collects it and
 * forwards user actions back to it.
 */
@Composable
fun AppSearchSelectAccountComponent(
    modifier: Modifier,
    uuid: String
) {
    // The view model is keyed by uuid, so two instances on one screen get separate view models
    // from the same owner; the factory comes from the composition local rather than a default.
    val viewModel: AppSearchSelectAccountViewModel = viewModel(
        key = uuid,
        factory = LocalViewModelProviderFactory.current
    )

    // Each new state emitted by the view model recomposes the stateless overload below with the
    // fresh model.
    val state by viewModel.state.collectAsState()

    AppSearchSelectAccountComponent(
        modifier = modifier,
        model = state,
        onClear = viewModel::onClear,
        onOpenSearch = viewModel::onOpenSearch
    )
}

/**
 * Stateless overload that depends only on its arguments, which is what lets the preview at the end
 * of the file drive it with a hand-built model and no-op callbacks.
 */
@Composable
fun AppSearchSelectAccountComponent(
    modifier: Modifier,
    model: AppSearchSelectAccountUIModel,
    onOpenSearch: (com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart) -> Unit,
    onClear: (com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart) -> Unit
) {
    // The semantics block marks this Box as a traversal group, so screen readers move through the
    // heading and all part rows together before leaving the component.
    Box(
        modifier = Modifier.accessibilityElement { isTraversalGroup = true },
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier goes on this Column, not the outer Box, so the test id and
        // vertical padding apply to the visible content.
        Column(
            modifier = modifier
                .testId(model.testId)
                .fillMaxWidth()
                .padding(AppInputCommons.appInputComponentVerticalPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppSearchSelectAccountHeading(model)
            AppSearchSelectAccountContainer(model, onOpenSearch, onClear)
        }
    }
}

/**
 * Heading row, laid out from the end: when the heading is absent, the favorite button and spacer
 * still sit at the right edge.
 */
@Composable
private fun AppSearchSelectAccountHeading(model: AppSearchSelectAccountUIModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null heading renders nothing; otherwise weight(1f) gives it all the width the button
        // and spacer leave free.
        model.heading?.let {
            SectionHeading(
                it,
                Modifier
                    .weight(1f, fill = true)
                    .accessibilityElement2 {
                        // The state description carries the model's accessibility value, so a
                        // screen reader announces the current selection together with the heading
                        // text.
                        stateDescription = model.accessibilityValue
                    }
            )
        }
        // The favorite button is optional and is given the touchable element size, so its hit area
        // stays the same whatever it draws.
        model.favoriteButton?.asComposable(
            Modifier.size(dimensionResource(id = R.dimen.touchable_element_size))
        )
        // The trailing spacer keeps the favorite button away from the row's end edge.
        Spacer(Modifier.width(dimensionResource(id = R.dimen.touchable_element_small_size)))
    }
}

/**
 * One read-only row for a single account part, where taps go to the overlay and not the text
 * field. The end content padding is twice the touchable size minus 8dp; with a 48dp size that
 * would be 88dp kept free for trailing icons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AppSearchSelectAccountPartInput(
    model: AppSearchSelectAccountUIModel.AccountPartUIModel,
    isActive: Boolean,
    indexInGroup: Int,
    onOpenSearch: (com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart) -> Unit,
    onClear: (com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart) -> Unit
) {

    // Keyed on isActive, so a change of isActive resets the state to the new value. Between such
    // changes, onFocusChanged keeps it in step with real focus. For example, isActive going from
    // false to true colors the text as focused even before focus arrives.
    var isFocused by remember(isActive) {
        mutableStateOf(isActive)
    }

    // One requester per row, kept across recompositions, so the wrapped callbacks below can move
    // focus to this exact field.
    val focusRequester = remember {
        FocusRequester()
    }

    // Focus is requested before the search opens, so the touched row holds focus and takes the
    // focused text and indicator colors.
    val localOnOpenSearch: (com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart) -> Unit =
        remember {
            {
                focusRequester.requestFocus()
                onOpenSearch(it)
            }
        }

    // Same order as for open: the row takes focus, then the clear is forwarded.
    val localOnClear: (com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart) -> Unit =
        remember {
            {
                focusRequester.requestFocus()
                onClear(it)
            }
        }

    val interactionSource = remember { MutableInteractionSource() }

    // Starts from the shared read-only colors and overrides only the indicators. The unfocused
    // indicator composites onSurfaceVariant over the input border color, so it is never fully
    // transparent.
    val readOnlyColors = AppInputCommons.appInputComponentColorsReadOnly()
    val borderColor = colorResource(id = R.color.input_border)
    val colors = readOnlyColors.copy(
        unfocusedIndicatorColor = MaterialTheme.colorScheme.onSurfaceVariant.compositeOver(borderColor),
        focusedIndicatorColor = colorResource(id = R.color.focused_indicator),
        errorIndicatorColor = colorResource(id = R.color.error_indicator)
    )

    Box(
        modifier = Modifier.testId(model.input.testId),
        contentAlignment = Alignment.TopStart
    ) {
        // The overlay takes taps because the field itself is read-only, and it is enabled only
        // when the input is both enabled and modifiable. Its modifier adds non-editable semantics
        // and popover target tracking, then hides the overlay from accessibility; the
        // AccessibilitySearchSelect control below gives screen readers their own actions.
        AppInputCommons.AppInputComponentTouchOverlay(
            modifier = trackPopoverTarget(
                false,
                model.dto,
                with(AppInputCommons) { Modifier.appInputComponentSemanticsNonEditable(model.input) }
            ).accessibilityInvisibleToUser(),
            enabled = model.input.isEnabled &&
                    model.input.isModifiable,
            onClear = model.input.takeIf { it.canClear }?.let {
                // A clear handler is passed only when canClear is true; otherwise onClear is null
                // and the overlay gets no clear action. The lambda is remembered per model, so it
                // is rebuilt only when the row's model changes.
                remember(model) { { localOnClear(model.part) } }
            },
            clearIcon = model.input.trailingIcon,
            onTouch = remember(model) { { localOnOpenSearch(model.part) } }
        ) {
            // onValueChange ignores input and readOnly is set, so displayValue comes only from the
            // model. The text color switches between focused and unfocused values according to
            // isFocused.
            BasicTextField(
                value = model.input.displayValue,
                onValueChange = { },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .fillMaxWidth()
                    .onFocusChanged { isFocused = it.isFocused },
                enabled = model.input.isEnabled,
                readOnly = true,
                textStyle = AppInputCommons.appInputComponentTextStyle()
                    .copy(
                        color = if (isFocused) colors.focusedTextColor else colors.unfocusedTextColor
                    ),
                singleLine = true,
                interactionSource = interactionSource
            ) { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = model.input.displayValue,
                    innerTextField = innerTextField,
                    enabled = model.input.isEnabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = model.input.hasError,
                    colors = colors,
                    contentPadding = OutlinedTextFieldDefaults.contentPadding(
                        start = 0.dp,
                        end = dimensionResource(id = R.dimen.touchable_element_size) * 2 - 8.dp
                    )
                )
            }
        }


        // Added only when accessibility is on and the part has an accessibility model. It is sized
        // ACCESSIBILITY_MIN_SIZE plus 10 dp and gets the same open and clear wrappers as the
        // overlay.
        if (isAccessibilityOn() && model.accessibility != null) {
            AccessibilitySearchSelect(
                modifier = Modifier.size((ACCESSIBILITY_MIN_SIZE + 10).dp),
                model = model.accessibility,
                indexInGroup = indexInGroup,
                onClear = remember(model) { { localOnClear(model.part) } },
                onOpenSearch = remember(model) { { localOnOpenSearch(model.part) } }
            )
        }
    }
}

/**
 * Lays out the icon column and up to three part rows, and owns the interacted flag that all rows
 * share.
 */
@Composable
private fun AppSearchSelectAccountParts(
    model: AppSearchSelectAccountUIModel,
    onOpenSearch: (com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart) -> Unit,
    onClear: (com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart) -> Unit,
) {

    // Starts unset and is set by the first open or clear on any row; nothing in this file unsets
    // it. While it is unset, every row gets isActive false, so no row shows as active before the
    // user has touched one.
    val interacted = rememberSetter()

    // Both wrappers set the flag before forwarding, so the recomposition after the action already
    // sees interacted as set.
    val localOnOpenSearch: (com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart) -> Unit =
        remember {
            {
                interacted.set()
                onOpenSearch(it)
            }
        }

    val localOnClear: (com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart) -> Unit =
        remember {
            {
                interacted.set()
                onClear(it)
            }
        }

    Row(
        modifier = Modifier.padding(
            start = dimensionResource(id = R.dimen.margin),
            top = dimensionResource(id = R.dimen.touchable_element_small_size)
        ),
        horizontalArrangement = Arrangement.spacedBy(AppInputCommons.AppInputComponentHorizontalLeadingIconPadding)
    ) {
        // Decorative leading icon with a null content description, so screen readers skip it.
        Icon(
            bitmap = iconResource(model.icon),
            contentDescription = null,
            tint = colorResource(id = R.color.icon_source_idle_enabled),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.margin))
        )

        // accessibilityTable(3) declares three rows, matching the fixed indexInGroup values 0, 1
        // and 2 given to the parts below. The minimum height keeps the column at one input's
        // height even when every part is null.
        Column(
            modifier = Modifier
                .defaultMinSize(minHeight = AppInputCommons.AppInputComponentHeight)
                .accessibilityTable(3),
            verticalArrangement = Arrangement.Center
        ) {
            // Every part is optional, and a null part is skipped. Indices stay fixed, though: if
            // only the second part exists, it is still reported as index 1.
            model.firstPart?.let {
                AppSearchSelectAccountPartInput(
                    model = it,
                    isActive = interacted.isSet && model.activePart == it.part,
                    indexInGroup = 0,
                    onOpenSearch = localOnOpenSearch,
                    onClear = localOnClear
                )
            }

            // Active only when the flag is set and activePart equals COST-style part of this row;
            // the same rule holds for each of the three rows.
            model.secondPart?.let {
                AppSearchSelectAccountPartInput(
                    model = it,
                    isActive = interacted.isSet && model.activePart == it.part,
                    indexInGroup = 1,
                    onOpenSearch = localOnOpenSearch,
                    onClear = localOnClear
                )
            }

            model.thirdPart?.let {
                AppSearchSelectAccountPartInput(
                    model = it,
                    isActive = interacted.isSet && model.activePart == it.part,
                    indexInGroup = 2,
                    onOpenSearch = localOnOpenSearch,
                    onClear = localOnClear
                )
            }

            // Status messages are attached under the rows only when the list is not empty, so an
            // empty list adds no section spacing.
            if (model.statusMessages.isNotEmpty()) {
                AppStatusMessageComponent.attach(
                    statusMessages = model.statusMessages,
                    modifier = Modifier.padding(
                        top = dimensionResource(id = R.dimen.spacing_section)
                    )
                )
            }
        }
    }
}

/**
 * Clipping comes before the background, so the surface color follows the input shape's rounded
 * corners instead of filling a plain rectangle.
 */
@Composable
private fun AppSearchSelectAccountContainer(
    model: AppSearchSelectAccountUIModel,
    onOpenSearch: (com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart) -> Unit,
    onClear: (com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.spacing_section))
            .clip(AppInputCommons.AppInputComponentShape)
            .background(colorResource(id = R.color.surface_background))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppSearchSelectAccountParts(
            model = model,
            onOpenSearch = onOpenSearch,
            onClear = onClear
        )
    }
}

/**
 * Preview model with COST_CENTER as the active part. Only the second row can clear, so its overlay
 * alone gets a clear action, and no row shows as active until a tap sets the interacted flag.
 */
@Composable
@Preview
private fun AppSearchSelectAccountComponentPreview() {
    // A preview container factory whose callback does nothing, so previewed containers render
    // without side effects.
    val appContainerFactory = rememberPreviewAppContainerFactory { _, _ -> }
    val favoriteButton = AppButton()
    favoriteButton.icon = "ICON_ADD_FAVORIT"
    val activePart = AppSearchSelectAccount.AccountPart.COST_CENTER
    val model = AppSearchSelectAccountUIModel(
        true,
        true,
        true,
        "",
        "",
        persistentListOf(
            AppStatusMessageUIModel(
                "Message",
                R.color.font_primary,
                "ICON_OK",
                "colorIconPositive"
            )
        ),
        "",
        "Search Select Account",
        favoriteButton,
        "ICON_SEARCH",
        activePart,
        AppSearchSelectAccountUIModel.AccountPartUIModel(
            part = activePart,
            input = AppInputUIModel(
                isEnabled = true,
                displayValue = "COST_CENTER",
                canClear = false
            ),
            accessibility = null,
            dto = AppInput()
        ),
        AppSearchSelectAccountUIModel.AccountPartUIModel(
            part = AppSearchSelectAccount.AccountPart.COST_TYPE,
            input = AppInputUIModel(
                isEnabled = true,
                displayValue = "COST_TYPE",
                canClear = true
            ),
            accessibility = null,
            dto = AppInput()
        ),
        AppSearchSelectAccountUIModel.AccountPartUIModel(
            part = AppSearchSelectAccount.AccountPart.COST_UNIT,
            input = AppInputUIModel(
                isEnabled = true,
                displayValue = "COST_UNIT",
                canClear = false
            ),
            accessibility = null,
            dto = AppInput()
        ),
        false
    )
    // Provides the container factory and icon font manager that the favorite button and font icons
    // need to render outside the app.
    CompositionLocalProvider(
        LocalAppContainerFactory provides appContainerFactory,
        LocalIconFontManager provides IconFontManager(LocalContext.current)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 30.dp),
            contentAlignment = Alignment.TopStart
        ) {
            AppSearchSelectAccountComponent(
                modifier = Modifier.align(Alignment.TopCenter),
                model = model,
                onOpenSearch = {},
                onClear = {}
            )
        }
    }
}

// Renders a button container as an icon button; other containers render nothing.
internal val searchSelectAccountButton: @Composable (Modifier, AppContainer?) -> Unit = { modifier, container ->
    if (container is AppButton) {
        // The click does nothing here, and a null icon name falls back to an empty string rather
        // than failing.
        IconButton(onClick = {}, modifier = modifier) {
            FontIcon(iconName = container.icon.orEmpty())
        }
    }
}
