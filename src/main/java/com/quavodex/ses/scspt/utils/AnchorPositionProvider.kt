package com.quavodex.ses.scspt.utils

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

import com.quavodex.ses.scspt.domain.interactor.AnchorPosition
import com.quavodex.ses.scspt.domain.interactor.RelativeLocation

/**
 * A [PopupPositionProvider] that works with [AnchorPosition].
 *
 * If [position] is of type [AnchorPosition.None],
 * it won't do anything, so any position provider(s) may be used to position the popup anywhere.
 *
 * @param position the desired position of the popup with respect to its anchor.
 * @param relativeLocation calculate the anchor position depending on the current [RelativeLocation].
 * @param dialogSizeProvider provides the initial dialog size.
 * Animating the size change - when changing the width or height of the dialog, the width and height of the popup is
 * animated. If the dialog will animate in two directions at the same time, then it is a good idea
 * to use this to provide an initial size to calculate the final position of the popup.
 * @param onCalculatePosition a callback that gets invoked with calculated position of the popup.
 */
class AnchorPositionProvider(
    private val position: AnchorPosition,
    private val relativeLocation: RelativeLocation,
    private val dialogSizeProvider: (() -> IntSize)?,
    private val onCalculatePosition: (AnchorPosition.At.Offset) -> Unit,
) : PopupPositionProvider {
    /**
     * Written after every position computed for an At position and never read in this class. Reset
     * only by creating a new provider.
     */
    private var lastWindowSize: AnchorPosition.At.Size? = null
    private var lastPosition: IntOffset? = null

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // The size from dialogSizeProvider, when given, replaces the current window size.
        val windowSizeForPosition = dialogSizeProvider?.invoke() ?: windowSize

        // For None the popup is pinned to the window origin and onCalculatePosition is not
        // invoked.
        return when (position) {
            is AnchorPosition.At -> {
                val windowSizeForPositionInInt = AnchorPosition.At.Size(
                    windowSizeForPosition.width,
                    windowSizeForPosition.height
                )
                // The callback receives the offset before it is converted to IntOffset, so
                // listeners see exactly what computeOffset returned.
                position
                    .computeOffset(
                        windowSizeForPositionInInt,
                        AnchorPosition.At.Size(popupContentSize.width, popupContentSize.height),
                        relativeLocation
                    )
                    .also { onCalculatePosition(it) }
                    .let { IntOffset(x = it.x, y = it.y) }
                    .also {
                        lastPosition = it
                        // Records the size that was actually used, which is the dialog size when
                        // dialogSizeProvider is set.
                        lastWindowSize = AnchorPosition.At.Size(
                            windowSizeForPosition.width,
                            windowSizeForPosition.height
                        )
                    }
            }

            AnchorPosition.None -> IntOffset.Zero
        }
    }
}
