package com.quavodex.ses.scspt.ui.util

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.Opacity

/**
 * Row press indication that fills the row with a translucent background and draws a shadowed line
 * along its top edge.
 */
@Suppress("DEPRECATION")
class RowClickIndication : Indication {

    @Composable
    @Suppress("OVERRIDE_DEPRECATION")
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        val isPressed = interactionSource.collectIsPressedAsState()
        // Radius and offset are 2 and 1 converted through the current density, so they scale with
        // the screen.
        val radius = with(LocalDensity.current) { 2.dp.toPx() }
        val offset = with(LocalDensity.current) { 1.dp.toPx() }
        val shadowAndroidColor = colorResource(R.color.GREY).copy(alpha = Opacity.SEVENTY.value).toArgb()
        val backgroundColor = colorResource(R.color.transparent)
        val androidColor = colorResource(R.color.colorBg40).copy(alpha = Opacity.TWENTY.value)

        // Each paint is created once per composition slot and reused across recompositions.
        val shadowPaint = remember {
            Paint().apply {
                style = PaintingStyle.Stroke
                strokeWidth = radius
                color = backgroundColor
            }
        }
        val bgPaint = remember { Paint().apply { color = androidColor } }
        // The platform paint behind the shadow paint is remembered so the shadow layer is
        // applied to the same object the instance draws with.
        val androidPaint = remember { shadowPaint.asFrameworkPaint() }
        androidPaint.setShadowLayer(radius, offset, radius, shadowAndroidColor)

        // A new instance is built only when the interaction source changes or on first
        // composition.
        return remember(interactionSource) { DefaultIndicationInstance(bgPaint, shadowPaint, isPressed) }
    }

    inner class DefaultIndicationInstance(
        private val bgPaint: Paint,
        private val paint: Paint,
        private val isPressed: State<Boolean>,
    ) : IndicationInstance {

        override fun ContentDrawScope.drawIndication() {
            // Content is drawn first so the press overlay appears on top of it.
            drawContent()
            if (isPressed.value) {
                val canvas = drawContext.canvas
                val rect = Rect(Offset.Zero, size)
                canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, bgPaint)
                // Line runs from the top-left corner across the full width at y zero.
                canvas.drawLine(Offset(0.0f, 0.0f), Offset(size.width, 0.0f), paint)
            }
        }
    }
}
