/*
 * Builds shadows for Compose layouts. The color lambdas resolve a color resource against a Context
 * and replace its alpha through OpacityUtil, and ShadowsTypes stores them. Modifier.shadow reads
 * density and context, converts a ShadowsTypes entry's values to Dp and hands them to
 * advancedShadow. advancedShadow draws a blurred rounded rectangle behind the content on the raw
 * canvas. HorizontalShadow and VerticalShadow instead draw a black-to-transparent gradient strip
 * as a separate Box.
 */
package com.quavodex.ses.scspt.layout.utils

import android.content.Context
import android.graphics.BlurMaskFilter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.quavodex.ses.scspt.R

/**
 * The color is resolved on every call, so it follows whatever Context is passed; its alpha is then
 * replaced with 179 from translateToHex(0.7f).
 */
internal val shadowDefaultColor: (Context) -> Int = { context ->
    ColorUtils.setAlphaComponent(
        ContextCompat.getColor(context, R.color.Blue333),
        OpacityUtil.translateToHex(0.7f)
    )
}

/**
 * Yields the same color as shadowDefaultColor, so PROMINENT and DEFAULT differ only in blur.
 */
internal val shadowProminentColor: (Context) -> Int = { context ->
    ColorUtils.setAlphaComponent(
        ContextCompat.getColor(context, R.color.Blue333),
        OpacityUtil.translateToHex(0.7f)
    )
}
/**
 * Uses a different color resource with the lower alpha 77 from translateToHex(0.3f), and is paired
 * with MODAL's 100 px blur.
 */
internal val shadowModalColor: (Context) -> Int = { context ->
    ColorUtils.setAlphaComponent(
        ContextCompat.getColor(context, R.color.BlueThin),
        OpacityUtil.translateToHex(0.3f)
    )
}

internal val shadowLightColor: (Context) -> Int = { context ->
    ColorUtils.setAlphaComponent(
        ContextCompat.getColor(context, R.color.BlueMedium),
        OpacityUtil.translateToHex(0.7f)
    )
}

@Composable
fun HorizontalShadow(alpha: Float = 0.1f, height: Dp = 8.dp) {
    // An end offset of Float.POSITIVE_INFINITY makes the gradient run to the bottom of the drawn
    // area. The strip fades from black at the given alpha along its top to transparent at its
    // bottom edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(
                Brush.linearGradient(
                    listOf(
                        Color.Black.copy(alpha = alpha, ),
                        Color.Transparent,
                    ),
                    start = Offset(0f, 0f),
                    end = Offset(0f, Float.POSITIVE_INFINITY)
                )
            )
    )
}

@Composable
fun VerticalShadow(alpha: Float = 0.1f, width: Dp = 8.dp) {
    // Uses the same fade as HorizontalShadow but along x, dark at the left edge and clear at the
    // right.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(width)
            .background(
                Brush.linearGradient(
                    listOf(
                        Color.Black.copy(alpha = alpha),
                        Color.Transparent,
                    ),
                    start = Offset(0f, 0f),
                    end = Offset(Float.POSITIVE_INFINITY, 0f)
                )
            )
    )
}

/**
 * composed lets remember run once per modified element, and NoInspectorInfo leaves nothing for
 * layout inspection.
 */
fun Modifier.advancedShadow(
    color: Color = Color.Black,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp,
) = composed(
    inspectorInfo = NoInspectorInfo
) {
    // Keying remember on every parameter means the draw lambda is rebuilt only when one of them
    // changes, not on each recomposition.
    val shadowSize: DrawScope.() -> Unit = remember(spread, offsetX, offsetY, blurRadius, color, borderRadius) {
        {
            val shadowSpread = spread.toPx()
            // Spread is subtracted from the left and top edges and added to the right and bottom,
            // but the offsets move only the left and top edges. With spread 0 and offsetY 4 px,
            // top is 4 while bottom stays at the height.
            val shadowOffsetX = offsetX.toPx() - shadowSpread
            val shadowOffsetY = offsetY.toPx() - shadowSpread
            val shadowBlurRadius = blurRadius.toPx()
            val shadowBorderRadius = borderRadius.toPx()

            // Draws on the underlying canvas with a framework Paint so that an Android
            // BlurMaskFilter can be attached.
            val canvas = this.drawContext.canvas
            val paint = Paint()

            val frameworkPaint = paint.asFrameworkPaint()

            // Only a nonzero blur sets a mask filter; at 0.dp the rectangle keeps hard edges.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter = BlurMaskFilter(shadowBlurRadius, BlurMaskFilter.Blur.NORMAL)
            }

            frameworkPaint.color = color.toArgb()
            canvas.drawRoundRect(
                left = shadowOffsetX,
                top = shadowOffsetY,
                right = this.size.width + shadowSpread,
                bottom = this.size.height + shadowSpread,
                radiusX = shadowBorderRadius,
                radiusY = shadowBorderRadius,
                paint = paint
            )
        }
    }
    // drawBehind paints the shadow before the element's own content, so the content sits on top.
    this.drawBehind(onDraw = shadowSize)
}

fun Modifier.shadow(types: ShadowsTypes) = composed(
    inspectorInfo = NoInspectorInfo
) {
    // Density and context are read here, inside composed, because they are composition locals.
    val density: Density = LocalDensity.current
    val context = LocalContext.current
    val shadowColor = Color(types.color(context))
    // Blur and offsets are given in pixels and converted to Dp with the current density.
    with(density) {
        // Unlike blur and offsets, spread is taken as dp without conversion, so LIGHT's spread of
        // 1 becomes 1.dp. advancedShadow turns all of them back into pixels with toPx, so a blur
        // of 8 ends as 8 px at draw time.
        advancedShadow(
            color = shadowColor,
            borderRadius = 0.dp,
            blurRadius = types.blur.toDp(),
            offsetX = types.xValue.toDp(),
            offsetY = types.yValue.toDp(),
            spread = types.spread.dp
        )
    }
}
