/*
 * Renders a text with an optional icon drawn before or after it. The icon is not a separate layout
 * child: the text is padded on the icon's side by the icon width plus both padding values, and
 * drawBehind paints the icon into that gap. Vertical placement uses either the first line's bounds
 * or the full text height, both captured in onTextLayout before drawing reads them. On test builds
 * a tiny spacer also tags the icon name.
 */
package com.quavodex.ses.scspt.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import androidx.compose.ui.text.font.FontWeight

import com.quavodex.ses.scspt.domain.model.SpacingModel
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.iconfont.LocalIconFontManager
import com.quavodex.ses.scspt.layout.rememberPreviewAppContainerFactory
import com.quavodex.ses.scspt.layout.LocalAppContainerFactory
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.testIconId

import com.quavodex.ses.scspt.layout.utils.UiUtils

@Composable
fun TextWithIcon(
    modifier: Modifier = Modifier,
    text: String = "",
    textStyle: TextStyle = TextStyle.Default,
    textColor: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    iconName: String? = null,
    iconSize: Dp? = null,
    iconPadding: SpacingModel? = null,
    iconTint: Color = Color.Unspecified,
    iconTestId: String = "",
    isAlignedWithFirstLine: Boolean = false,
    iconPosition: IconPosition = IconPosition.Start,
) {
    // Plain holder rather than state: it is overwritten on each layout and read only at draw time,
    // which comes after layout.
    val linePositions = remember { TextLinePositionModel() }
    // Snapshot state read inside drawBehind, so a new text height after layout makes the icon
    // redraw in its new place.
    var totalHeight by remember { mutableFloatStateOf(0f) }

    val icon = iconName?.let {
        iconResource(
            name = it,
            size = iconSize ?: 0.dp
        )
    }
    // The bitmap's pixel width is converted to dp so it can be summed with the dp paddings, and it
    // becomes 0 when there is no icon.
    val iconWidth = icon?.let { LocalDensity.current.run { it.width.toDp() } }
    val iconWidthValue = iconWidth?.value ?: 0f
    val start = iconPadding?.start?.let { UiUtils.getDimensionInDp(it.toInt()) }
    val end = iconPadding?.end?.let { UiUtils.getDimensionInDp(it.toInt()) }
    val startValue = start?.value ?: 0f
    val endValue = end?.value ?: 0f
    // These are pixel forms of the paddings for the draw offsets, and they stay 0 when no icon is
    // drawn.
    val startIconPaddingPx = if (icon != null) LocalDensity.current.run { startValue.dp.toPx() } else 0f
    val endIconPaddingPx = if (icon != null) LocalDensity.current.run { endValue.dp.toPx() } else 0f

    val internalModifier = when (icon) {
        null -> modifier
        // TODO: unify 'text with preceding icon' & 'text with trailing icon' behavior.
        //  Such that start icon padding is the icon's left padding, and the text's start padding is
        //  the end icon padding. Same for trailing.
        else -> when (iconPosition) {
            // Reserves the icon width plus both paddings on the icon's side. For example, a 24dp
            // icon with start 4 and end 8 gives 36dp.
            IconPosition.Start -> modifier.padding(start = (iconWidthValue + startValue + endValue).dp)
            IconPosition.End -> modifier.padding(end = (iconWidthValue + startValue + endValue).dp)
        }
    }

    Text(
        modifier = internalModifier.drawBehind {
            if (icon != null) {
                // with an enlarged font the icon follows the first line instead of the whole text
                val isFontScaled = fontScale > 1f
                // Centres the icon on the first line. For example, top 0, bottom 20 and a 16px
                // icon give 10 - 8 = 2.
                val iconTop = if (isFontScaled || isAlignedWithFirstLine) {
                    linePositions.top + (linePositions.bottom - linePositions.top) / 2 - icon.height / 2
                } else {
                    // Otherwise the icon is centred on the whole laid-out height. For example,
                    // 60px of text and a 16px icon give 22.
                    totalHeight / 2 - icon.height / 2
                }

                val iconLeft = if (iconPosition == IconPosition.Start) {
                    // The draw origin is the padded text start, so the icon ends endIconPaddingPx
                    // before the first line's left. At density 1 with the numbers above it spans
                    // -32 to -8, leaving the 4px start padding before it.
                    linePositions.left - icon.width - endIconPaddingPx
                } else {
                    // For a trailing icon, the start padding is the gap between the content's
                    // right edge and the icon.
                    size.width + startIconPaddingPx
                }
                translate(left = iconLeft, top = iconTop) {
                    drawImage(image = icon, colorFilter = ColorFilter.tint(iconTint))
                }
            }
        },
        text = text,
        color = textColor,
        fontSize = textSize,
        fontWeight = FontWeight.Normal,
        style = textStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = { layoutResult ->
            linePositions.update(layoutResult)
            totalHeight = layoutResult.size.height.toFloat()
        }
    )
    // Only on test builds with an icon: a 1dp spacer carries the icon name and test id, falling
    // back to the icon name when iconTestId is empty.
    if (isTestBuildType && iconName != null) {
        Spacer(
            Modifier.size(1.dp).testIconId(
                iconName,
                iconTestId.ifEmpty { iconName }
            )
        )
    }
}

@Preview
@Composable
fun TextWithIconPreview() {
    // Supplies an app container factory and an icon font manager through composition locals, then
    // shows TextWithIcon with all defaults: empty text and no icon.
    CompositionLocalProvider(
        LocalAppContainerFactory provides rememberPreviewAppContainerFactory { _, _ ->
            Text(
                listOf(
                    "versionCode",
                    "versionName",
                    "clientID",
                    "deviceLocationDetection",
                    "notificationHandling",
                    "screens",
                    "actions"
                ).joinToString(" ")
            )
        },
        LocalIconFontManager provides IconFontManager(LocalContext.current),
    ) {
        TextWithIcon()
    }
}
