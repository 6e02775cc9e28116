package com.quavodex.ses.scspt.layout.components.popOver

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * The edge of a pop-over that carries its arrow, the side facing its anchor; [None] draws no arrow.
 * Each edge knows how its arrow is sized and drawn and where it sits beside the content.
 */
enum class ArrowEdge {
    Start,
    End,
    Top,
    Bottom,
    None;

    /** The arrow's base runs along a top or bottom edge and its height along a side edge. */
    fun selectWidth(arrowWidth: Dp, arrowHeight: Dp): Dp? = when (this) {
        Top, Bottom -> arrowWidth
        Start, End -> arrowHeight
        None -> null
    }

    fun selectHeight(arrowWidth: Dp, arrowHeight: Dp): Dp? = when (this) {
        Top, Bottom -> arrowHeight
        Start, End -> arrowWidth
        None -> null
    }

    /** The arrow as a triangle in a box of [size], its tip pointing away from the content. */
    fun Path.drawArrow(size: Size, layoutDirection: LayoutDirection) {
        // Start and End follow the layout direction, so in right-to-left layouts Start is the right.
        val tipLeft = (this@ArrowEdge == Start) == (layoutDirection == LayoutDirection.Ltr)
        when (this@ArrowEdge) {
            Top -> {
                moveTo(0f, size.height)
                lineTo(size.width / 2, 0f)
                lineTo(size.width, size.height)
            }
            Bottom -> {
                moveTo(0f, 0f)
                lineTo(size.width / 2, size.height)
                lineTo(size.width, 0f)
            }
            Start, End -> if (tipLeft) {
                moveTo(size.width, 0f)
                lineTo(0f, size.height / 2)
                lineTo(size.width, size.height)
            } else {
                moveTo(0f, 0f)
                lineTo(size.width, size.height / 2)
                lineTo(0f, size.height)
            }
            None -> return
        }
        close()
    }

    /** The outline of the arrow inset to [width] x [height] inside [size], for its shadow. */
    fun shadowPath(size: Size, width: Float, height: Float): Path = Path().apply {
        drawArrow(Size(width, height), LayoutDirection.Ltr)
        translate(androidx.compose.ui.geometry.Offset((size.width - width) / 2, (size.height - height) / 2))
    }

    /** The content is at least as long as the arrow's base plus the rounded corners around it. */
    @Composable
    fun minSize(modifier: Modifier, style: PopOverWrapperStyle): Modifier? = when (this) {
        Top, Bottom -> modifier.defaultMinSize(minWidth = style.arrowWidth + style.cornerRadius * 2)
        Start, End -> modifier.defaultMinSize(minHeight = style.arrowWidth + style.cornerRadius * 2)
        None -> modifier
    }

    /**
     * Lays out [arrowContent] on this edge, at [position]'s percent along it, and [content] beside
     * it.
     */
    @Composable
    fun PopOverWrapper(
        modifier: Modifier,
        cornerRadius: Dp,
        position: ArrowPosition,
        style: PopOverWrapperStyle,
        arrowContent: @Composable () -> Unit,
        content: @Composable () -> Unit,
    ) {
        // The bias keeps the arrow clear of the rounded corners: 0 percent is one corner, 1 the other.
        val bias = position.percent.coerceIn(0f, 1f) * 2 - 1
        val arrowWidth = selectWidth(style.arrowWidth, style.arrowHeight)
        val arrowHeight = selectHeight(style.arrowWidth, style.arrowHeight)
        when (this) {
            Top, Bottom -> Column(modifier = modifier.width(IntrinsicSize.Max)) {
                val arrow = @Composable {
                    Box(
                        modifier = Modifier
                            .align(BiasAlignment.Horizontal(bias))
                            .offset(x = position.offset)
                            .width(arrowWidth ?: cornerRadius)
                            .height(arrowHeight ?: cornerRadius)
                    ) { arrowContent() }
                }
                if (this@ArrowEdge == Top) arrow()
                content()
                if (this@ArrowEdge == Bottom) arrow()
            }
            Start, End -> Row(modifier = modifier.height(IntrinsicSize.Max)) {
                val arrow = @Composable {
                    Box(
                        modifier = Modifier
                            .align(BiasAlignment.Vertical(bias))
                            .offset(y = position.offset)
                            .width(arrowWidth ?: cornerRadius)
                            .height(arrowHeight ?: cornerRadius)
                    ) { arrowContent() }
                }
                if (this@ArrowEdge == Start) arrow()
                content()
                if (this@ArrowEdge == End) arrow()
            }
            None -> Box(modifier = modifier) { content() }
        }
    }
}
