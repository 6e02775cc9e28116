/*
 * Turns a Button state into Compose layouts. CrateAppButton gets an AppButtonViewModel keyed by
 * uuid and collects its Button. It publishes the test tag through LocalButtonTestId and calls
 * CreateButton. CreateButton reads any AppButtonModifier data from the caller's modifier and hands
 * each Button subtype to its own builder. Each builder turns the variant's ButtonUIModel into a
 * Row or Column using the private ButtonUIModel extensions near the end of the class. The order of
 * those calls decides which spacing lies outside the border, what is clickable and what is drawn.
 * Icons and labels go through ButtonIcon and ButtonLabel.
 */
package com.quavodex.ses.scspt.layout.components.button

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.mapper.Button
import com.quavodex.ses.scspt.domain.model.ButtonIconModel
import com.quavodex.ses.scspt.domain.model.ButtonTextModel
import com.quavodex.ses.scspt.domain.model.ButtonUIModel
import com.quavodex.ses.scspt.domain.model.SpacingModel
import com.quavodex.ses.scspt.domain.model.textStyleFor
import com.quavodex.ses.scspt.layout.asComponent
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.utils.accessibilityElement
import com.quavodex.ses.scspt.layout.utils.accessibilityText
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import com.quavodex.ses.scspt.model.getFontScale
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.mobileTestId
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.TextWithIcon
import com.quavodex.ses.scspt.ui.compose.applyEither
import com.quavodex.ses.scspt.ui.compose.fontDimensionResource
import com.quavodex.ses.scspt.ui.compose.getScaledValue
import com.quavodex.ses.scspt.ui.compose.testEnabled
import com.quavodex.ses.scspt.ui.compose.withData

/**
 * Folds the chain from the outside in, starting from a fresh Data(). An element counts only if its
 * runtime class is exactly AppButtonModifier. Example: a chain holding
 * AppButtonModifier(Data(wrapContent = true)) and then AppButtonModifier(Data(sketch = s)) yields
 * Data(sketch = s). A chain with neither yields Data(sketch = null, wrapContent = false).
 */
fun Modifier.extractAppButtonData(): AppButtonModifier.Data {
    val default = AppButtonModifier.Data()
    // The data of the last AppButtonModifier in the chain wins, otherwise the default is returned.
    return foldIn(default) { acc, element ->
        if (element.javaClass == AppButtonModifier::class.java) {
            (element as AppButtonModifier).data
        } else if (acc == default) {
            // Both remaining branches hand back a value equal to the accumulator, so elements of
            // any other type never change the result.
            default
        } else {
            acc
        }
    }
}

/**
 * Pairs the data with a factory that builds an AppButtonModifier, the only element class
 * extractAppButtonData recognises. CreateButton reads the data back from the modifier it is given.
 */
fun Modifier.withAppButtonData(
    data: AppButtonModifier.Data
): Modifier {
    return withData(data) { AppButtonModifier(data) }
}

/**
 * Has no state of its own apart from the LocalButtonTestId composition local. Every builder takes
 * its Button, modifiers and click callback as arguments, and each one emits nothing when the
 * button or its buttonModel is null.
 */
class AppButtonComponent(){
    /**
     * The margin comes before border and background, so it stays a transparent ring around them.
     * Height, width limits and inner padding come after and shape the bordered box. Example: a
     * 48dp size with 8dp top and bottom margins gives a 48dp bordered, clickable box inside a 64dp
     * row. modifierWithId reaches only the label through ButtonContent.
     */
    @Composable
    private fun DefaultButton(modifier: Modifier, modifierWithId: Modifier, button: Button.Default?, callback: () -> Unit) {
        button?.buttonModel?.let { buttonModel ->
            Row(
                modifier = modifier
                    .margin(buttonModel)
                    .border(buttonModel)
                    .roundedBackground(buttonModel)
                    .clickable(callback, button)
                    .height(buttonModel)
                    .minSize(buttonModel)
                    .maxSize(buttonModel)
                    .padding(buttonModel)
                    .testId(LocalButtonTestId.current),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ButtonContent(buttonModel, modifierWithId)
            }
        }

    }

