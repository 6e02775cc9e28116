/*
 * Turns a parsed AppButton into one of the Button variants used for display. A fresh Factory first
 * lets a ButtonDecorator derive style values from the button. It then assembles one ButtonUIModel
 * that every variant shares. Finally it switches on the button's mold to wrap that model, setting
 * variant-specific flags from the button's parent, styles and info-icon-title settings. A mold
 * without a branch fails with an exception.
 */
package com.quavodex.ses.scspt.domain.mapper

import androidx.compose.foundation.layout.Arrangement
import android.content.Context
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.BorderModel
import com.quavodex.ses.scspt.domain.model.ButtonIconModel
import com.quavodex.ses.scspt.domain.model.ButtonTextModel
import com.quavodex.ses.scspt.domain.model.ButtonUIModel
import com.quavodex.ses.scspt.domain.model.accessibility.FavoriteButtonA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.joinLines
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText

class AppButtonMapper(
    private val context: Context,
    private val appContainersManager: AppContainerDecorator,
    private val accessibilityReadFavorite: FavoriteButtonA11yModel,
) {
    /**
     * Creates a new Factory on each call from this mapper's three dependencies, so nothing is
     * carried over between buttons.
     */
    fun createButton(button: AppButton): Button = Factory(
        context = context,
        appContainersManager = appContainersManager,
        accessibilityReadFavorite = accessibilityReadFavorite,
    ).createButton(button)

    companion object {
        // Exposes the same dependencies as public properties and does the actual mapping; it can
        // also be built directly without the outer mapper.
        class Factory(
            val context: Context,
            val appContainersManager: AppContainerDecorator,
            val accessibilityReadFavorite: FavoriteButtonA11yModel,
        ) : ButtonFactory {
            fun createButton(button: AppButton): Button {
                // Every size, color, padding, border and text-style value in the model below comes
                // from this decorator.
                val decorator = ButtonDecorator(button, context, appContainersManager)

                // a) Common model for all
                val buttonUIModel = ButtonUIModel(
                    uuid = button.uuid,
                    size = decorator.buttonSize,
                    minSize = decorator.buttonMinSize,
                    maxSize = decorator.buttonMaxSize,
                    backgroundColor = decorator.backgroundColor,
                    padding = decorator.padding,
                    margin = decorator.margin,
                    border = BorderModel(
                        color = decorator.borderColor,
                        stroke = decorator.borderStroke,
                        radius = decorator.borderRadius,
                    ),
                    buttonIconModel = ButtonIconModel(
                        icon = button.icon,
                        iconColor = decorator.iconColor,
                        iconSize = decorator.iconSize,
                        iconPadding = decorator.iconPadding,
                    ),
                    buttonTextModel = ButtonTextModel(
                        text = decorator.buttonText,
                        textSize = decorator.textSize,
                        textColor = decorator.textColor,
                        typeFace = decorator.typeFace,
                        ellipseSize = decorator.truncateAt,
                        maxLines = decorator.maxLines,
                        isAllCaps = decorator.textAllCaps,
                        textAlignment = decorator.textAlignment,
                        font = decorator.fontStyle,
                        textMargin = decorator.buttonTextMargin,
                        shouldRender = decorator.shouldRender,
                    ),
                    registeredEvents = button.registeredEvents,
                    accessibilityText = button.text ?: when {
                        // Only reached when button.text is null. The id check runs first, so a
                        // button with this id gets the favorite label whatever its icon; the two
                        // favorite icons below produce the same label.
                        button.id == "_SS_FAVORITE_BUTTON_" -> accessibilityReadFavorite.getFavoriteLabel(button).joinLines()
                        button.icon == "ICON_PLUS_PLAIN" -> {
                            "Add new entry"
                        }
                        button.icon == "ICON_ADD_FAVORIT" -> {
                            accessibilityReadFavorite.getFavoriteLabel(button).joinLines()
                        }
                        button.icon == "ICON_DELETE_FAVORIT" -> {
                            accessibilityReadFavorite.getFavoriteLabel(button).joinLines()
                        }
                        else -> button.icon?.let {
                            // Fallback label built from the icon name: drop the part up to the
                            // first underscore, split the rest on underscores and join with
                            // spaces, uppercasing each word's first character. ICON_ARROW_LEFT
                            // becomes ARROW LEFT, since the letters are already upper case; a name
                            // without an underscore is kept whole; a null icon gives an empty
                            // string.
                            it.substringAfter("_").split("_").joinToString(" ") { word ->
                                word.replaceFirstChar { it.uppercaseChar() }
                            }
                        } ?:""
                    },
                    isEnabled = button.enabled,
                    isVisible = button.visible,
                )

                // Each branch also copies enabled and visible onto the wrapper itself; any mold
                // not listed reaches the else branch, which throws IllegalStateException.
                return when (button.mold) {
                    AppButton.Mold.DEFAULT,
                    AppButton.Mold.DIALOG_CANCEL,
                    -> Button.Default(buttonUIModel).apply {
                        isEnabled = button.enabled
                        isVisible = button.visible
                    }

                    AppButton.Mold.DIALOG -> Button.Dialog(
                        buttonModel = buttonUIModel,
                        subType = if (button.parent?.parent is AppFlyout) {
                            Button.Dialog.Type.APP_FLY_OUT
                        } else {
                            Button.Dialog.Type.DEFAULT
                        },
                    ).apply {
                        isEnabled = button.enabled
                        isVisible = button.visible
                    }

                    AppButton.Mold.PANEL_BUTTON,
                    AppButton.Mold.PANEL_BUTTON_HYPERLINK,
                    -> {
                        // Position among visible siblings only, so a hidden button gets -1 and a
                        // missing parent gives null.
                        val index = button.parent?.children?.filter { it.visible }?.indexOf(button)
                        val buttonCount = button.parent?.children?.count { it.visible } ?: 0
                        // The first of several visible siblings, or the only visible one, gets
                        // TOP_BOTTOM; the rest get BOTTOM. With three visible siblings, index 0
                        // gets TOP_BOTTOM and indices 1 and 2 get BOTTOM.
                        val border = if (buttonCount == 1 || (index != null && (index == 0 && buttonCount > 1))) {
                            Button.Panel.Border.TOP_BOTTOM
                        } else {
                            Button.Panel.Border.BOTTOM
                        }
                        Button.Panel(buttonUIModel, border).apply {
                            isEnabled = button.enabled
                            isVisible = button.visible
                        }
                    }

                    AppButton.Mold.VIEW_STATE_BACK -> Button.StateBack(buttonUIModel).apply {
                        isEnabled = button.enabled
                        isVisible = button.visible
                    }

                    AppButton.Mold.ICON_ONLY -> Button.IconOnly(buttonUIModel).apply {
                        isEnabled = button.enabled
                        isVisible = button.visible
                    }

                    AppButton.Mold.BLOCK_LINK,
                    AppButton.Mold.BLOCK_LINK_OFFLINE,
                    -> Button.BlockLink(buttonUIModel).apply {
                        isEnabled = button.enabled
                        isVisible = button.visible
                        // Stand-alone only when the direct parent is an AppFrameWorkspaceArea.
                        isStandAlone = button.parent is AppFrameWorkspaceArea
                    }

                    AppButton.Mold.CIRCULAR -> Button.Circular(buttonUIModel).apply {
                        isEnabled = button.enabled
                        isVisible = button.visible
                    }

                    // Swaps in the info-icon-title icon; if infoIconTitleText or its icon is null,
                    // the let yields null and the copy gets a null buttonIconModel instead of
                    // keeping the button's own icon.
                    AppButton.Mold.INFO_ICON_TITLE_TEXT -> Button.InfoIconTitleText(
                        buttonModel =
                        buttonUIModel.copy(buttonIconModel =
                            button.infoIconTitleText?.icon?.let { icon ->
                                buttonUIModel.buttonIconModel?.copy(icon = icon)
                            }
                        ),
                    ).apply {
                        isEnabled = button.enabled
                        isVisible = button.visible
                        // Vertical layout needs info-icon-title data with a SMALL size style, and
                        // TYPE_2 is excluded even then.
                        isVertical = button.isSmallInfoIconTitle() && !button.isTypeTwo()
                        // Matches the style's text value within the DTO's list of styles.
                        isHighlighted = button.styles.contains(UiUtils.Style.HIGHLIGHTED.text)
                        highlightedBarColor = if (button.mold == AppButton.Mold.INFO_ICON_TITLE_TEXT) {
                            // The bar color is selected_indicator for every info mold except
                            // TYPE_2 and TYPE_5, including when infoIconTitleText is null; those
                            // two molds get no bar color.
                            if (button.infoIconTitleText?.mold != DAppInfoIconTitleText.Mold.TYPE_2 &&
                                button.infoIconTitleText?.mold != DAppInfoIconTitleText.Mold.TYPE_5
                            ) {
                                // color resource id of the highlight bar
                                R.color.selected_indicator
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        // TYPE_2 and TYPE_5 center their content; every other case aligns to the
                        // start.
                        horizontalArrangement = if (button.isTypeTwo() || button.isTypeFive()) {
                            Arrangement.Center
                        } else {
                            Arrangement.Start
                        }
                        isTileVariant = button.isTypeFive()
                        // Depends on the device's column-count resource as well as on the DTO.
                        isTileVariantTablet = button.shouldUseTabletTileVariant(context)
                    }

                    else -> error("Missing Button Type ${button.mold}")
                }
            }
        }
    }
}
