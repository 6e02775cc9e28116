/*
 * Draws a pressed look for clickable rows. The factory creates one node per interaction source.
 * The node counts presses from that source in a coroutine started on attach and redraws only when
 * the pressed state flips. While pressed, it paints a translucent tint over the content and a
 * shadowed line along its top edge.
 */
package com.quavodex.ses.scspt.ui.util

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.Opacity
import kotlinx.coroutines.launch

class RowClickIndication : IndicationNodeFactory {

    override fun create(interactionSource: InteractionSource): DelegatableNode =
        DefaultIndicationInstance(interactionSource)

    /**
     * Every instance is equal to every other and all share one hash, so a new RowClickIndication
     * counts as the same indication as the previous one.
     */
    override fun equals(other: Any?): Boolean = other is RowClickIndication

    override fun hashCode(): Int = javaClass.hashCode()

    private class DefaultIndicationInstance(
        private val interactionSource: InteractionSource,
    ) : Modifier.Node(), DrawModifierNode, CompositionLocalConsumerModifierNode {
        private var isPressed = false

        override fun onAttach() {
            coroutineScope.launch {
                // Counts overlapping presses, so two presses followed by one release leave 1 and
                // the row stays pressed until the other press ends.
                var presses = 0
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> presses++
                        is PressInteraction.Release, is PressInteraction.Cancel -> presses--
                    }
                    // Invalidates only when the pressed state changes, so a further press while
                    // already pressed causes no redraw.
                    if ((presses > 0) != isPressed) {
                        isPressed = presses > 0
                        invalidateDraw()
                    }
                }
            }
        }

        override fun ContentDrawScope.draw() {
            // The content is drawn first so the tint and line land on top of it. Nothing extra is
            // drawn while not pressed.
            drawContent()
            if (!isPressed) return
            // Colours are resolved from the current LocalContext on each pressed draw.
            val context = currentValueOf(LocalContext)
            fun color(res: Int) = Color(ContextCompat.getColor(context, res))
            // 2 dp serves as the line width, the shadow blur radius and the shadow's y offset, and
            // 1 dp is the shadow's x offset.
            val radius = 2.dp.toPx()
            val offset = 1.dp.toPx()
            val bgPaint = Paint().apply { color = color(R.color.colorBg40).copy(alpha = Opacity.TWENTY.value) }
            val paint = Paint().apply {
                style = PaintingStyle.Stroke
                strokeWidth = radius
                color = color(R.color.transparent)
            }
            // The shadow layer goes on the platform paint behind the shadow line's paint.
            paint.asFrameworkPaint().setShadowLayer(
                radius,
                offset,
                radius,
                color(R.color.GREY).copy(alpha = Opacity.SEVENTY.value).toArgb(),
            )
            drawIntoCanvas { canvas ->
                val rect = Rect(Offset.Zero, size)
                canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, bgPaint)
                // The line runs along y zero from the left edge to the right edge, so its shadow,
                // offset 2 dp downward, falls onto the row.
                canvas.drawLine(Offset(0.0f, 0.0f), Offset(size.width, 0.0f), paint)
            }
        }
    }
}