    /**
     * The APP_FLY_OUT subtype draws only an end-aligned label, with no icon, margin, border or
     * background. Every other subtype draws the bordered, centred button with icon and label. data
     * is the AppButtonModifier data extracted by CreateButton.
     */
    @Composable
    private fun DialogButton(
        modifier: Modifier,
        modifierWithId: Modifier,
        button: Button.Dialog,
        data: AppButtonModifier.Data,
        callback: () -> Unit,
        ) {

        button.buttonModel?.let{ buttonModel ->

            if (button.subType == Button.Dialog.Type.APP_FLY_OUT) {
                // wrapContent skips fillMaxWidth, so the fly-out row takes only the label's width.
                Row(
                    modifier = modifier
                        .let { if (data.wrapContent) it else it.fillMaxWidth() }
                        .clickable(callback, button)
                        .height(buttonModel)
                        .padding(buttonModel),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ButtonLabel(modifierWithId, buttonModel)
                }
            } else {
                // heightIn uses size only as a minimum height, so a label needing more room makes
                // the dialog button taller.
                Row(
                    modifier = modifier
                        .margin(buttonModel)
                        .border(buttonModel)
                        .roundedBackground(buttonModel)
                        .clickable(callback, button)
                        .heightIn(buttonModel)
                        .maxSize(buttonModel)
                        .padding(buttonModel)
                        .testId(LocalButtonTestId.current),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label gets a bare Modifier here, so modifierWithId is not applied in
                    // this branch.
                    ButtonContent(buttonModel, Modifier)
                }
            }
        }
    }

    /**
     * The outer Column takes size as both width and height and clips to a circle. The inner Box
     * fills it and carries the background and the click handler, so the fill and the press
     * indication stay inside the circle.
     */
    @Composable
    fun CircularButton(modifier: Modifier = Modifier, button: Button.Circular?, callback: () -> Unit) {

        button?.buttonModel?.let { buttonModel ->
            Column(
                modifier = modifier
                    .let {
                        val size = buttonModel.size
                        if (size != null) {
                            it.size(dimensionResource(size), dimensionResource(size))
                        } else {
                            it
                        }
                    }
                    .clip(CircleShape)
                    .let {
                        val stroke = buttonModel.border?.stroke
                        val color = buttonModel.border?.color
                        // A circular border is drawn only when stroke and colour are both set;
                        // either one alone leaves no border.
                        if (stroke != null && color != null) {
                            it.border(dimensionResource(stroke), colorResource(color), CircleShape)
                        } else {
                            it
                        }
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(buttonModel)
                        .clickable(callback, button),
                    contentAlignment = Alignment.Center,
                ) {
                    buttonModel.buttonIconModel?.icon?.let{ icon ->
                        val size = if (buttonModel.backgroundColor == null &&
                            buttonModel.buttonIconModel?.iconColor != null) {
                            buttonModel.size?.let { dimensionResource(it) } ?: 0.dp
                        } else {
                            dimensionResource(R.dimen.icon_regular)
                        }
                        val tint = buttonModel.buttonIconModel?.iconColor
                        // The same test picks the tint: the model's icon colour on a transparent
                        // button. Any background colour gives white, even when an icon colour is
                        // set.
                        val iconColor = if (buttonModel.backgroundColor == null && tint != null) {
                            colorResource(tint)
                        } else {
                            Color.White
                        }
                        FontIcon(
                            iconName = icon,
                            tint = iconColor,
                            size = size
                        )
                    }
                }
            }
        }
    }

