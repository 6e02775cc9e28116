/*
 * Derives timeline presentation choices from a TimeLineUIModel: the content alignment, the
 * timeline type, whether the current-time indicator and time labels show, and the start-margin
 * resource. Primary, Secondary and Unspecified each get their own alignment, and only Primary
 * turns on the indicator and the labels.
 */
package com.quavodex.ses.scspt.layout.components.timeline

import android.content.Context
import androidx.compose.ui.Alignment
import com.quavodex.ses.scspt.R

internal class TimeLineStateHandler(
    val context: Context,
    val state: TimeLineUIModel = TimeLineUIModel.Unspecified(
        TimeBoundaries(),
        Pair(emptyList(), emptyList())
    )
) {
    private val isIndicatorToShow get() = state is TimeLineUIModel.Primary
    private val isTimeLabelsValid get() = state is TimeLineUIModel.Primary

    /**
     * Computed once at construction, which works because state is a read-only property.
     */
    val contentAlignment: Alignment = when {
        state is TimeLineUIModel.Unspecified -> Alignment.Center
        state is TimeLineUIModel.Primary -> Alignment.TopStart
        state is TimeLineUIModel.Secondary -> Alignment.TopEnd
        else -> Alignment.Center
    }

    val timeLineType
        get() = when {
            // Unspecified falls back to the primary type even though its alignment is centred.
            state is TimeLineUIModel.Unspecified -> TimeLineType.PRIMARY
            state is TimeLineUIModel.Primary -> TimeLineType.PRIMARY
            state is TimeLineUIModel.Secondary -> TimeLineType.SECONDARY
            else -> TimeLineType.PRIMARY
        }

    // Visible only for a primary timeline whose current time lies within its boundaries
    fun getIndicatorVisibility(): Boolean =
        isIndicatorToShow && state.boundaries
            .let { arrayOf(it.currentTime, it.startTime, it.endTime) }
            .takeIf { times -> times.none { it == null } }
            ?.filterNotNull()
            ?.let { (currentTime, startTime, endTime) ->
                startTime <= currentTime && currentTime <= endTime
            }
            ?: false

    fun isTimeLabelsEnable() = isTimeLabelsValid

    /**
     * Null unless the state is Primary.
     */
    val indicator = (state as? TimeLineUIModel.Primary)?.indicator

    /**
     * Returns a dimension resource id, not a pixel size, so it still has to be resolved through
     * resources.
     */
    fun getMarginStart(): Int =
        if (state is TimeLineUIModel.Primary) R.dimen.time_label_start_margin_small else R.dimen.time_label_start_margin
}
