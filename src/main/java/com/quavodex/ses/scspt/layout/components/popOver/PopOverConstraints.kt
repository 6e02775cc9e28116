/*
 * Draws the pointer arrow and the content panel of a pop-over, both filled with the same style
 * color. Arrow asks its ArrowEdge for the arrow's dimensions, its outline path and a shadow path,
 * then layers a faint stroked shadow under a shape-filled box. PopOverContentWrapper lets the edge
 * supply a sizing modifier and places the caller's content in a rounded, elevated Surface padded
 * inside it. The edge and style together decide every dimension, so the two pieces stay consistent
 * when both are given the same values.
 */
package com.quavodex.ses.scspt.layout.components.popOver

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Renders an arrow in red on the design preview only, with the End edge and fixed sample
 * dimensions.
 */
@Preview
@Composable
fun ArrowPreview() {
    Arrow(
        ArrowEdge.End,
        PopOverWrapperStyle(Color.Red, 8.dp, 80.dp, 120.dp, PaddingValues(12.dp), 8.dp),
    )
}

/**
 * A box filled with the style's color in the shape of the edge's arrow,
 * with a soft shadow drawn behind it.
 */
@Composable
fun Arrow(edge: ArrowEdge, style: PopOverWrapperStyle) {
    // Scopes the edge so its selectWidth, selectHeight, shadowPath and drawArrow members are
    // called on it.
    with(edge) {
        // Kept across recompositions so each draw pass reuses one Paint instead of allocating.
        val paint = remember {
            Paint().apply {
                this.style = PaintingStyle.Stroke
                strokeWidth = 6f
            }
        }

        val shadowColor = Color.Black.copy(alpha = 0.01F)

        val frameworkPaint = remember { paint.asFrameworkPaint() }

        // A null from the edge collapses that dimension to zero, leaving nothing visible.
        val arrowWidth = selectWidth(style.arrowWidth, style.arrowHeight) ?: 0.dp
        val arrowHeight = selectHeight(style.arrowWidth, style.arrowHeight) ?: 0.dp

        val arrowModifier: Modifier = Modifier
            .size(arrowWidth, arrowHeight)
            .drawBehind {
                // Runs before the background in the chain, so the shadow ends up beneath the
                // filled arrow.
                drawIntoCanvas { canvas ->
                    frameworkPaint.color = shadowColor.toArgb()
                    paint.asFrameworkPaint().setShadowLayer(
                        3f,
                        1f,
                        1f,
                        shadowColor.copy(alpha = 0.1f).toArgb(),
                    )
                    canvas.drawPath(
                        shadowPath(
                            size,
                            (size.width.toDp() - 1.5.dp).toPx(),
                            (size.height.toDp() - 1.5.dp).toPx(),
                        ),
                        paint,
                    )
                }
            }.background(
                color = style.color,
                shape = GenericShape { size, layoutDirection -> drawArrow(size, layoutDirection) },
            )

        // The box has no children; its whole look comes from the modifier's shadow and shape fill.
        Box(
            modifier = arrowModifier,
        )
    }
}

/**
 * Returns null and renders nothing when the edge's minSize yields null. The RowScope receiver
 * reaching content comes from the enclosing Row, since the Surface lambda itself has none.
 */
@Composable
fun PopOverContentWrapper(
    edge: ArrowEdge,
    style: PopOverWrapperStyle,
    content: @Composable RowScope.() -> Unit,
): Unit? = edge.minSize(
    modifier = Modifier,
    style = style,
)
    // Background is added so pointer events are consumed and don't
    // pass through to any component behind this element.
    ?.background(
        Color.Transparent,
        RectangleShape,
    )?.let { sizeModifier ->
        Row(
            modifier = sizeModifier.padding(style.contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                Surface(
                    shape = RoundedCornerShape(style.cornerRadius),
                    color = style.color,
                    shadowElevation = style.elevation,
                    content = { content() },
                )
            },
        )
    }

/**
 * Flips negative values only, for example -4.dp becomes 4.dp, while zero and positives pass
 * through.
 */
internal val Dp.absoluteValue: Dp
    get() = if (this < 0.dp) this.unaryMinus() else this
