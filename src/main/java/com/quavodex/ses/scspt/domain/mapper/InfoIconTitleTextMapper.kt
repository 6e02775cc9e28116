/*
 * Maps an icon-title-text DTO to one of two UI models, depending on its parent. Inside a choice
 * item it becomes a bottom-bar entry. Its title, icon and badge come from the app container named
 * by the DTO's first text line. Under any other parent it becomes a panel. Its icons and animation
 * flag follow the icon overlay type, and its size variant follows the parent's size style.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor
import com.quavodex.ses.scspt.domain.model.InfoIconTitleTextBottomBarUIModel
import com.quavodex.ses.scspt.domain.model.InfoIconTitleTextPanelUIModel
import com.quavodex.ses.scspt.domain.model.InfoIconTitleTextPanelVariant
import com.quavodex.ses.scspt.domain.model.InfoIconTitleTextUIModel
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.parser.GlyphIconOverlayType
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.AppSizeStyleSupport
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText
import com.quavodex.ses.scspt.ui.compose.asImmutable

class InfoIconTitleTextMapper(private val appContainerInteractor: AppContainerInteractor) {

    fun toPanelModel(text: DAppInfoIconTitleText): InfoIconTitleTextUIModel =
        if (text.parent is AppChoiceItem) {
            // An empty text list looks up an empty name. A missing container, or one that is not a
            // frame area, leaves the title and icon empty and the badge null.
            val appFrameArea =
                appContainerInteractor.findAppContainer(text.text.firstOrNull() ?: "") as? AppFrameArea
            val badgeText = appFrameArea?.iconOverlay?.overlayText.takeIf {
                it.isNullOrEmpty().not()
            }
            val badgeCount = try {
                // Every plus sign is removed before parsing, and text that still is not an integer
                // yields null instead of failing.
                badgeText?.filterNot { it in "+" }?.toInt()
            } catch (e: Exception) {
                null
            }
            // A trailing plus adds one, so badge "9+" gives 10 and a test id ending ", 10 new
            // notifications". Badge "3" gives 3, and a zero or missing count adds no suffix.
            val finalizedBadgeCount = if (badgeCount != null && badgeText?.endsWith("+") == true) {
                badgeCount.plus(1)
            } else {
                badgeCount
            }

            // The entry counts as selected when its choice item's uuid equals the selected uuid of
            // the enclosing select-one.
            InfoIconTitleTextBottomBarUIModel(
                title = appFrameArea?.title.orEmpty(),
                icon = appFrameArea?.icon.orEmpty(),
                badge = badgeText,
                isSelected = text.parent?.uuid == (text.parent?.parent as? AppSelectOne)?.selectedUuid,
                testId = appFrameArea?.title.orEmpty() +
                    if ((finalizedBadgeCount ?: 0) > 0) {
                        ", $finalizedBadgeCount new notifications"
                    } else {
                        ""
                    }
            )

        } else {
            // The first text line becomes the subtitle and the remaining lines become
            // descriptions. The title field instead joins the DTO's title list with commas.
            val title = text.text.getOrNull(0)
            val descriptions = if (text.text.size > 1) {
                text.text.subList(1, text.text.size).toList().asImmutable()
            } else {
                emptyList<String>().asImmutable()
            }

            val overlayType = text.iconOverlay?.overlayType
            // Clocked-code and clocked-in overlays swap the base icon and turn on shouldAnimate.
            // Clocked-out only adds the second stopwatch part as the animated icon.
            val icon = when (overlayType) {
                GlyphIconOverlayType.OVERLAY_CLOCKED_CODE,
                GlyphIconOverlayType.OVERLAY_CLOCKED_IN -> "ICON_STOPWATCH_PART1"
                else -> text.icon
            }
            val overlayIcon = when (overlayType) {
                GlyphIconOverlayType.OVERLAY_CLOCKED_CODE,
                GlyphIconOverlayType.OVERLAY_CLOCKED_IN,
                GlyphIconOverlayType.OVERLAY_CLOCKED_OUT -> "ICON_STOPWATCH_PART2"

                else -> null
            }
            val invertIconForeground = when (overlayType) {
                GlyphIconOverlayType.OVERLAY_CLOCKED_CODE,
                GlyphIconOverlayType.OVERLAY_CLOCKED_IN -> true

                else -> false
            }
            InfoIconTitleTextPanelUIModel(
                title = text.title.joinToString(),
                subtitle = title,
                others = descriptions,
                shouldAnimate = invertIconForeground,
                icon = icon,
                iconColor = text.iconColor,
                iconOverlay = text.iconOverlay?.overlayIcon,
                iconAnimate = overlayIcon,
                iconOverlayColor = text.iconOverlay?.overlayIconColor,
                sizeStyle = when {
                    // Only a SMALL parent picks a small variant, highlighted when the parent's
                    // styles include the highlighted text. Every other parent gives DEFAULT.
                    text.parent is AppSizeStyleSupport && (text.parent as AppSizeStyleSupport).sizeStyle == AppSizeStyleSupport.SizeStyleType.SMALL -> {
                        if (text.parent!!.styles.contains(UiUtils.Style.HIGHLIGHTED.text)) {
                            InfoIconTitleTextPanelVariant.SMALL_HIGHLIGHTED
                        } else {
                            InfoIconTitleTextPanelVariant.SMALL
                        }
                    }

                    else -> InfoIconTitleTextPanelVariant.DEFAULT
                }
            )
        }
}
