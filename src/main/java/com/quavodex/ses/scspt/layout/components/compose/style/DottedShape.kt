/*
 * Outlines a row of equal rectangles along the top edge, spaced so that a whole number of columns
 * spans the full width.
 */
package com.quavodex.ses.scspt.layout.components.compose.style

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Shape made of a horizontal row of evenly spaced dashes.
 **/
internal data class DottedShape(
    val width: Dp,
    val step: Dp,
    val height: Dp,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {

        val path = Path().apply {
            val columnWidthPx = with(density) { step.toPx() } * 2
            // A pitch of twice the step is rounded to a whole column count. For example, 103px
            // wide with a 5px step gives 10.3, so 10 columns, and the pitch then becomes 10.3px.
            val numberOfColumns = (size.width / columnWidthPx).roundToInt()
            val realColumnWidth = size.width / numberOfColumns

            for (i in 0 until numberOfColumns) {
                // Each dash sits at y = 0 with its fixed size, so only its left edge follows the
                // stretched pitch.
                addRect(Rect(offset = Offset(realColumnWidth * i, 0f), size = Size (with(density) {width.toPx()}, with(density) {height.toPx()})))
            }

            close()
        }

        return Outline.Generic(path)
    }
}
