/*
 * Suspend action that scrolls horizontally to centre the header day flagged as now, then reports
 * the scroll as consumed; it does nothing when the derived scroll value is null or negative.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quavodex.ses.scspt.domain.model.DailyCalendarUIDataModel
import kotlinx.coroutines.CoroutineScope

internal class ScrollToSelectedDay(
    private val dailyCalendarDataModel: DailyCalendarUIDataModel,
    private val columnPx: Float,
    private val width: Int,
    private val horizontalScrollState: ScrollState,
    private val extraPaddingPx: Int,
    private val scrollConsumed: () -> Unit,
    private val derivedScroll: State<Int?>,
    private val startPadding: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val derivedScroll = derivedScroll.value
        if (derivedScroll == null || derivedScroll <= -1) return
        val i = dailyCalendarDataModel.header.indexOfFirst { it.isNow }
        // Offset that puts the middle of the current day's column in the middle of the visible width
        val x = i.takeIf { it > -1 }
            ?.let { idx -> columnPx / 2 + (idx * columnPx - width / 2) }
        val pad = startPadding.value.takeIf { it > 0 }
        // For example, index 2 with columnPx 100 and width 400 gives an x of 50; a start padding
        // of 80 plus extra padding of 10 then gives 140.
        val base = if (pad != null) x?.let { pad + extraPaddingPx + it.toInt() } else x?.toInt()
        // scrollBy takes a delta, so the current position is subtracted; when no day is flagged as
        // now, the target is 0.
        horizontalScrollState.scrollBy(
            ((base ?: 0) - horizontalScrollState.value).toFloat(),
        )
        scrollConsumed()
    }
}
