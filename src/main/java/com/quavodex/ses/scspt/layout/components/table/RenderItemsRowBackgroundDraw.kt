/*
 * Draw callback for a table row's background. It builds a path over the whole draw area, rounding
 * the right-hand corners by the row card radius whenever the offset is non-zero, then fills the
 * path with the animated colour. The offset state is only read here, never written.
 */
package com.quavodex.ses.scspt.layout.components.table

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.quavodex.ses.scspt.R

/**
 * Holds state objects rather than plain values, so each draw reads the latest colour and offset.
 */
internal class RenderItemsRowBackgroundDraw(
    private val animatedBgColor: State<Color>,
    private val context: Context,
    private val currentOffset: MutableFloatState,
) : (DrawScope) -> Unit {
    /**
     * The whole draw area is always filled; only the right corners change with the swipe offset.
     */
    override fun invoke(drawScope: DrawScope) {
        // A new path is built on every draw, so a change in draw size takes effect at once.
        val path = Path()
        // Square corners at rest, rounded right corners while the row is swiped
        if (currentOffset.floatValue == 0f)
            // A RoundRect built from only a Rect has zero radii and gives a plain rectangle. The
            // test is exact, so an offset of 0.4 already gets rounded corners.
            path.addRoundRect(
                RoundRect(
                    Rect(Offset(0f, 0f), drawScope.size)
                )
            )
        else
            path.addRoundRect(
                RoundRect(
                    Rect(Offset(0f, 0f), drawScope.size),
                    topRight = CornerRadius(
                        context.resources.getDimension(
                            R.dimen.corner_radius_app_row_card
                        ),
                        context.resources.getDimension(
                            R.dimen.corner_radius_app_row_card
                        )
                    ),
                    bottomRight = CornerRadius(
                        context.resources.getDimension(
                            R.dimen.corner_radius_app_row_card
                        ),
                        context.resources.getDimension(
                            R.dimen.corner_radius_app_row_card
                        )
                    )
                )
            )

        // The colour is read at draw time, so each draw uses its current animated value.
        drawScope.drawPath(path, animatedBgColor.value)
    }
}