    /**
     * The caller's modifier, which CreateButton fills with modifierWithId, carries the row itself.
     * wrapContentWidth(Alignment.Start) keeps the row at its own width, pinned to the start, when
     * the parent offers more. The background is the rectangular variant, and size makes the row
     * square before width limits and padding apply.
     */
    @Composable
    private fun IconOnlyButton(modifier: Modifier, button: Button.IconOnly, callback: () -> Unit) {

        button.buttonModel?.let { buttonModel ->

            val modifier1 = modifier
                .wrapContentWidth(Alignment.Start)
                .margin(buttonModel)
                .background(buttonModel)
                .size(buttonModel)
                .clickable(callback, button)
                .minSize(buttonModel)
                .maxSize(buttonModel)
                .padding(buttonModel)
                .testId(LocalButtonTestId.current)
            Row(
                modifier = modifier1,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon carries the model's accessibilityText, as this variant has no label to
                // describe it.
                buttonModel.buttonIconModel?.icon?.let{ icon ->

                    val iconModifier = Modifier.iconPadding(buttonModel.buttonIconModel)
                        .accessibilityText(buttonModel.accessibilityText)
                    // The resource dimension goes through getScaledValue before use; a missing
                    // iconSize gives 0.dp.
                    val iconSize = buttonModel.buttonIconModel?.iconSize?.let {
                        getScaledValue(dimensionResource(it).value).dp
                    } ?: 0.dp
                    val iconColor = buttonModel.buttonIconModel?.iconColor?.let { colorResource(it) }
                        ?: Color.Unspecified
                    FontIcon(
                        iconModifier,
                        icon,
                        iconColor,
                        iconSize
                    )

                }
            }
        }
    }

    /**
     * Reads each side from iconModel.iconPadding. Sides with no value, or a null model, are passed
     * as Dp.Unspecified rather than 0.dp, unlike AppButtonIconPaddingLambda.
     */
    @SuppressLint("ModifierFactoryUnreferencedReceiver")
    private fun Modifier.iconPadding(iconModel: ButtonIconModel?): Modifier = composed {
        padding(
            start = iconModel?.iconPadding?.start?.let { dimensionResource(it) } ?: Dp.Unspecified,
            top = iconModel?.iconPadding?.top?.let { dimensionResource(it) } ?: Dp.Unspecified,
            end = iconModel?.iconPadding?.end?.let { dimensionResource(it) } ?: Dp.Unspecified,
            bottom = iconModel?.iconPadding?.bottom?.let { dimensionResource(it) } ?: Dp.Unspecified,
        )
    }

