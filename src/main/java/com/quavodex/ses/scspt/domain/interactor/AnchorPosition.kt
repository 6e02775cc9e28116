/*
 * Computes where a popup goes next to an anchored target inside a bounded area, and which way its
 * arrow points. An At holds the target's corners and size. computeOffset maps a RelativeLocation
 * to horizontalOffset or verticalOffset. Each of these places the popup on the requested side,
 * then moves it to the other side or clamps it if it would leave the area. Each returns an Offset
 * with the popup's top-left corner, an arrow bias and an arrow edge.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.layout.components.popOver.ArrowEdge
import com.quavodex.ses.scspt.layout.components.popOver.flip
import com.quavodex.ses.scspt.layout.components.popOver.toEdge
import kotlin.math.roundToInt

sealed interface AnchorPosition {

    /**
     * No anchor is known; AnchorPositionInteractor keeps this value out of the flows it builds.
     */
    data object None : AnchorPosition

    /**
     * The offset code treats (x1, y1) as the target's top-left and (x2, y2) as its bottom-right,
     * and reads its width and height from targetSize.
     */
    data class At(
        val x1: Int,
        val y1: Int,
        val x2: Int,
        val y2: Int,
        val targetSize: Size,
    ) : AnchorPosition {

        data class Size(val width: Int, val height: Int) {

            /**
             * A zero or negative width or height counts as empty.
             */
            fun isNotEmpty(): Boolean = width > 0 && height > 0

            companion object {
                val ZERO: Size = Size(width = 0, height = 0)
            }
        }

        /**
         * x and y are the popup's top-left corner; arrowPercentBias is the arrow's position as a
         * fraction along the popup, and 0.5f is used when nothing shifts it.
         */
        data class Offset(
            val x: Int,
            val y: Int,
            val arrowPercentBias: Float,
            val edge: ArrowEdge,
        )

        fun verticalOffset(
            targetHeight: Int,
            targetWidth: Int,
            popupHeight: Int,
            popupWidth: Int,
            size: Size,
            edge: ArrowEdge,
            toTop: Boolean,
        ): Offset {
            var y: Int
            var originalPopupPick: Boolean
            /**
             * Above the target, the popup's top must not go below 0: y1 = 50 and popupHeight = 120
             * give -70, so it overflows.
             */
            val outsideChartArea = if (toTop) y1 - popupHeight < 0 else y2 + popupHeight > size.height
            var edge2 = edge
            // The popup does not fit on the requested side, so the arrow points the other way
            if (outsideChartArea) {
                edge2 = edge.flip()
            }
            var popupBias = 0.5f
            if (outsideChartArea) {
                if (toTop) {
                    // The popup is pinned to the top of the area.
                    y = 0
                } else {
                    // Shifts the popup up by exactly its overflow past the bottom, e.g. y2 = 900,
                    // popupHeight = 200, height = 1000 gives y = 800.
                    y = size.height - popupHeight
                }
            } else {
                // When it fits above, its bottom meets the target's top (y1 = 300 and popupHeight
                // = 100 give y = 200); when it fits below, its top meets y2.
                y = if (toTop) {
                    y1 - popupHeight
                } else {
                    y2
                }
            }
            /**
             * Centres the popup on the target: x1 = 100, targetWidth = 40 and popupWidth = 200
             * give normX = 120 - 100 = 20.
             */
            val targetCenter = x1.toFloat() + (targetWidth / 2f)
            val halfPopupWidth = popupWidth.toFloat() / 2f
            var normX = targetCenter - halfPopupWidth
            if (outsideChartArea) {
                if (toTop) {
                    if (popupHeight <= y2) {
                        // When originalPopupPick is true, the horizontal clamp below keeps the
                        // vertical bias that was set here.
                        originalPopupPick = false
                    } else {
                        edge2 = ArrowEdge.Start
                        // The arrow moves to Start, and its bias follows the target's vertical
                        // centre: y1 = 20, targetHeight = 40 and popupHeight = 200 give 40 / 200 =
                        // 0.2.
                        popupBias = (y1.toFloat() + (targetHeight / 2f)) / popupHeight.toFloat()
                        originalPopupPick = true
                    }
                } else if (y in y1 + 1 until y2) {
                    edge2 = ArrowEdge.Start
                    popupBias = (y1.toFloat() + (targetHeight / 2f)) / popupHeight.toFloat()
                    originalPopupPick = true
                } else {
                    originalPopupPick = false
                }
            } else {
                originalPopupPick = false
            }
            // Keep the popup inside the horizontal bounds and shift the arrow accordingly
            if (normX < 0f) {
                if (!originalPopupPick) {
                    popupBias = (halfPopupWidth + normX) / popupHeight.toFloat()
                }
                normX = 0.0f
            } else if (normX + popupWidth > size.width) {
                if (!originalPopupPick) {
                    popupBias = (halfPopupWidth + (normX + popupWidth - size.width)) / popupHeight.toFloat()
                }
                // normX = 900, popupWidth = 200 and width = 1000 shift the popup left by 100 to
                // 800, so its right edge meets the area's edge.
                normX -= (normX + popupWidth) - size.width
            }
            return Offset(normX.roundToInt(), y, popupBias, edge2)
        }

        /**
         * Puts the popup left or right of the target and moves it to the other side, with the
         * arrow flipped, if it would cross the area's side. It then centres the popup vertically
         * on the target and clamps it.
         */
        fun horizontalOffset(
            targetHeight: Int,
            popupHeight: Int,
            popupWidth: Int,
            size: Size,
            edge: ArrowEdge,
            toRight: Boolean,
        ): Offset {
            var edge2: ArrowEdge
            var x: Int
            if (toRight) {
                x = x2
            } else {
                x = x1 - popupWidth
            }
            val outsideChartArea = if (toRight) {
                x + popupWidth > size.width
            } else {
                x < 0
            }
            if (outsideChartArea) {
                edge2 = edge.flip()
            } else {
                edge2 = edge
            }
            if (outsideChartArea) {
                if (toRight) {
                    x = x1 - popupWidth
                } else {
                    x = x2
                }
            }
            // y1 = 100, targetHeight = 40 and popupHeight = 80 give 20 + (100 - 40) = 80.
            val normY = (targetHeight / 2f) + (y1 - popupHeight / 2)
            var y = 0f
            // Distance by which the popup had to be moved to stay inside the vertical bounds
            var overflow = normY
            // A negative normY leaves y at 0 and keeps the negative distance as overflow.
            if (normY >= 0f) {
                val popupBottom = popupHeight + normY
                if (popupBottom > size.height) {
                    overflow = popupBottom - size.height
                    y = normY - overflow
                } else {
                    y = normY
                    overflow = 0f
                }
            }
            // The arrow bias moves by the clamp distance. For normY = 950, popupHeight = 80 and
            // height = 1000, the overflow is 30, y becomes 920, and the bias is (40 + 30) / 80 =
            // 0.875. For normY = -20, it is (40 - 20) / 80 = 0.25.
            val popupBias = (popupHeight / 2f + overflow) / popupHeight
            return Offset(x, y.roundToInt(), popupBias, edge2)
        }

        /**
         * size is the bounding area and popupSize the popup's measured size. LEFT and RIGHT go
         * through horizontalOffset; TOP and BOTTOM go through verticalOffset.
         */
        fun computeOffset(
            size: Size,
            popupSize: Size,
            location: RelativeLocation,
        ): Offset {
            val targetWidth = targetSize.width
            val targetHeight = targetSize.height
            val popupWidth = popupSize.width
            val popupHeight = popupSize.height
            val edge = location.toEdge()
            return when (location) {
                RelativeLocation.LEFT -> {
                    horizontalOffset(
                        targetHeight = targetHeight,
                        popupHeight = popupHeight,
                        popupWidth = popupWidth,
                        size = size,
                        edge = edge,
                        toRight = false,
                    )
                }

                RelativeLocation.RIGHT -> {
                    horizontalOffset(
                        targetHeight = targetHeight,
                        popupHeight = popupHeight,
                        popupWidth = popupWidth,
                        size = size,
                        edge = edge,
                        toRight = true,
                    )
                }

                RelativeLocation.TOP -> {
                    verticalOffset(
                        targetHeight = targetHeight,
                        targetWidth = targetWidth,
                        popupHeight = popupHeight,
                        popupWidth = popupWidth,
                        size = size,
                        edge = edge,
                        toTop = true,
                    )
                }

                RelativeLocation.BOTTOM -> {
                    verticalOffset(
                        targetHeight = targetHeight,
                        targetWidth = targetWidth,
                        popupHeight = popupHeight,
                        popupWidth = popupWidth,
                        size = size,
                        edge = edge,
                        toTop = false,
                    )
                }

                else -> {
                    // Any other location centres the popup in the area with no arrow: width = 1000
                    // and popupWidth = 200 give x = 400.
                    Offset(
                        x = (size.width - popupWidth) / 2,
                        y = (size.height - popupHeight) / 2,
                        arrowPercentBias = 0.5f,
                        edge = ArrowEdge.None,
                    )
                }
            }
        }
    }
}
