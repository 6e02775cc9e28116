/*
 * Shared Compose text styles and thin divider lines for the app. Each text-style function starts
 * from one slot of the current MaterialTheme typography and merges a TextStyle over it. Any
 * colour, weight, style, family or platform option set in that TextStyle overrides the theme,
 * while size and other unset fields keep their theme values. These functions must be called during
 * composition because colorResource reads from resources. The line composables pick an optional
 * colour resource or fall back to compose_font_indent, convert dimension resources to pixels with
 * dpToPx for dash patterns, and draw at full width and padding_5 height.
 */
package com.quavodex.ses.scspt.layout.components.compose.style

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.font.FontFamily
import com.quavodex.ses.scspt.R

/**
 * Only the alpha of the style's colour changes; its RGB channels and every other style field are
 * kept.
 */
fun TextStyle.withAlpha(alpha: Float) = copy(color = this.color.copy(alpha = alpha))
fun Color.withAlpha(alpha: Float) = this.copy(alpha = alpha)

@Composable
fun FontButtonDefault() =
    MaterialTheme.typography.button.merge(TextStyle(color = colorResource(R.color.toolbar_menu_color)))

@Composable
fun FontButtonTaskText(isActive: Boolean) =
    MaterialTheme.typography.subtitle1.merge(
        TextStyle(color = if (isActive) colorResource(R.color.toolbar_menu_color) else colorResource(R.color.task_tile_icon_inactive))
    )

@Composable
fun FontButtonTaskTitle(fontWeight: FontWeight = FontWeight.Medium) =
    MaterialTheme.typography.h6.merge(
        TextStyle(color = colorResource(R.color.toolbar_menu_color), fontWeight = fontWeight, fontFamily = FontFamily.SansSerif)
    )

@Composable
fun FontKeyfigureRegular() =
    MaterialTheme.typography.h4.merge(TextStyle(color = colorResource(R.color.toolbar_menu_color)))

@Composable
fun FontSmallDetail() =
    MaterialTheme.typography.caption.merge(TextStyle(color = colorResource(R.color.compose_font)))

@Composable
fun FontTextDefault() =
    MaterialTheme.typography.body1.merge(
        TextStyle(color = colorResource(R.color.toolbar_menu_color))
    )

@Composable
fun FontTextHighlight() =
    MaterialTheme.typography.body1.merge(
        TextStyle(color = colorResource(R.color.toolbar_menu_color), fontWeight = FontWeight.Bold)
    )

@Composable
fun FontTextEmph() =
    MaterialTheme.typography.subtitle1.merge(
        TextStyle(color = colorResource(R.color.toolbar_menu_color), fontStyle = FontStyle.Italic)
    )

@Composable
fun FontSmallDetailHighlight() =
    MaterialTheme.typography.overline.merge(TextStyle(color = colorResource(R.color.toolbar_menu_color)))

@Composable
fun FontSmallDetailEmph() =
    MaterialTheme.typography.caption.merge(
        TextStyle(color = colorResource(R.color.toolbar_menu_color), fontStyle = FontStyle.Italic, fontFamily = FontFamily.SansSerif)
    )

@Composable
fun FontTitleStatus() =
    MaterialTheme.typography.subtitle1.merge(
        TextStyle(color = colorResource(R.color.font_status), fontWeight = FontWeight.Bold)
    )

@Composable
fun FontCategoryLabel(fontWeight: FontWeight = FontWeight.Normal) =
    MaterialTheme.typography.subtitle1.merge(
        TextStyle(color = colorResource(R.color.compose_font), fontWeight = fontWeight)
    )

@Composable
fun FontTitleRegular() =
    MaterialTheme.typography.h6.merge(
        TextStyle(
            color = colorResource(R.color.toolbar_menu_color),
            fontFamily = FontFamily.SansSerif
        )
    )

@Composable
fun ToolbarTitle() =
    MaterialTheme.typography.h5.merge(TextStyle(color = colorResource(R.color.toolbar_header)))

@Composable
fun FontButtonTaskHighlight() = MaterialTheme.typography.h6.merge(
    TextStyle(
        color = colorResource(R.color.task_highlight)
    )
)