    // Click handling without the ripple indication
    @SuppressLint("ModifierFactoryUnreferencedReceiver")
    private fun Modifier.clickableWithoutRipple(callback: () -> Unit, button: Button? = null) = composed {
        // The interaction source is remembered for this composed call site, so it survives
        // recomposition. With indication null the tap still fires but nothing is drawn. A null
        // button counts as enabled.
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = button?.isEnabled ?: true,
        ) {
            callback()
        }
    }

    @SuppressLint("ModifierFactoryUnreferencedReceiver")
    private fun Modifier.clickable(callback: () -> Unit, button: Button? = null) = composed {
        // Keeps the default indication. A button whose isEnabled is false ignores taps, and a null
        // button is treated as enabled.
        clickable(enabled = button?.isEnabled ?: true) {
            callback()
        }
    }

    /**
     * Emits the icon and then the label straight into the caller's Row or Column scope, so the
     * parent's arrangement places them. modifier reaches only the label.
     */
    @Composable
    private fun ButtonContent(buttonModel: ButtonUIModel, modifier: Modifier) {
        ButtonIcon(buttonModel.buttonIconModel)
        ButtonLabel(modifier, buttonModel)
    }

    /**
     * Draws nothing unless the model has an icon name. A missing iconSize becomes 0.dp, a missing
     * colour becomes Color.Unspecified, and padding comes from iconPadding.
     */
    @Composable
    private fun ButtonIcon(buttonIconModel: ButtonIconModel?) {
        buttonIconModel?.icon?.let{ icon ->
            val iconModifier = Modifier.iconPadding(buttonIconModel)
            val iconSize = buttonIconModel.iconSize?.let { dimensionResource(it) } ?: 0.dp
            val iconColor = buttonIconModel.iconColor?.let { colorResource(it) } ?: Color.Unspecified
            FontIcon(
                iconModifier,
                icon,
                iconColor,
                iconSize,
                null
            )

        }
    }

    /**
     * Draws one Text only when the text is non-blank or shouldRender is true, so shouldRender lets
     * an empty or blank label still take its place in the layout. Example: text "  " draws nothing
     * unless shouldRender is true; then the blank text is drawn.
     */
    @Composable
    private fun ButtonLabel(modifier: Modifier, buttonModel: ButtonUIModel?) {

        val textModel = buttonModel?.buttonTextModel?.takeIf{
            !it.text.isNullOrBlank() || it.shouldRender == true
        }

        if (buttonModel != null && textModel != null) {
            // The text margin becomes padding on the caller's modifier, with missing sides as
            // 0.dp. testEnabled then adds the button's enabled state.
            val textModifier = (textModel.textMargin?.let { margin ->
                val start = margin.start?.let { dimensionResource(it) } ?: 0.dp
                val end = margin.end?.let { dimensionResource(it) } ?: 0.dp
                val top = margin.top?.let { dimensionResource(it) } ?: 0.dp
                val bottom = margin.bottom?.let { dimensionResource(it) } ?: 0.dp
                modifier.padding(start = start, top = top, end = end, bottom = bottom)
            } ?: modifier).testEnabled(buttonModel.isEnabled)

            // fontWeight and any given fontSize are explicit arguments, so they override the
            // weight and size inside style. A null text with shouldRender true is drawn as an
            // empty string. Only one line shows unless maxLines is set, and longer text ends in an
            // ellipsis.
            Text(
                text = textModel.text ?: "",
                modifier = textModifier,
                maxLines = textModel.maxLines ?: 1,
                color = (textModel.textColor?.let { colorResource(it) }
                    ?: Color.Unspecified),
                fontWeight = FontWeight.Medium,
                textAlign = textModel.textAlignment,
                style = textModel.font?.textStyleFor()
                    ?: FontTextDefault(),
                fontSize = (textModel.textSize?.let { fontDimensionResource(it) }
                    ?: TextUnit.Unspecified),
                overflow = TextOverflow.Ellipsis,
            )
        }
    }

    /**
     * The default view model is keyed by uuid, so each uuid gets its own AppButtonViewModel, built
     * by the factory in LocalViewModelProviderFactory. Each new state value recomposes this
     * function and passes the new Button to CreateButton.
     */
    @Composable
    fun CrateAppButton(
        modifier: Modifier,
        uuid: String,
        viewModel: AppButtonViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current),
    ) {
        val button: Button by viewModel.state.collectAsState()
        val focusManager = LocalFocusManager.current
        // Every tap clears focus before reaching the view model. The lambda is rebuilt only when
        // the view model instance changes.
        val onClick = remember(viewModel) {
            {
                focusManager.clearFocus()
                viewModel.onClick()
            }
        }

        // A dto without mobileTestId falls back to the fixed tag. Builders see the value only
        // through LocalButtonTestId, which they read with testId(LocalButtonTestId.current).
        val testTag = viewModel.dto.mobileTestId ?: "button_id"

        CompositionLocalProvider(LocalButtonTestId provides testTag) {
            // Two modifiers go down: the plain one, and one tagged from the dto with
            // R.id.app_button. Each variant applies them to different nodes.
            CreateButton(modifier,
                modifier.testId(viewModel.dto, R.id.app_button),
                button,
                onClick
            )
        }
    }

    /**
     * Reads AppButtonModifier data once from the plain modifier, then picks a builder by Button
     * subtype inside asComponent. Circular and IconOnly put modifierWithId on their container, and
     * Panel gets only the plain modifier. Dialog and InfoIconTitleText also receive the extracted
     * data, and any other subtype draws nothing.
     */
    @Composable
    fun CreateButton(modifier: Modifier, modifierWithId: Modifier, button: Button, callback: () -> Unit) {

        val appButtonModifier = modifier.extractAppButtonData()

        button.asComponent {
            when (button) {
                is Button.Default -> DefaultButton(modifier, modifierWithId, button, callback)
                is Button.Circular -> CircularButton(modifierWithId, button, callback)
                is Button.Dialog -> DialogButton(modifier, modifierWithId, button, appButtonModifier, callback)
                is Button.IconOnly -> IconOnlyButton(modifierWithId, button, callback)
                is Button.BlockLink -> BlockLinkButton(modifier, modifierWithId, button, callback)
                is Button.Panel -> PanelButton(modifier, button, callback)
                is Button.InfoIconTitleText -> InfoIconTextButton(modifier, appButtonModifier, modifierWithId, button, callback)
                is Button.StateBack -> StateBackButton(modifier, modifierWithId, button, callback)
                else -> Unit
            }
        }
    }

    /**
     * Fills the width and applies the model spacing like the default variant. The click handler
     * comes last and has no indication, so only the area inside the padding reacts to taps.
     */
    @Composable
    fun StateBackButton(modifier: Modifier, modifierWithId: Modifier, button: Button.StateBack?, callback: () -> Unit) {
        button?.buttonModel?.let { buttonModel ->

            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .testId(LocalButtonTestId.current)
                    .margin(buttonModel)
                    .border(buttonModel)
                    .roundedBackground(buttonModel)
                    .minSize(buttonModel)
                    .maxSize(buttonModel)
                    .padding(buttonModel)
                    .let {
                        // In test builds without accessibility support, the row's semantics test
                        // tag is set from the model uuid, and descendants are not merged.
                        // Otherwise the modifier passes through unchanged.
                        if (isTestBuildType && !buildHasAccessibility) {
                            it.semantics(mergeDescendants = false) {
                                button.buttonModel?.uuid?.let { uuid -> testTag = uuid }
                            }
                        } else it
                    }
                    .clickableWithoutRipple(callback, button),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ButtonContent(buttonModel, Modifier)
            }
        }
    }

    /**
     * Sample state-back button with a two-line label limit. It differs from StateBackButtonPreview
     * only in maxLines, and neither sample sets any label text.
     */
    @Composable
    fun StateBackButtonBigFontSizePreview() {
        Surface {
            Column(modifier = Modifier.padding(16.dp).fillMaxSize()) {
                StateBackButton(
                    Modifier,
                    Modifier,
                    Button.StateBack(
                        ButtonUIModel(
                            buttonIconModel = ButtonIconModel(
                                icon = "ICON_TOPARROW_CIRCULAR",
                                iconColor = R.color.button_icon_accent,
                                iconSize = R.dimen.icon_small
                            ),
                            buttonTextModel = ButtonTextModel(
                                maxLines = 2,
                                textMargin = SpacingModel(R.dimen.button_text_margin, R.dimen.button_text_margin, R.dimen.button_text_margin, R.dimen.button_text_margin)
                            )
                        )
                    ),
                    {}
                )
            }
        }
    }

    /**
     * Same sample as StateBackButtonBigFontSizePreview, built without a maxLines argument.
     */
    @Composable
    fun StateBackButtonPreview() {
        Surface {
            Column(modifier = Modifier.padding(16.dp).fillMaxSize()) {
                StateBackButton(
                    Modifier,
                    Modifier,
                    Button.StateBack(
                        ButtonUIModel(
                            buttonIconModel = ButtonIconModel(
                                icon = "ICON_TOPARROW_CIRCULAR",
                                iconColor = R.color.button_icon_accent,
                                iconSize = R.dimen.icon_small
                            ),
                            buttonTextModel = ButtonTextModel(
                                textMargin = SpacingModel(R.dimen.button_text_margin, R.dimen.button_text_margin, R.dimen.button_text_margin, R.dimen.button_text_margin)
                            )
                        )
                    ),
                    {}
                )
            }
        }
    }

    /**
     * Draws text and icon through one TextWithIcon that carries modifierWithId and the enabled
     * state. Here clickable comes before border and background, so the click area and indication
     * cover the bordered box inside the margin.
     */
    @Composable
    fun BlockLinkButton(modifier: Modifier, modifierWithId: Modifier, button: Button.BlockLink?, callback: () -> Unit) {
        val scrFontScale = LocalContext.current.getFontScale

        button?.buttonModel?.let { buttonModel ->
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .margin(buttonModel)
                    .clickable(callback, button)
                    .border(buttonModel)
                    .roundedBackground(buttonModel)
                    .height(buttonModel)
                    .minSize(buttonModel)
                    .padding(buttonModel)
                    .let {
                        // Standalone block links are exposed to accessibility as one element with
                        // the Button role.
                        if (button.isStandAlone) {
                            it.accessibilityElement { role = Role.Button }
                        } else it
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A text model that fails the filter still draws TextWithIcon, with an empty
                // string.
                val text = buttonModel.buttonTextModel?.takeIf {
                    !it.text.isNullOrBlank() || it.shouldRender == true
                }?.text ?: ""

                val style = buttonModel.buttonTextModel?.font?.textStyleFor()
                    ?: FontTextDefault()

                val fontSize = (buttonModel.buttonTextModel?.textSize?.let { fontDimensionResource(it) }
                    ?: TextUnit.Unspecified)

                // Above normal font scale the text may wrap without limit; otherwise it is capped
                // at two lines. Example: a getFontScale of 1.3 gives Int.MAX_VALUE, and 1.0 gives
                // 2.
                val maxLines = if (scrFontScale > 1f) Int.MAX_VALUE else 2

                val iconName = buttonModel.buttonIconModel?.icon
                // Unlike ButtonIcon, a missing iconSize is passed on as null rather than 0.dp.
                val iconSize = buttonModel.buttonIconModel?.iconSize?.let { dimensionResource(it) }
                val iconPadding = buttonModel.buttonIconModel?.iconPadding
                val iconColor = buttonModel.buttonIconModel?.iconColor?.let { colorResource(it) }
                    ?: Color.Unspecified

                TextWithIcon(
                    modifierWithId.testEnabled(buttonModel.isEnabled),
                    text = text,
                    textStyle = style,
                    textSize = fontSize,
                    maxLines = maxLines,

                    iconName = iconName,
                    iconSize = iconSize,
                    iconPadding = iconPadding,
                    iconTint = iconColor

                )
            }
        }
    }

    /**
     * Wraps the row in a Column so optional divider lines can sit above and below it. The caller's
     * modifier goes to the row, not to the Column or the dividers. Only the label is drawn; the
     * model's icon, margin, padding, border and background are ignored here.
     */
    @Composable
    fun PanelButton(modifier: Modifier, button: Button.Panel?, callback: () -> Unit) {

        button?.buttonModel?.let { buttonModel ->

            Column(verticalArrangement = Arrangement.SpaceEvenly) {
                // A top divider appears only for TOP_BOTTOM, and a bottom one for TOP_BOTTOM or
                // BOTTOM. So BOTTOM gives a single line under the row, and any other value gives
                // none.
                if (button.border == Button.Panel.Border.TOP_BOTTOM) {
                    Spacer(
                        Modifier
                            .background(colorResource(R.color.border_subtle), RectangleShape)
                            .fillMaxWidth()
                            .height(dimensionResource(R.dimen.border_width))
                    )
                }
                // minSize sets only a minimum width; the row gets no height from the model.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .clickable(callback, button)
                        .minSize(buttonModel)
                        .testId(LocalButtonTestId.current),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(verticalArrangement = Arrangement.SpaceAround) {
                        ButtonLabel(Modifier, buttonModel)
                    }
                }
                if (button.border == Button.Panel.Border.TOP_BOTTOM || button.border == Button.Panel.Border.BOTTOM) {
                    Spacer(
                        Modifier
                            .background(colorResource(R.color.border_subtle), RectangleShape)
                            .fillMaxWidth()
                            .height(dimensionResource(R.dimen.border_width))
                    )
                }
            }
        }
    }

    /**
     * With a sketch in appButtonData and an icon in the model, only that icon is drawn, in the
     * sketch's colour and size. Otherwise the full row is drawn. Font scale here comes from
     * LocalDensity, unlike BlockLinkButton.
     */
    @Composable
    fun InfoIconTextButton(modifier: Modifier,
                           appButtonData: AppButtonModifier.Data, modifierWithId: Modifier, button: Button.InfoIconTitleText,
                           callback: () -> Unit,
    ) {

        val scrFontScale = LocalDensity.current.fontScale
        val sketch = appButtonData.sketch

        // With a sketch only the icon is drawn, if there is one
        val sketchIcon = sketch?.let {
            button.buttonModel?.buttonIconModel?.icon?.let { icon ->
                FontIcon(
                    Modifier,
                    icon,
                    sketch.color,
                    sketch.size
                )
            }
        }

        // sketchIcon is null when there is no sketch or no icon name, so a sketch without an icon
        // still falls through to the full button.
        if (sketchIcon == null) {
            button.buttonModel?.let { buttonModel ->
                Row(
                    modifier = modifier.let{
                        // Tile variants keep the caller's width; all others stretch to fill it.
                        if (button.isTileVariant) it else it.fillMaxWidth()
                    }
                        .margin(buttonModel)
                        .border(buttonModel)
                        .clip(RoundedCornerShape(buttonModel.border?.radius?.let { dimensionResource(it) } ?: 0.dp))
                        .let {
                            // The highlight needs highlighted, enabled and a bar colour together.
                            // The bar colour fills the whole clipped row, then the start padding
                            // insets the model background. That leaves a strip of
                            // button_icon_start_padding width in the bar colour at the start edge.
                            // The clip before it keeps both colours inside the rounded corners.
                            if (button.isHighlighted && button.isEnabled && button.highlightedBarColor != null) {
                                val barColor = button.highlightedBarColor?.let { color -> colorResource(color) }
                                    ?: Color.Unspecified
                                it.background(barColor, RectangleShape)
                                    .padding(start = dimensionResource(R.dimen.button_icon_start_padding))
                            } else it
                        }
                        .background(buttonModel)
                        .let {
                            // A model with a null or empty uuid gets no click handler at all.
                            if (!buttonModel.uuid.isNullOrEmpty()) it.clickable(callback, button) else it
                        }
                        .applyEither(scrFontScale > 1f) {
                            // Above normal font scale, size is only a minimum height, so larger
                            // text can grow the row; otherwise size fixes the height.
                            heightIn(buttonModel)
                        }.otherwise {
                            height(buttonModel)
                        }
                        .padding(buttonModel)
                        .testId(LocalButtonTestId.current),
                    horizontalArrangement = button.horizontalArrangement,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Vertical rows stack the icon over the label, with a gap whenever an icon
                    // model exists. Horizontal rows add the gap after the icon only when the label
                    // text is non-blank.
                    if (button.isVertical) {
                        Column {
                            buttonModel.buttonIconModel?.let {
                                ButtonIcon(it)
                                Spacer(Modifier.padding(top = dimensionResource(R.dimen.connector_min_width)))
                            }
                            ButtonLabel(Modifier, buttonModel)
                        }
                    } else {

                        buttonModel.buttonIconModel?.let {
                            ButtonIcon(it)
                            if (buttonModel.buttonTextModel?.text?.isNotBlank() == true) {
                                Spacer(Modifier.padding(end = dimensionResource(R.dimen.connector_min_width)))
                            }
                        }

                        ButtonLabel(Modifier, buttonModel)
                    }
                }
            }
        }
    }


    /**
     * Inside composed the receiver is an empty Modifier, and composed itself keeps the caller's
     * chain. So falling back to this adds nothing, and the same holds for every helper below. One
     * size value sets both width and height.
     */
    private fun Modifier.size(buttonModel: ButtonUIModel): Modifier = composed {
        buttonModel.size?.let {
            size(dimensionResource(it))
        } ?: this
    }

    /**
     * Delegates to AppButtonMaxSizeLambda, which caps only the width.
     */
    private fun Modifier.maxSize(buttonModel: ButtonUIModel): Modifier = composed {
        AppButtonMaxSizeLambda(buttonModel)(this)
    }

    /**
     * Delegates to AppButtonMinSizeLambda, which sets only a minimum width.
     */
    private fun Modifier.minSize(buttonModel: ButtonUIModel): Modifier = composed {
        AppButtonMinSizeLambda(buttonModel)(this)
    }

    /**
     * The margin is plain padding and acts as a margin only because callers place it before border
     * and background. Missing sides are Dp.Unspecified.
     */
    private fun Modifier.margin(buttonModel: ButtonUIModel): Modifier = composed {
        buttonModel.margin?.let {
            this.padding(
                start = it.start?.let { value -> dimensionResource(value) } ?: Dp.Unspecified,
                top = it.top?.let { value -> dimensionResource(value) } ?: Dp.Unspecified,
                end = it.end?.let { value -> dimensionResource(value) } ?: Dp.Unspecified,
                bottom = it.bottom?.let { value -> dimensionResource(value) } ?: Dp.Unspecified)
        } ?: this
    }

    /**
     * Reuses the size dimension that size and CircularButton apply to width, here as a fixed
     * height.
     */
    private fun Modifier.height(buttonModel: ButtonUIModel): Modifier = composed {
        buttonModel.size?.let {
            Modifier
                .height(dimensionResource(it))
        } ?: this
    }

    /**
     * defaultMinSize only sets a minimum height, so taller content still fits.
     */
    private fun Modifier.heightIn(buttonModel: ButtonUIModel): Modifier = composed {
        buttonModel.size?.let {
            Modifier
                .defaultMinSize(minHeight = dimensionResource(it))
        } ?: this
    }

    /**
     * Inner padding; callers place it after border, background and sizing so it insets the
     * content.
     */
    private fun Modifier.padding(buttonModel: ButtonUIModel): Modifier = composed {
        buttonModel.padding?.let {
            this.padding(
                start = it.start?.let { value -> dimensionResource(value) } ?: Dp.Unspecified,
                top = it.top?.let { value -> dimensionResource(value) } ?: Dp.Unspecified,
                end = it.end?.let { value -> dimensionResource(value) } ?: Dp.Unspecified,
                bottom = it.bottom?.let { value -> dimensionResource(value) } ?: Dp.Unspecified)
        } ?: this
        }

    /**
     * Rectangular background; a missing colour adds nothing.
     */
    private fun Modifier.background(buttonModel: ButtonUIModel): Modifier = composed {
        buttonModel.backgroundColor?.let {
            background(colorResource(it))
        } ?: this
    }

    /**
     * With a border model the background takes its corner radius, or 0.dp if unset. Without a
     * border model it is a rectangle, and without a colour nothing is drawn.
     */
    private fun Modifier.roundedBackground(buttonModel: ButtonUIModel): Modifier = composed {
        buttonModel.backgroundColor?.let { color ->
            val border = buttonModel.border
            if (border != null) {
                background(colorResource(color),
                    RoundedCornerShape(border.radius?.let { dimensionResource(it) } ?: 0.dp)
                )
            } else {
                background(colorResource(color))
            }
        } ?: this
    }

    /**
     * Always adds a border element; with no border model it is 0.dp wide and transparent, so
     * nothing shows. A given shape replaces the rounded shape built from the radius.
     */
    private fun Modifier.border(buttonModel: ButtonUIModel, shape: Shape? = null): Modifier = composed {

        val borderColor = buttonModel.border?.color?.let { colorResource(it) }

        val borderShape = shape ?: RoundedCornerShape(
            buttonModel.border?.radius?.let { dimensionResource(it) } ?: 0.dp
        )

        border(
            width = buttonModel.border?.stroke?.let { dimensionResource(it) } ?: 0.dp,
            color = borderColor ?: Color.Transparent,
            shape = borderShape
        )
    }

    companion object {
        /**
         * Defaults to an empty string, which builders see when called outside CrateAppButton, as
         * the previews are. Being static, a new provided value recomposes the whole provided
         * subtree.
         */
        private val LocalButtonTestId = staticCompositionLocalOf {
            ""
        }
    }
}
