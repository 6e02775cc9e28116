/*
 * Maps one parsed AppButton onto styling values for its view: colors, spacing, font, text rules,
 * sizes and the label text. Each property is a getter that branches on button.mold. Some branches
 * also look at the parent or grandparent type, the styles list, sizeStyle, technicalAttributes, or
 * the isTypeTwo, isTypeFive and isSmallInfoIconTitle checks. Results are resource ids, framework
 * constants or null, where null means the mold gets no value for that attribute. Nothing is
 * cached, so every read recomputes from the button's current state, and the getters can be read in
 * any order.
 */
package com.quavodex.ses.scspt.domain.mapper

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import androidx.compose.ui.text.style.TextAlign
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.SpacingModel
import com.quavodex.ses.scspt.domain.model.TextFont
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.layout.utils.UiUtils.Style
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppSizeStyleSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.quavodex.ses.scspt.validation.hasBondOfType
import java.util.Locale

/**
 * The context is only used to resolve color names and the tablet check. appContainersManager is
 * only used by buttonText, for the mandatory-bond lookup.
 */
class ButtonDecorator(
    val button: AppButton,
    val context: Context,
    val appContainersManager: AppContainerDecorator,
) {

    /**
     * Returns a color resource id for the button's background, or null for molds not listed here,
     * such as DEFAULT or ICON_ONLY.
     */
    val backgroundColor: Int? get() {
        return when (button.mold) {
            AppButton.Mold.BLOCK_LINK, AppButton.Mold.BLOCK_LINK_OFFLINE -> R.color.Content1Component2
            AppButton.Mold.VIEW_STATE_BACK -> R.color.Content1Component2
            // The fallback New1Color2 applies whenever the let chain yields null, for example when
            // styleColor is absent.
            AppButton.Mold.DIALOG, AppButton.Mold.DIALOG_ICON -> button.styleColor?.let {
                ColorUtil.getColorResourceId(context, it)
            } ?: R.color.New1Color2
            AppButton.Mold.INFO_ICON_TITLE_TEXT -> {
                // isTypeFive is tested before the HIGHLIGHTED style, so a type-five button gets
                // New1Color4 even when it is highlighted.
                if (button.isTypeFive()) {
                    R.color.New1Color4
                } else if (button.styles.contains(Style.HIGHLIGHTED.text)) {
                    R.color.New1Color2
                } else {
                    R.color.Content1Component2
                }
            }

            AppButton.Mold.CIRCULAR -> {
                // Kotlin's String?.equals returns false for a null icon, so a CIRCULAR button only
                // gets a background when it is highlighted and its icon is PLAIN in any letter
                // case.
                if (button.styles.contains(Style.HIGHLIGHTED.text) && button.icon.equals(
                        "PLAIN", ignoreCase = true
                    )
                ) {
                    R.color.New1Color2
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Block links only get a border color inside an AppFrameWorkspaceArea parent. That is the same
     * condition borderRadius, borderStroke, padding, textSize and typeFace test for those molds.
     */
    val borderColor: Int? get() {
        return when (button.mold) {
            AppButton.Mold.BLOCK_LINK, AppButton.Mold.BLOCK_LINK_OFFLINE -> {
                if (button.parent is AppFrameWorkspaceArea) {
                    R.color.NeutralColor4
                } else {
                    null
                }
            }

            AppButton.Mold.INFO_ICON_TITLE_TEXT, AppButton.Mold.VIEW_STATE_BACK -> {
                // Every info-icon-title or view-state-back button gets NeutralColor4 unless
                // isTypeFive is true.
                if (!button.isTypeFive()) {
                    R.color.NeutralColor4
                } else {
                    null
                }
            }
            AppButton.Mold.CIRCULAR -> {
                // The safe cast turns a missing key or a non-Boolean value (such as the string
                // "true") into null, and the == true test then treats it as false.
                val isStepper = button.technicalAttributes["stepper"] as? Boolean
                if (isStepper == true) {
                    R.color.NeutralColor4
                } else null
            }

            else -> {
                null
            }
        }
    }

    /**
     * Returns a dimension resource id. Info-icon-title and dialog molds are rounded whatever their
     * parent is, while block links are only rounded inside an AppFrameWorkspaceArea.
     */
    val borderRadius: Int? get() {
        return when (button.mold) {
            AppButton.Mold.BLOCK_LINK, AppButton.Mold.BLOCK_LINK_OFFLINE -> {
                if (button.parent is AppFrameWorkspaceArea) {
                    R.dimen.CornerRadiusLarge
                } else {
                    null
                }
            }

            AppButton.Mold.INFO_ICON_TITLE_TEXT,
            AppButton.Mold.DIALOG,
            AppButton.Mold.DIALOG_ICON,
            -> {
                R.dimen.RefreshModernCornerRadiusLarge
            }

            else -> {
                null
            }
        }
    }

    /**
     * Returns the border width as a dimension resource id. For block links, info-icon-title and
     * CIRCULAR it uses the same conditions as borderColor.
     */
    val borderStroke: Int? get() {
        return when (button.mold) {
            AppButton.Mold.BLOCK_LINK, AppButton.Mold.BLOCK_LINK_OFFLINE -> {
                if (button.parent is AppFrameWorkspaceArea) {
                    R.dimen.LineSize2
                } else {
                    null
                }
            }

            AppButton.Mold.INFO_ICON_TITLE_TEXT -> {
                if (!button.isTypeFive()) {
                    R.dimen.LineSize2
                } else {
                    null
                }
            }
            AppButton.Mold.CIRCULAR -> {
                val isStepper = button.technicalAttributes["stepper"] as? Boolean
                if (isStepper == true) {
                    R.dimen.LineSize2
                } else null
            }

            else -> {
                null
            }
        }
    }

    /**
     * SpacingModel takes dimension resource ids per side, and only the named sides are set here.
     */
    val margin: SpacingModel?
        get() {
            return when (button.mold) {
                AppButton.Mold.INFO_ICON_TITLE_TEXT ->
                    SpacingModel(
                        start = R.dimen.SpacingMedium, end = R.dimen.SpacingMedium
                    )
                // Because of the safe call on parent, a button without a parent fails the
                // grandparent check and gets no margin. The bottom margin is only added when the
                // button sits in an AppSubmitsBand whose own parent is an AppFlyout.
                AppButton.Mold.DIALOG ->
                    if (button.parent is AppSubmitsBand && button.parent?.parent is AppFlyout) {
                        SpacingModel(bottom = R.dimen.SpacingLarge)
                    } else null
                else -> {
                    null
                }
            }
        }

    val padding: SpacingModel? get() {
        return when (button.mold) {
            // Block links always get vertical SpacingXs. Only inside an AppFrameWorkspaceArea do
            // they also get horizontal ButtonTextPadding.
            AppButton.Mold.BLOCK_LINK, AppButton.Mold.BLOCK_LINK_OFFLINE -> {
                if (button.parent is AppFrameWorkspaceArea) {
                    SpacingModel(
                        top = R.dimen.SpacingXs,
                        bottom = R.dimen.SpacingXs,
                        start = R.dimen.ButtonTextPadding,
                        end = R.dimen.ButtonTextPadding
                    )
                } else {
                    SpacingModel(
                        top = R.dimen.SpacingXs, bottom = R.dimen.SpacingXs
                    )
                }
            }

            AppButton.Mold.INFO_ICON_TITLE_TEXT -> {
                // There are three cases: type five, small, and the rest. Type five is checked
                // first, so isSmallInfoIconTitle has no effect on type-five buttons.
                if (button.isTypeFive()) {
                    SpacingModel(
                        top = R.dimen.ButtonIconTitleTextPadding,
                        bottom = R.dimen.ButtonIconTitleTextPadding,
                        start = R.dimen.AppBarHeight,
                        end = R.dimen.AppBarHeight,
                    )
                } else {
                    if (button.isSmallInfoIconTitle()) {
                        SpacingModel(
                            top = R.dimen.SpacingXs,
                            bottom = R.dimen.SpacingXs,
                            start = R.dimen.AppBarHeight,
                            end = R.dimen.AppBarHeight,
                        )
                    } else {
                        // The horizontal padding depends on isTypeTwo. A type-two button that is
                        // not small gets SpacingDoubleLarge on both sides, and any other button in
                        // this branch gets SpacingXs.
                        SpacingModel(
                            top = R.dimen.SpacingXs,
                            bottom = R.dimen.SpacingXs,
                            start = if (button.isTypeTwo()) R.dimen.SpacingDoubleLarge else R.dimen.SpacingXs,
                            end = if (button.isTypeTwo()) R.dimen.SpacingDoubleLarge else R.dimen.SpacingXs,
                        )
                    }
                }
            }

            // The early return gives the same result as yielding the value from the when.
            AppButton.Mold.DIALOG -> {
                return SpacingModel(
                    top = R.dimen.SpacingSmall,
                    bottom = R.dimen.SpacingSmall
                )
            }

            else -> {
                null
            }
        }
    }

    /**
     * The branches are tried in order, so a type-five info-icon-title button gets
     * FontButtonDefault whatever its infoIconTitleText mold is.
     */
    val fontStyle: TextFont?
        get() {
            return when (button.mold) {
                AppButton.Mold.INFO_ICON_TITLE_TEXT -> {
                    when {
                        button.isTypeFive() -> {
                            TextFont.FontButtonDefault
                        }
                        // A null infoIconTitleText makes this comparison false, so such a button
                        // falls through to FontButtonTaskHighlight.
                        button.infoIconTitleText?.mold == DAppInfoIconTitleText.Mold.DEFAULT -> {
                            TextFont.FontButtonTaskHighlightNoPadding
                        }
                        else -> {
                            TextFont.FontButtonTaskHighlight
                        }
                    }
                }
                AppButton.Mold.VIEW_STATE_BACK,
                AppButton.Mold.DIALOG,
                AppButton.Mold.DEFAULT,
                AppButton.Mold.ICON_ONLY,
                ->
                    TextFont.FontButtonDefault

                AppButton.Mold.BLOCK_LINK, AppButton.Mold.BLOCK_LINK_OFFLINE ->
                    TextFont.FontButtonTaskTitle

                else -> {
                    null
                }
            }
        }

    /**
     * True only for the exact, case-sensitive id "get_absent_list". Every other id, and a null id,
     * gives false.
     */
    val shouldRender: Boolean
        get() {
            return button.id == "get_absent_list"
        }

    /**
     * Written as an expression-bodied getter. Molds not listed here, including CIRCULAR, ICON_ONLY
     * and BLOCK_LINK, yield null.
     */
    val textAlignment: TextAlign?
        get() =
            when (button.mold) {
                AppButton.Mold.INFO_ICON_TITLE_TEXT -> {
                    // Only type-two and type-five info-icon-title buttons are centered. Other
                    // info-icon-title buttons get null.
                    if (button.isTypeTwo() || button.isTypeFive()) {
                        TextAlign.Center
                    } else {
                        null
                    }
                }
                AppButton.Mold.VIEW_STATE_BACK -> {
                    TextAlign.Start
                }
                AppButton.Mold.DEFAULT,
                AppButton.Mold.PANEL_BUTTON,
                AppButton.Mold.PANEL_BUTTON_HYPERLINK,
                AppButton.Mold.DIALOG_CANCEL,
                -> {
                    TextAlign.Start
                }
                AppButton.Mold.DIALOG,
                AppButton.Mold.DIALOG_ICON,
                -> {
                    TextAlign.Center
                }
                else -> {
                    null
                }
            }

    /**
     * Block links use a smaller font inside an AppFrameWorkspaceArea and FontSizeXLarge elsewhere.
     * Dialog molds always use FontSizeXLarge.
     */
    val textSize: Int? get() {
        return when (button.mold) {
            AppButton.Mold.BLOCK_LINK, AppButton.Mold.BLOCK_LINK_OFFLINE -> {
                if (button.parent is AppFrameWorkspaceArea) {
                    R.dimen.FontSizeMedium
                } else {
                    R.dimen.FontSizeXLarge
                }
            }
            AppButton.Mold.DIALOG,
            AppButton.Mold.DIALOG_ICON,
            -> {
                R.dimen.FontSizeXLarge
            }
            else -> {
                null
            }
        }
    }

    /**
     * Unlike the other Int? getters, this returns a Typeface style constant rather than a resource
     * id. It is only set for block links inside an AppFrameWorkspaceArea.
     */
    val typeFace: Int? get() {
        return when (button.mold) {
            AppButton.Mold.BLOCK_LINK, AppButton.Mold.BLOCK_LINK_OFFLINE -> {
                if (button.parent is AppFrameWorkspaceArea) {
                    Typeface.NORMAL
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
    }

    val maxLines: Int? get() {
        return when (button.mold) {
            AppButton.Mold.INFO_ICON_TITLE_TEXT -> {
                // Worked cases: type two and small gives 1; type two but not small gives 2; type
                // five gives 1 whether or not it is small; any other info-icon-title button gives
                // 2.
                if ((button.isTypeTwo() && button.isSmallInfoIconTitle()) || button.isTypeFive()) {
                    1
                } else {
                    2
                }
            }
            AppButton.Mold.DIALOG, AppButton.Mold.PANEL_BUTTON, AppButton.Mold.PANEL_BUTTON_HYPERLINK -> {
                2
            }
            AppButton.Mold.BLOCK_LINK, AppButton.Mold.BLOCK_LINK_OFFLINE -> {
                2
            }
            else -> null
        }
    }

    /**
     * All the listed molds truncate at the end. CIRCULAR, ICON_ONLY and INFO_ICON_TITLE_TEXT get
     * null.
     */
    val truncateAt: TextUtils.TruncateAt? get() {
        return when (button.mold) {
            AppButton.Mold.BLOCK_LINK, AppButton.Mold.BLOCK_LINK_OFFLINE -> TextUtils.TruncateAt.END
            AppButton.Mold.VIEW_STATE_BACK -> TextUtils.TruncateAt.END
            AppButton.Mold.DIALOG, AppButton.Mold.DIALOG_ICON -> TextUtils.TruncateAt.END
            AppButton.Mold.DEFAULT, AppButton.Mold.DIALOG_CANCEL -> TextUtils.TruncateAt.END
            AppButton.Mold.PANEL_BUTTON, AppButton.Mold.PANEL_BUTTON_HYPERLINK -> TextUtils.TruncateAt.END
            else -> null
        }
    }

    /**
     * The result is a nullable Boolean, so null (mold not listed) stays distinct from an explicit
     * false for block links and DEFAULT.
     */
    val textAllCaps: Boolean?
        get() {
            return when (button.mold) {
                AppButton.Mold.BLOCK_LINK, AppButton.Mold.BLOCK_LINK_OFFLINE -> false
                AppButton.Mold.VIEW_STATE_BACK -> true
                AppButton.Mold.DEFAULT -> false
                AppButton.Mold.DIALOG_CANCEL,
                AppButton.Mold.PANEL_BUTTON,
                AppButton.Mold.PANEL_BUTTON_HYPERLINK,
                -> true
                else -> null
            }
        }

    val buttonMinSize: Int?
        get() {
            return when (button.mold) {
                AppButton.Mold.INFO_ICON_TITLE_TEXT -> {
                    // Only small info-icon-title buttons get a minimum size, and it is larger or
                    // smaller depending on whether an icon is set.
                    if (button.isSmallInfoIconTitle()) {
                        if (button.icon != null) {
                            R.dimen.SmallButtonSizeWithIcon
                        } else {
                            R.dimen.SmallButtonSizeWithoutIcon
                        }
                    } else {
                        null
                    }
                }
                AppButton.Mold.PANEL_BUTTON,
                AppButton.Mold.PANEL_BUTTON_HYPERLINK,
                -> {
                    R.dimen.PanelItemHeight
                }
                AppButton.Mold.VIEW_STATE_BACK -> {
                    R.dimen.TwoLineListSingleHeight
                }
                AppButton.Mold.BLOCK_LINK, AppButton.Mold.BLOCK_LINK_OFFLINE -> {
                    if (button.parent is AppFrameWorkspaceArea) {
                        R.dimen.ThreeLineListSingleHeight
                    } else {
                        R.dimen.TwoLineListSingleHeight
                    }
                }
                else -> {
                    null
                }
            }
        }

    /**
     * A maximum size is only given to small info-icon-title buttons. It uses the same icon test as
     * buttonMinSize.
     */
    val buttonMaxSize: Int?
        get() {
            return when (button.mold) {
                AppButton.Mold.INFO_ICON_TITLE_TEXT -> {
                    if (button.isSmallInfoIconTitle()) {
                        if (button.icon != null) {
                            R.dimen.SmallButtonMaxSizeWithIcon
                        } else {
                            R.dimen.IntegratedBaseDimensionSize12
                        }
                    } else {
                        null
                    }
                }
                else -> {
                    null
                }
            }
        }

    val buttonSize: Int?
        get() {
            return when (button.mold) {
                AppButton.Mold.CIRCULAR, AppButton.Mold.ICON_ONLY -> {
                    // For icon molds, LARGE maps to IconSizeTablet and both MEDIUM and SMALL map
                    // to IconSizeList. A null or any other sizeStyle gets IconSizeDefault.
                    when (button.sizeStyle) {
                        AppSizeStyleSupport.SizeStyleType.LARGE -> {
                            R.dimen.IconSizeTablet
                        }
                        AppSizeStyleSupport.SizeStyleType.MEDIUM, AppSizeStyleSupport.SizeStyleType.SMALL -> {
                            R.dimen.IconSizeList
                        }
                        else -> {
                            R.dimen.IconSizeDefault
                        }
                    }
                }
                AppButton.Mold.DIALOG -> {
                    R.dimen.LargeButtonDimen
                }
                AppButton.Mold.INFO_ICON_TITLE_TEXT -> {
                    // Small or type-five info-icon-title buttons get null here. Type-two buttons
                    // get LargeButtonDimen, and the rest get ButtonHeightDefault.
                    if (button.sizeStyle == AppSizeStyleSupport.SizeStyleType.SMALL || button.isTypeFive()) {
                        null
                    } else {
                        if (button.isTypeTwo()) {
                            R.dimen.LargeButtonDimen
                        } else {
                            R.dimen.ButtonHeightDefault
                        }
                    }
                }
                AppButton.Mold.VIEW_STATE_BACK -> {
                    R.dimen.TwoLineListSingleHeight
                }
                else -> null
            }
        }

    /**
     * Only panel buttons get vertical SpacingLarge around their text. Every other mold gets null.
     */
    val buttonTextMargin: SpacingModel?
        get() {
            return when (button.mold) {
                AppButton.Mold.PANEL_BUTTON, AppButton.Mold.PANEL_BUTTON_HYPERLINK -> {
                    SpacingModel(
                        top = R.dimen.SpacingLarge,
                        bottom = R.dimen.SpacingLarge
                    )
                }
                else -> {
                    null
                }
            }
        }

    /**
     * The result is never null; each path ends in a string, with "" used for missing text.
     */
    val buttonText: String
        get() {
            if (button.mold == AppButton.Mold.INFO_ICON_TITLE_TEXT) {
                // Info-icon-title buttons show an empty label in the tablet variant. Otherwise
                // they show only the first character of the title, so a title "Reports" gives "R".
                return if (button.shouldUseTabletTileVariant(context)) {
                    ""
                } else {
                    // A null title returns "" from the whole getter, not just from this branch.
                    val buttonText = button.infoIconTitleText?.title ?: return ""
                    return if (buttonText.isNotEmpty()) {
                        // first() returns a Char, so it is turned into a String to match the
                        // other branch and the getter's declared type.
                        buttonText.first().toString()
                    } else {
                        ""
                    }
                }
            } else {
                // The parent is copied into a local val so that the is check below can smart-cast
                // it and reach validationInfo.
                val parent = button.parent
                // Inside a file-attachments table that has a mandatory bond, the label gets a
                // trailing asterisk, so "Upload" becomes "Upload*". This return comes before the
                // dialog uppercase step below.
                if (parent is AppTableFileAttachments && parent.validationInfo != null) {
                    val isRequired =
                        parent.hasBondOfType(ValidationBondType.MANDATORY, appContainersManager)
                    if (isRequired) {
                        return "${button.text}*"
                    }
                }
                return if (button.mold == AppButton.Mold.DIALOG) {
                    // Dialog labels are uppercased using the device's default locale. A null text
                    // returns "" from the getter.
                    button.text?.uppercase(Locale.getDefault()) ?: return ""
                } else {
                    button.text ?: return ""
                }
            }
        }

    /**
     * Returns a color resource id for the icon. Molds not listed here yield null.
     */
    val iconColor: Int? get() {
        return when (button.mold) {
            AppButton.Mold.BLOCK_LINK, AppButton.Mold.BLOCK_LINK_OFFLINE -> R.color.NeutralColor5
            AppButton.Mold.VIEW_STATE_BACK -> R.color.NeutralColor6
            AppButton.Mold.DEFAULT -> R.color.NeutralColor6
            AppButton.Mold.ICON_ONLY, AppButton.Mold.CIRCULAR -> {
                // The let only runs for a non-null iconColor. The return null inside it leaves the
                // getter itself, so a PLAIN CIRCULAR button gets no icon color and the run
                // fallback below is skipped.
                button.iconColor?.let {
                    if (button.mold == AppButton.Mold.CIRCULAR && button.icon.equals(
                            "PLAIN",
                            ignoreCase = true
                        )
                    ) {
                        return null
                    }
                    ColorUtil.getColorResourceId(context, it)
                } ?: run {
                    // Only the first entry of styles is compared here. A list such as [other,
                    // HIGHLIGHTED] therefore gets NeutralColor49, unlike the contains checks used
                    // elsewhere.
                    if (button.styles.isNotEmpty() && button.styles.first() == Style.HIGHLIGHTED.text) {
                        R.color.NeutralColor6
                    } else {
                        R.color.NeutralColor49
                    }
                }
            }
            AppButton.Mold.INFO_ICON_TITLE_TEXT ->
                if (button.isTypeFive()) {
                    R.color.NeutralColor49
                } else {
                    if (button.styles.contains(Style.HIGHLIGHTED.text)) {
                        R.color.NeutralColor8
                    } else {
                            R.color.NeutralColor5
                        }
                    }
            else -> null
        }
    }

    val iconPadding: SpacingModel? get() {
        return when (button.mold) {
            // Block links only get bottom spacing under the icon. The view-state-back and
            // dialog-cancel molds get SpacingSmall on all four sides.
            AppButton.Mold.BLOCK_LINK, AppButton.Mold.BLOCK_LINK_OFFLINE -> {
                SpacingModel(
                    bottom = R.dimen.SpacingSmall,
                )
            }
            AppButton.Mold.VIEW_STATE_BACK, AppButton.Mold.DIALOG_CANCEL -> {
                SpacingModel(
                    top = R.dimen.SpacingSmall,
                    bottom = R.dimen.SpacingSmall,
                    start = R.dimen.SpacingSmall,
                    end = R.dimen.SpacingSmall,
                )
            }

            AppButton.Mold.DEFAULT -> {
                // Inside a file-attachments table, DEFAULT buttons drop the top icon padding but
                // keep the other three sides.
                if (button.parent is AppTableFileAttachments) {
                    SpacingModel(
                        end = R.dimen.SpacingSmall,
                        bottom = R.dimen.SpacingSmall,
                        start = R.dimen.SpacingSmall,
                    )
                } else {
                    SpacingModel(
                        top = R.dimen.SpacingSmall,
                        bottom = R.dimen.SpacingSmall,
                        start = R.dimen.SpacingSmall,
                        end = R.dimen.SpacingSmall,
                    )
                }
            }

            else -> {
                null
            }
        }
    }

    val iconSize: Int? get() {
        return when (button.mold) {
            AppButton.Mold.BLOCK_LINK, AppButton.Mold.BLOCK_LINK_OFFLINE -> {
                if (button.parent is AppFrameWorkspaceArea) {
                    R.dimen.IconSizeList
                } else {
                    R.dimen.IconSizeSticker
                }
            }
            // The branches are tried in order: type five gives IconSizeTiny, then small or type
            // two gives IconSizeList, and everything else gets IconSizeTablet.
            AppButton.Mold.INFO_ICON_TITLE_TEXT ->
                when{
                    button.isTypeFive() -> {
                        R.dimen.IconSizeTiny
                    }
                    button.isSmallInfoIconTitle() || button.isTypeTwo() -> {
                        R.dimen.IconSizeList
                    }
                    else -> {
                        R.dimen.IconSizeTablet
                    }
                }
            AppButton.Mold.VIEW_STATE_BACK -> R.dimen.IconSizeSticker
            AppButton.Mold.ICON_ONLY, AppButton.Mold.CIRCULAR -> {
                // Icon molds map MEDIUM to IconSizeList and SMALL to IconSizeSmall. LARGE or a
                // null sizeStyle falls to IconSizeSticker, unlike buttonSize, where LARGE maps to
                // IconSizeTablet.
                when (button.sizeStyle) {
                    AppSizeStyleSupport.SizeStyleType.MEDIUM -> {
                        R.dimen.IconSizeList
                    }
                    AppSizeStyleSupport.SizeStyleType.SMALL -> {
                        R.dimen.IconSizeSmall
                    }
                    else -> {
                        R.dimen.IconSizeSticker
                    }
                }
            }
            else -> {
                // For molds without a branch of their own, any button with a non-null icon gets
                // IconSizeSticker whatever its sizeStyle is. Buttons without an icon get null.
                if (button.icon != null) {
                    when (button.sizeStyle) {
                        else -> R.dimen.IconSizeSticker
                    }
                } else {
                    null
                }
            }

        }
    }

    val textColor: Int? get() {
        return when (button.mold) {
            AppButton.Mold.INFO_ICON_TITLE_TEXT -> {
                when {
                    // HIGHLIGHTED is checked before isTypeTwo, so a highlighted type-two button
                    // gets NeutralColor17.
                    button.styles.contains(Style.HIGHLIGHTED.text) -> {
                        R.color.NeutralColor17
                    }
                    button.isTypeTwo() -> {
                        R.color.NeutralColor15
                    }
                    else -> {
                        R.color.NeutralColor13
                    }
                }
            }
            AppButton.Mold.DIALOG,
            AppButton.Mold.DIALOG_ICON,
            -> {
                // Dialog buttons whose grandparent is an AppFlyout get a different text color. A
                // missing parent makes the safe call yield null, so those buttons take
                // NeutralColor17.
                if (button.parent?.parent is AppFlyout) {
                    R.color.NeutralColor18
                } else {
                    R.color.NeutralColor17
                }
            }
            AppButton.Mold.PANEL_BUTTON,
            AppButton.Mold.PANEL_BUTTON_HYPERLINK,
            -> {
                when {
                    // NEGATIVE_VALUE wins over HIGHLIGHTED when both styles are present. Panel
                    // buttons with neither style get null.
                    UiUtils.hasStyle(button.styles, Style.NEGATIVE_VALUE) -> {
                        R.color.NeutralColor19
                    }
                    UiUtils.hasStyle(button.styles, Style.HIGHLIGHTED) -> {
                        R.color.NeutralColor15
                    }
                    else -> null
                }
            }
            else -> null
        }
    }
}