@Composable
fun FontButtonTaskHighlightNoPadding() = MaterialTheme.typography.h6.merge(
    TextStyle(
        color = colorResource(R.color.task_highlight),
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
)

@Composable
fun VerticalDottedLine(modifier: Modifier = Modifier, @ColorRes colorId: Int? = null) {
    val color = colorId?.let { colorResource(it) }
        ?: colorResource(R.color.compose_font_indent)
    // dashPathEffect intervals are in pixels, so the line_thick dimension is converted using the
    // context's display density.
    val dashLength = dpToPx(LocalContext.current, dimensionResource(R.dimen.line_thick))
    val pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(dashLength, dashLength), 0f
    )

    // The caller's modifier comes first in the chain, so a height or width already set there takes
    // precedence over padding_5 and fillMaxWidth.
    val sizedModifier = modifier.height(dimensionResource(R.dimen.padding_5))

    // The line runs down the left edge (x = 0) from top to bottom, and its stroke width equals the
    // canvas width, so width controls thickness.
    Canvas(sizedModifier.fillMaxWidth()) {
        drawLine(
            color = color, start = Offset(0f, 0f), end = Offset(
                0f, size.height
            ), strokeWidth = size.width, pathEffect = pathEffect
        )
    }
}

@Composable
fun DashedLine(modifier: Modifier = Modifier, @ColorRes colorId: Int? = null) {
    val color = colorId?.let { colorResource(it) }
        ?: colorResource(R.color.compose_font_indent)
    // Two line_thin values and padding_5 are passed to DottedShape, and the Box background paints
    // that shape's outline in the chosen colour.
    val shape = DottedShape(
        dimensionResource(R.dimen.line_thin),
        dimensionResource(R.dimen.line_thin),
        dimensionResource(R.dimen.padding_5)
    )


    val sizedModifier = modifier.height(dimensionResource(R.dimen.padding_5))

    Box(modifier = sizedModifier.fillMaxWidth().background(color = color, shape = shape))
}

@Composable
fun DottedLine(
    modifier: Modifier = Modifier,
    @ColorRes colorId: Int? = null,
    width: Dp = dimensionResource(R.dimen.line_thick),
    step: Dp = dimensionResource(R.dimen.line_thick),
    height: Dp = dimensionResource(R.dimen.padding_5)
) {
    // Unlike the other lines, this one lets the caller set dash, gap and height, each defaulting
    // to a dimension resource.
    val color = colorId?.let { colorResource(it) } ?: colorResource(R.color.compose_font_indent)
    val context = LocalContext.current
    // The dash takes its length from [width] and the gap from [step].
    val dashLength = dpToPx(context, width)
    // For example, width 2dp and step 4dp at density 2.0 give intervals of 4px and 8px, a pattern
    // that repeats every 12px.
    val gapLength = dpToPx(context, step)

    val pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(dashLength, gapLength), 0f
    )

    val sizedModifier = modifier.height(height)

    Canvas(sizedModifier.fillMaxWidth()) {
        // The stroke runs horizontally along the bottom edge (y = size.height), and its stroke
        // width equals the height.
        drawLine(
            color = color,
            start = Offset(0f, size.height),
            end = Offset(
                size.width, size.height
            ),
            strokeWidth = size.height,
            pathEffect = pathEffect
        )
    }
}

@Composable
fun InitialDottedLine(modifier: Modifier = Modifier, @ColorRes colorId: Int? = null) {
    val color = colorId?.let { colorResource(it) }
        ?: colorResource(R.color.compose_font_indent)
    val context = LocalContext.current
    val dashLength = dpToPx(context, dimensionResource(R.dimen.line_thick))

    val pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(dashLength, dashLength), 0f
    )

    val sizedModifier = modifier.height(dimensionResource(R.dimen.padding_5))

    Canvas(sizedModifier.fillMaxWidth()) {
        drawLine(
            color = color,
            start = Offset(0f, size.height),
            end = Offset(
                size.width, size.height
            ),
            strokeWidth = size.height,
            pathEffect = pathEffect
        )
    }
}


/**
 * The dp value is multiplied by the display density of the context's resources, so 3dp at density
 * 2.75 gives 8.25f.
 */
fun dpToPx(context: Context, dp: Dp): Float {
    return dp.value * context.resources.displayMetrics.density
}
